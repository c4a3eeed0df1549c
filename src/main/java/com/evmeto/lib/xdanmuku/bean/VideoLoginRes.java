/*
 * Represents the reply to a video login, carrying account, room and mute details as strings. The
 * map constructor hands the map to Response and pins the message type to VLOGINRES after that
 * call, so the subclass value wins. It then lets MessagePack work on the instance using the same
 * map. The no-argument constructor only sets the type tag, so the declared fields stay null until
 * setters run.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or renaming any of these
 * fields changes the default UID. Instances serialized before such a change will then no longer
 * read back.
 */
public class VideoLoginRes extends Response implements Serializable {

    public VideoLoginRes() {
        super();
        this.type = type;
        mType = Type.VLOGINRES;
    }

    /**
     * This is the only constructor that routes incoming data through MessagePack, and it does so
     * after mType is already set.
     */
    public VideoLoginRes(HashMap<String, String> map) {
        super(map);
        mType = Type.VLOGINRES;
        MessagePack.getVideoLoginRes(this, map);
    }

    private String type;
    private String ssid; //:服务器生产的系统唯一ID
    private String pg; //:房间id
    private String sts; //:签到天数
    private String ic; //:ic> 插入广告标记
    private String npv; //:用户成就等级
    private String vg;  //:用户的vip等级，其他具体属性见表VIP等级定义
    private String nn; //:用户昵称，做转义
    private String uid; //:用户id
    private String es; //:用户经验(假的)
    private String ps; //:用户战力值
    /**
     * Per the note this is an interval in milliseconds, but it is kept as text, so callers must
     * parse it, e.g. with Long.parseLong, and handle null or non-numeric values.
     */
    private String cgi; //: 刷礼物间隔时间(ms)
    private String sid;
    private String mtd;
    private String mt;

    public String getCgi() {
        return cgi;
    }

    public String getEs() {
        return es;
    }

    public String getIc() {
        return ic;
    }

    public String getMt() {
        return mt;
    }

    public String getMtd() {
        return mtd;
    }

    public String getNn() {
        return nn;
    }

    public String getNpv() {
        return npv;
    }

    public String getPg() {
        return pg;
    }

    public String getPs() {
        return ps;
    }

    public String getSid() {
        return sid;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSts() {
        return sts;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getVg() {
        return vg;
    }

    public void setCgi(String cgi) {
        this.cgi = cgi;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setMtd(String mtd) {
        this.mtd = mtd;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setNpv(String npv) {
        this.npv = npv;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVg(String vg) {
        this.vg = vg;
    }
}
