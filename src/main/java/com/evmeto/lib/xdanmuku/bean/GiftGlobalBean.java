/*
 * Carries a site-wide gift message marked Type.SPBC: the sender and receiver nicknames, room ids,
 * gift id and name, and the scroll type es. The map constructor passes the map to the Response
 * base, sets the marker, then calls MessagePack.getGiftGlobalBean to fill the fields. The no-arg
 * constructor only sets the marker. Two checks derive booleans from es and et, and getBgl is the
 * one getter that replaces null.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 全站礼物消息，通过type@ SPBC来区分
 */
public class GiftGlobalBean extends Response implements Serializable {

    private String sn = ""; //赠送者昵称
    private String dn = ""; //接收者昵称
    private String es = ""; //滚屏类型
    private String gn = ""; //礼物名称
    private String drid = "";  //接收者房间号ID
    private String rid = "";    //房间号ID
    private String gfid = "";   //礼物ID
    private String eid = "";
    private String giftUrl = "";
    private String gb = "";
    private String bgl = "";
    private String et = "";   //et=1 为节奏道具
    private String rhythmBroadcastBg = "";

    /**
     * There is no explicit super() call here, but Java still runs the base no-arg constructor
     * before mType is assigned.
     */
    public GiftGlobalBean() {
        mType = Type.SPBC;
    }

    public GiftGlobalBean(HashMap<String, String> keyValues) {
        super(keyValues);
        mType = Type.SPBC;
        MessagePack.getGiftGlobalBean(this, keyValues);
    }

    /**
     * The only getter in this class that guards against null: setBgl can store null, and this
     * turns it back into "" so callers get a non-null string.
     */
    public String getBgl() {
        return bgl != null ? bgl : "";
    }

    public String getDn() {
        return dn;
    }

    public String getDrid() {
        return drid;
    }

    public String getEid() {
        return eid;
    }

    public String getEs() {
        return es;
    }

    public String getEt() {
        return et;
    }

    public String getGb() {
        return gb;
    }

    public String getGfid() {
        return gfid;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGn() {
        return gn;
    }

    public String getRhythmBroadcastBg() {
        return rhythmBroadcastBg;
    }

    public String getRid() {
        return rid;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Rhythm prop means et is exactly "1"; null or "" return false.
     */
    public boolean isRhythmProp() {
        return "1".equals(et);
    }

    public void setBgl(String bgl) {
        this.bgl = bgl;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public void setDrid(String drid) {
        this.drid = drid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public void setGb(String gb) {
        this.gb = gb;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setRhythmBroadcastBg(String rhythmBroadcastBg) {
        this.rhythmBroadcastBg = rhythmBroadcastBg;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Example: es "4" returns true and es "2" returns false; a null es returns false, since each
     * comparison puts the constant on the left.
     */
    public boolean shouldShowBroadcast() {
        //滚屏类型为1（火箭）、4（跑车）、5（画舫）、101（2k战星）时全站展示
        return "1".equals(es) || "4".equals(es) || "5".equals(es) || "101".equals(es);
    }

    @Override
    public String toString() {
        return "GiftGlobalBean{" +
                "sn='" + sn + '\'' +
                ", dn='" + dn + '\'' +
                ", es='" + es + '\'' +
                ", gn='" + gn + '\'' +
                ", drid='" + drid + '\'' +
                ", rid='" + rid + '\'' +
                ", gfid='" + gfid + '\'' +
                ", eid='" + eid + '\'' +
                ", giftUrl='" + giftUrl + '\'' +
                ", gb='" + gb + '\'' +
                ", bgl='" + bgl + '\'' +
                ", et='" + et + '\'' +
                ", rhythmBroadcastBg='" + rhythmBroadcastBg + '\'' +
                '}';
    }
}
