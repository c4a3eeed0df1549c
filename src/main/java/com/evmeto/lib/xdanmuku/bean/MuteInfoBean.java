/*
 * Holds a mute or unmute notice: the map constructor passes the map to Response, tags the instance
 * as Type.MUTEINFO and lets MessagePack fill the four string fields, which default to empty.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class MuteInfoBean extends Response implements Serializable {

    private String met = "";
    private String npv = "";
    /**
     * 0-解除禁言
     * 1-禁言
     */
    private String otype = "";
    /**
     * mtype is a separate field from the inherited mType, which holds the message type set to
     * MUTEINFO.
     */
    private String mtype = "";


    public MuteInfoBean() {
        super();
        mType = Type.MUTEINFO;
    }

    public MuteInfoBean(HashMap<String, String> map) {
        super(map);
        mType = Type.MUTEINFO;
        MessagePack.getMuteInfoBean(this,map);
    }

    public String getMet() {
        return met;
    }

    public String getMtype() {
        return mtype;
    }

    public String getNpv() {
        return npv;
    }

    /**
     * otype starts empty, which is neither "0" nor "1", so a bean not yet filled matches neither
     * case.
     */
    public String getOtype() {
        return otype;
    }

    public void setMet(String met) {
        this.met = met;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public void setNpv(String npv) {
        this.npv = npv;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    @Override
    public String toString() {
        return "MuteInfoBean{" +
                "met='" + met + '\'' +
                ", npv='" + npv + '\'' +
                ", otype='" + otype + '\'' +
                ", mtype='" + mtype + '\'' +
                '}';
    }
}
