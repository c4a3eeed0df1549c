/*
 * Holds the details of a lottery activity as seven strings, tagged Type.RAFOWIF. The map
 * constructor passes the map to Response, sets the tag and then lets
 * MessagePack.getLotteryAcInfoBean fill the fields.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 抽奖活动信息
 */
public class LotteryAcInfoBean extends Response implements Serializable {

    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * the accessors. Each one starts as an empty string rather than null.
     */
    String type         = "";
    String gfid         = "";
    String cc           = "";
    String gc           = "";
    String mc           = "";
    String rt           = "";
    String rafid        = "";

    public LotteryAcInfoBean() {
        mType = Type.RAFOWIF;
    }

    public LotteryAcInfoBean(HashMap<String, String> map) {
        super(map);
        mType = Type.RAFOWIF;
        MessagePack.getLotteryAcInfoBean(this, map);
    }

    public String getCc() {
        return cc;
    }

    public String getGc() {
        return gc;
    }

    public String getGfid() {
        return gfid;
    }

    public String getMc() {
        return mc;
    }

    public String getRafid() {
        return rafid;
    }

    public String getRt() {
        return rt;
    }

    public String getType() {
        return type;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setGc(String gc) {
        this.gc = gc;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setRafid(String rafid) {
        this.rafid = rafid;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Labels its output LotteryAcInfo and lists all seven fields.
        return "LotteryAcInfo{" + "type='" + type + '\'' + ", gfid='" + gfid + '\'' + ", cc='" + cc + '\'' + ", gc='"
                + gc + '\'' + ", mc='" + mc + '\'' + ", rt='" + rt + '\'' + ", rafid='" + rafid + '\'' + '}';
    }
}
