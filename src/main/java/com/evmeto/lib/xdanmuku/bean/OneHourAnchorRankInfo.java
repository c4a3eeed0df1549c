/*
 * Represents an OHARI ranking notice whose string fields MessagePack.getOneHourAnchorRankInfo
 * fills. It also keeps a local countdown in milliseconds. liveTime starts at LIVE_TIME for every
 * instance, and each decreaseLiveTime call removes one second. isPointTime turns the ipt flag into
 * a boolean.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 萌新小时榜家族主播今日排名
 */
public class OneHourAnchorRankInfo extends Response implements Serializable {
    /**
     * 信息类型
     */
    private String type;
    /**
     * 头像id
     */
    private String cpic;
    /**
     * 昵称
     */
    private String cpnk;
    /**
     * 房间号
     */
    private String cprid;
    /**
     * 排名
     */
    private String cidx;
    /**
     * 主播居第一
     */
    private String ti;
    /**
     * 是否显示倒计时
     */
    private String ipt;

    /**
     * 5 * 60 * 1000 = 300000 milliseconds, i.e. five minutes.
     */
    public static final long LIVE_TIME = 5 * 60 * 1000;
    /**
     * 剩余倒计时（毫秒）
     */
    private long liveTime = LIVE_TIME;

    /**
     * Uses the superclass's no-argument constructor implicitly. Only type and the tag are set, so
     * the other strings stay null.
     */
    public OneHourAnchorRankInfo(String type) {
        this.type = type;
        mType = Response.Type.OHARI;
    }

    public OneHourAnchorRankInfo(HashMap<String, String> initDataMap) {
        super(initDataMap);
        mType = Response.Type.OHARI;
        MessagePack.getOneHourAnchorRankInfo(this, initDataMap);
    }

    public void decreaseLiveTime() {
        // There is no lower bound: starting from 300000, 300 calls reach 0 and later calls go
        // negative, so callers must check the value themselves.
        liveTime = liveTime - 1000;
    }

    public String getCidx() {
        return cidx;
    }

    public String getCpic() {
        return cpic;
    }

    public String getCpnk() {
        return cpnk;
    }

    public String getCprid() {
        return cprid;
    }

    public String getIpt() {
        return ipt;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public String getTi() {
        return ti;
    }

    public String getType() {
        return type;
    }

    public boolean isPointTime() {
        // Null-safe; true only for the exact string "1".
        return TextUtils.equals("1", ipt);
    }

    public void setCidx(String cidx) {
        this.cidx = cidx;
    }

    public void setCpic(String cpic) {
        this.cpic = cpic;
    }

    public void setCpnk(String cpnk) {
        this.cpnk = cpnk;
    }

    public void setCprid(String cprid) {
        this.cprid = cprid;
    }

    public void setIpt(String ipt) {
        this.ipt = ipt;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public void setTi(String ti) {
        this.ti = ti;
    }

    public void setType(String type) {
        this.type = type;
    }
}
