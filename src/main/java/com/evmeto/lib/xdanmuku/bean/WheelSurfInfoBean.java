/*
 * Carries the state of a paid-danmaku lottery wheel as six strings. The map constructor gives the
 * map to Response, sets the WSI tag and then passes the instance and the map to MessagePack.
 * toString lists all six fields.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 付费弹幕抽奖信息
 */
public class WheelSurfInfoBean  extends Response implements Serializable{

    public WheelSurfInfoBean() {
        mType = Type.WSI;
    }

    public WheelSurfInfoBean(HashMap<String, String> map) {
        super(map);
        mType = Type.WSI;
        MessagePack.getWheelSurfInfoBean(this, map);
    }


    private String stat;//奖品id
    private String tid;//抽奖id
    private String gfc;//当前礼物数
    private String et;//礼物目标
    private String dt;//剩余时间
    private String mp;//请扫描到转盘抽奖

    public String getDt() {
        return dt;
    }

    public String getEt() {
        return et;
    }

    public String getGfc() {
        return gfc;
    }

    public String getMp() {
        return mp;
    }

    public String getStat() {
        return stat;
    }

    public String getTid() {
        return tid;
    }


    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public void setGfc(String gfc) {
        this.gfc = gfc;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * String concatenation turns null fields into the text null. With only stat set to "3", the
     * result starts WheelSurfInfoBean{stat='3', tid='null'. Inherited Response state is not
     * included.
     */
    @Override

    public String toString() {
        return "WheelSurfInfoBean{" +
                "stat='" + stat + '\'' +
                ", tid='" + tid + '\'' +
                ", gfc='" + gfc + '\'' +
                ", et='" + et + '\'' +
                ", dt='" + dt + '\'' +
                ", mp='" + mp + '\'' +
                '}';
    }
}
