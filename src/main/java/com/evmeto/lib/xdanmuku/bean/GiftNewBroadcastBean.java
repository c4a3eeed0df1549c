/*
 * Holds an advanced gift broadcast marked Type.DGB, with a field set close to GiftBroadcastBean's:
 * gift id and count, sender, consumption totals, noble fields and team fields. The map constructor
 * passes the map to the Response base, sets the marker and delegates field filling to
 * MessagePack.getGiftNewBroadcastBean. The no-arg constructor only sets the marker. Apart from
 * getNobleLevel, isNoble and toString, every method reads or writes exactly one field.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 高级礼物广播bean
 */
public class GiftNewBroadcastBean extends Response implements Serializable {

    /**
     * gfid through dw have no initializer and are null until set, while every field after them
     * starts with a non-null default.
     */
    private String gfid;
    private String gfcnt;
    private String hits;
    private String uid;
    private String src_ncnm;
    private String dw;
    private String level = "";
    private String rpid = ""; //赠送总消耗
    private String rpidn = ""; //历史赠送消耗
    private String slt = "";
    private String elt = "";
    private String pg = "";
    private String rg = "";
    private String ic = "";
    private String cm = "";
    private String ct = "";
    private String eid = "";

    /**
     * Raw noble level text parsed by getNobleLevel; its "" default makes an unset bean report
     * level 0.
     */
    private String nl = "";  //贵族等级

    //贵族相关
    private String bnn = "";
    private String bl = "";
    private String brid = "";
    private String hc = "";
    private String sahf = "";
    /**
     * Defaults to "0", which the field note reads as a plain gift, so an unset bg never reads as
     * empty.
     */
    private String bg = "0";  //0代表普通礼物

    private String fc = "";  //fc=1为徽章体验码用户

    // 超级弹幕功能新加字段
    private String pbnn = "";
    private String prid = "";

    // 战队字段
    private String clubId = "";
    private String vipfan = "";

    /**
     * Starts as an empty list, so getEl is non-null unless setEl stores null.
     */
    private ArrayList<EffectBean> el = new ArrayList<>();

    /**
     * The base no-arg constructor runs implicitly first; this assignment then sets the message
     * marker.
     */
    public GiftNewBroadcastBean() {
        this.mType = Type.DGB;
    }

    public GiftNewBroadcastBean(HashMap<String, String> keyValues) {
        super(keyValues);
        this.mType = Type.DGB;
        MessagePack.getGiftNewBroadcastBean(this, keyValues);
    }

    public String getBg() {
        return bg;
    }

    public String getBl() {
        return bl;
    }

    public String getBnn() {
        return bnn;
    }

    public String getBrid() {
        return brid;
    }

    public String getClubId() {
        return clubId;
    }

    public String getCm() {
        return cm;
    }

    public String getCt() {
        return ct;
    }

    public String getDw() {
        return dw;
    }

    public String getEid() {
        return eid;
    }

    public ArrayList<EffectBean> getEl() {
        return el;
    }

    public String getElt() {
        return elt;
    }

    public String getFc() {
        return fc;
    }

    public String getGfcnt() {
        return gfcnt;
    }

    public String getGfid() {
        return gfid;
    }

    public String getHc() {
        return hc;
    }

    public String getHits() {
        return hits;
    }

    public String getIc() {
        return ic;
    }

    public String getLevel() {
        return level;
    }

    public String getNl() {
        return nl;
    }

    /**
     * Same rule as GiftBroadcastBean.getNobleLevel: "5" gives 5, while null, "" or any text with a
     * non-digit such as "-2" or "5a" gives 0, because parseInt is reached only after both checks
     * pass.
     */
    public int getNobleLevel() {
        // nl 可能空
        if (!TextUtils.isEmpty(nl) && TextUtils.isDigitsOnly(nl)) {
            return Integer.parseInt(nl);
        } else {
            return 0;
        }
    }

    public String getPbnn() {
        return pbnn;
    }

    public String getPg() {
        return pg;
    }

    public String getPrid() {
        return prid;
    }

    public String getRg() {
        return rg;
    }

    public String getRpid() {
        return rpid;
    }

    public String getRpidn() {
        return rpidn;
    }

    public String getSahf() {
        return sahf;
    }

    public String getSlt() {
        return slt;
    }

    public String getSrc_ncnm() {
        return src_ncnm;
    }

    public String getUid() {
        return uid;
    }

    public String getVipfan() {
        return vipfan;
    }

    /**
     * Noble means a parsed level of at least 1; a missing or non-numeric nl counts as not noble.
     */
    public boolean isNoble() {
        return getNobleLevel() > 0;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setBnn(String bnn) {
        this.bnn = bnn;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    /**
     * Stores the list reference itself rather than a copy; passing null makes getEl return null.
     */
    public void setEl(ArrayList<EffectBean> el) {
        this.el = el;
    }

    public void setElt(String elt) {
        this.elt = elt;
    }

    public void setFc(String fc) {
        this.fc = fc;
    }

    public void setGfcnt(String gfcnt) {
        this.gfcnt = gfcnt;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setPbnn(String pbnn) {
        this.pbnn = pbnn;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public void setRpidn(String rpidn) {
        this.rpidn = rpidn;
    }

    public void setSahf(String sahf) {
        this.sahf = sahf;
    }

    public void setSlt(String slt) {
        this.slt = slt;
    }

    public void setSrc_ncnm(String src_ncnm) {
        this.src_ncnm = src_ncnm;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVipfan(String vipfan) {
        this.vipfan = vipfan;
    }

    /**
     * Debug string that quotes every value it prints; el, sahf and bg are left out.
     */
    @Override
    public String toString() {
        return "GiftNewBroadcastBean{" +
                "gfid='" + gfid + '\'' +
                ", gfcnt='" + gfcnt + '\'' +
                ", hits='" + hits + '\'' +
                ", uid='" + uid + '\'' +
                ", src_ncnm='" + src_ncnm + '\'' +
                ", dw='" + dw + '\'' +
                ", level='" + level + '\'' +
                ", rpid='" + rpid + '\'' +
                ", rpidn='" + rpidn + '\'' +
                ", slt='" + slt + '\'' +
                ", elt='" + elt + '\'' +
                ", pg='" + pg + '\'' +
                ", rg='" + rg + '\'' +
                ", ic='" + ic + '\'' +
                ", cm='" + cm + '\'' +
                ", ct='" + ct + '\'' +
                ", eid='" + eid + '\'' +
                ", nl='" + nl + '\'' +
                ", bnn='" + bnn + '\'' +
                ", bl='" + bl + '\'' +
                ", brid='" + brid + '\'' +
                ", hc='" + hc + '\'' +
                ", fc='" + fc + '\'' +
                ", pbnn='" + pbnn + '\'' +
                ", prid='" + prid + '\'' +
                ", clubId='" + clubId + '\'' +
                ", vipfan='" + vipfan + '\'' +
                '}';
    }
}
