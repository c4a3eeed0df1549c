/*
 * Describes one user as a set of strings and answers three role questions from them. isAnchor and
 * isRoomAdmin both test rg, the first against "5" and the second against "2" or "4", so at most
 * one of them is true for a given value. isSuperAdmin tests pg on its own. Other classes in this
 * package, such as UserEnterBean, hold instances of it.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Plain holder, not a Response but Serializable. Fields declared without an initializer
 * (uid through level) start null, while dlv onward start as "". Getters therefore return null or
 * "" for unset fields depending on which group the field is in.
 */
public class UserInfoBean implements Serializable {

    /**
     * Public role codes for rg and pg. RG_ANCHOR and PG_SUPER_MANAGER share the value "5" but are
     * compared against different fields, so an rg of "5" says nothing about pg.
     */
    public final static String RG_ROOM_MANAGER = "2";
    public final static String RG_ROOM_MANAGER2 = "4";
    public final static String RG_ANCHOR = "5";

    public final static String PG_SUPER_MANAGER = "5";

    /**
     * These fields have package access, so classes in com.evmeto.lib.xdanmuku.bean can assign them
     * directly, while code in other packages goes through the setters.
     */
    String uid;
    String name;
    String nickName;
    String rg;
    String bg;
    String pg;
    String rt;
    String weight;
    String strength;
    String cps_id;
    String ps;
    String gt;
    String level;
    String dlv = "";
    String dc = "";
    String bestDlv = "";
    String cid = "";
    String ic = "";
    String ct = "";
    String ol = "";
    String sahf = "";
    //用户勋章等级
    String medalLev = "";

    public String getBestDlv() {
        return bestDlv;
    }

    public String getBg() {
        return bg;
    }

    public String getCid() {
        return cid;
    }

    public String getCps_id() {
        return cps_id;
    }

    public String getCt() {
        return ct;
    }

    public String getDc() {
        return dc;
    }

    public String getDlv() {
        return dlv;
    }

    public String getGt() {
        return gt;
    }

    public String getIc() {
        return ic;
    }

    public String getLevel() {
        return level;
    }

    public String getMedalLev() {
        return medalLev;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOl() {
        return ol;
    }

    public String getPg() {
        return pg;
    }

    public String getPs() {
        return ps;
    }

    public String getRg() {
        return rg;
    }

    public String getRt() {
        return rt;
    }

    public String getSahf() {
        return sahf;
    }

    public String getStrength() {
        return strength;
    }

    public String getUid() {
        return uid;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isAnchor() {
        // Compares by content with TextUtils.equals, which is null-safe. An unset rg, null by
        // default, yields false, and a padded value such as "5 " does not match.
        return TextUtils.equals(rg, RG_ANCHOR);
    }

    public boolean isRoomAdmin() {
        // Either room-manager code counts: rg "2" or "4" gives true, while "5" or null gives
        // false.
        return TextUtils.equals(rg, RG_ROOM_MANAGER) || TextUtils.equals(rg, RG_ROOM_MANAGER2);
    }

    public boolean isSuperAdmin() {
        // Depends only on pg, so a user can be a super admin and also an anchor or a room admin at
        // the same time.
        return TextUtils.equals(pg, PG_SUPER_MANAGER);
    }

    public void setBestDlv(String bestDlv) {
        this.bestDlv = bestDlv;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCps_id(String cps_id) {
        this.cps_id = cps_id;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public void setDlv(String dlv) {
        this.dlv = dlv;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMedalLev(String medalLev) {
        this.medalLev = medalLev;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOl(String ol) {
        this.ol = ol;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setSahf(String sahf) {
        this.sahf = sahf;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so fields from the uninitialized group that are still
        // null appear as the text null.
        return "UserInfoBean{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", rg='" + rg + '\'' +
                ", bg='" + bg + '\'' +
                ", pg='" + pg + '\'' +
                ", rt='" + rt + '\'' +
                ", weight='" + weight + '\'' +
                ", strength='" + strength + '\'' +
                ", cps_id='" + cps_id + '\'' +
                ", ps='" + ps + '\'' +
                ", gt='" + gt + '\'' +
                ", level='" + level + '\'' +
                ", dlv='" + dlv + '\'' +
                ", dc='" + dc + '\'' +
                ", bestDlv='" + bestDlv + '\'' +
                ", cid='" + cid + '\'' +
                ", ic='" + ic + '\'' +
                ", ct='" + ct + '\'' +
                '}';
    }
}
