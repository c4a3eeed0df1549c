/*
 * Holds one RBCE item message: the sender and receiver names, item id, name, image URL,
 * description and combo count. Every field starts as an empty string. The map constructor lets
 * MessagePack.getRbceSerialBean overwrite the fields from the raw map. Only getBgl guards against
 * a null set later.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class RbceSerialBean extends Response implements Serializable {
    /**
     * The empty-string defaults are in place before the filler runs, so a field it does not assign
     * reads as "" instead of null.
     */
    private String sn = "";//道具赠送者名称
    private String dn = "";//道具受赠者名称
    private String gfid = "";//道具id
    private String gn = "";//道具名称
    private String ceid = "";
    private String hc = "";//连击数
    private String drid = "";
    private String gs = "";
    private String giftUrl = "";//道具图片URL
    private String bgl = "";//道具描述

    public RbceSerialBean() {
        mType = Type.RBCE;
    }

    public RbceSerialBean(HashMap<String, String> props) {
        super(props);
        mType = Type.RBCE;
        MessagePack.getRbceSerialBean(this, props);
    }

    /**
     * setBgl accepts null, so this maps a null description back to "" for callers. For example,
     * setBgl(null) then getBgl() gives "". The other getters return whatever was stored, including
     * null.
     */
    public String getBgl() {
        return bgl == null ? "" : bgl;
    }

    public String getCeid() {
        return ceid;
    }

    public String getDn() {
        return dn;
    }

    public String getDrid() {
        return drid;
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

    public String getGs() {
        return gs;
    }

    public String getHc() {
        return hc;
    }

    public String getSn() {
        return sn;
    }

    public void setBgl(String bgl) {
        this.bgl = bgl;
    }

    public void setCeid(String ceid) {
        this.ceid = ceid;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public void setDrid(String drid) {
        this.drid = drid;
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

    public void setGs(String gs) {
        this.gs = gs;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public String toString() {
        // Leaves out gn, sn's pair dn is kept, but gn and giftUrl do not appear in the output.
        return "RbceSerialBean{" +
                "sn='" + sn + '\'' +
                ", dn='" + dn + '\'' +
                ", gfid='" + gfid + '\'' +
                ", ceid='" + ceid + '\'' +
                ", hc='" + hc + '\'' +
                ", drid='" + drid + '\'' +
                ", gs='" + gs + '\'' +
                ", bgl='" + bgl + '\'' +
                '}';
    }
}
