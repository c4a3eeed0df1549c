/*
 * Turns a message map into a FACEEFFECTGIFT response with many String values and one list of
 * EffectBean entries. The superclass takes the map first, then the type tag is set, and then
 * MessagePack.getFaceEffectGiftBean receives this bean and the map. Because the tag is set before
 * that call, the parser already sees the type. Every field has a getter and a setter, so the
 * values can be filled in and read back one at a time.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class FaceEffectGiftBean extends Response implements Serializable {
    /**
     * Every value except el is a String, including level and hits, so callers must parse any
     * number themselves; a value that is never set stays null.
     */
    private String bg;
    private String bl;
    private String bnn;
    private String brid;
    private String clubId;
    private String cm;
    private String ct;
    private String dw;
    private String eid;
    private String elt;
    private String fc;
    private String gfcnt;
    private String gfid;
    private String hc;
    private String hits;
    private String ic;
    private String level;
    private String nl;
    private String pbnn;
    private String pg;
    private String prid;
    private String rg;
    private String rpid;
    private String rpidn;
    private String sahf;
    private String slt;
    private String src_ncnm;
    private String uid;
    private String vipfan;
    /**
     * Serializing the bean also writes this list's elements, so that succeeds only if each
     * EffectBean is serializable.
     */
    private ArrayList<EffectBean> el;

    /**
     * The order matters: the superclass is built from the map before mType is set, and both happen
     * before the parser receives this not yet fully constructed bean.
     */
    public FaceEffectGiftBean(HashMap<String, String> map) {
        super(map);
        mType = Type.FACEEFFECTGIFT;
        MessagePack.getFaceEffectGiftBean(this, map);
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getBl() {
        return bl;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public String getBnn() {
        return bnn;
    }

    public void setBnn(String bnn) {
        this.bnn = bnn;
    }

    public String getBrid() {
        return brid;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getCm() {
        return cm;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getElt() {
        return elt;
    }

    public void setElt(String elt) {
        this.elt = elt;
    }

    public String getFc() {
        return fc;
    }

    public void setFc(String fc) {
        this.fc = fc;
    }

    public String getGfcnt() {
        return gfcnt;
    }

    public void setGfcnt(String gfcnt) {
        this.gfcnt = gfcnt;
    }

    public String getGfid() {
        return gfid;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public String getHc() {
        return hc;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getIc() {
        return ic;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public String getPbnn() {
        return pbnn;
    }

    public void setPbnn(String pbnn) {
        this.pbnn = pbnn;
    }

    public String getPg() {
        return pg;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public String getPrid() {
        return prid;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getRpid() {
        return rpid;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public String getRpidn() {
        return rpidn;
    }

    public void setRpidn(String rpidn) {
        this.rpidn = rpidn;
    }

    public String getSahf() {
        return sahf;
    }

    public void setSahf(String sahf) {
        this.sahf = sahf;
    }

    public String getSlt() {
        return slt;
    }

    public void setSlt(String slt) {
        this.slt = slt;
    }

    public String getSrc_ncnm() {
        return src_ncnm;
    }

    public void setSrc_ncnm(String src_ncnm) {
        this.src_ncnm = src_ncnm;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVipfan() {
        return vipfan;
    }

    public void setVipfan(String vipfan) {
        this.vipfan = vipfan;
    }

    /**
     * Returns the bean's own list, not a copy, so changes a caller makes to it show up in this
     * bean.
     */
    public ArrayList<EffectBean> getEl() {
        return el;
    }

    /**
     * Keeps the caller's list itself, so the caller's later changes show here; null is stored as
     * it is.
     */
    public void setEl(ArrayList<EffectBean> el) {
        this.el = el;
    }
}
