/*
 * Collects the fields of a Type.UENTER message: room and user identifiers, display strings, a
 * nested UserInfoBean and a list of EffectBean. The map constructor runs Response's handling of
 * the map, sets the type, and hands itself and the map to MessagePack.getUserEnterBean. Beyond the
 * plain accessors, getNobleLevel turns the nl string into an int, and isNoble builds on that
 * value.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用户进入直播间通知
 */
public class UserEnterBean extends Response implements Serializable {

    private String roomID = "";
    private String ceid = "";
    /**
     * Starts null, unlike the string fields, so getUserInfo returns null until setUserInfo is
     * called.
     */
    private UserInfoBean userInfo = null;
    private String ic = "";
    private String ct = "";
    private String nickName = "";
    private String strength = "";
    private String medalLev = "";
    private String level = "";
    private String eggt = "";
    private String nl = "";
    private String ol = "";
    private String clubId = "";
    /**
     * Starts as an empty list, so getEl is non-null unless setEl(null) is called. getEl returns
     * this same list object, so any change a caller makes to it also changes the bean.
     */
    private ArrayList<EffectBean> el = new ArrayList<>();

    public UserEnterBean() {
        this.mType = Type.UENTER;
    }

    public UserEnterBean(HashMap<String, String> param) {
        super(param);
        this.mType = Type.UENTER;
        MessagePack.getUserEnterBean(this, param);
    }

    public String getCeid() {
        return ceid;
    }

    public String getClubId() {
        return clubId;
    }

    public String getCt() {
        return ct;
    }


    public String getEggt() {
        return eggt;
    }

    public ArrayList<EffectBean> getEl() {
        return el;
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

    public String getNickName() {
        return nickName;
    }

    public String getNl() {
        return nl;
    }

    /**
     * Parses nl only when it is non-empty and every character is a digit, and otherwise returns 0.
     * For example, "3" gives 3, while "", null, "-1" and "v3" all give 0. A digit string too large
     * for int, such as "99999999999", passes the check, and Integer.parseInt then throws
     * NumberFormatException.
     */
    public int getNobleLevel() {
        int nobleLevel = 0;
        if (!TextUtils.isEmpty(nl) && TextUtils.isDigitsOnly(nl)) {
            nobleLevel = Integer.parseInt(nl);
        }
        return nobleLevel;
    }


    public String getOl() {
        return ol;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getStrength() {
        return strength;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * True only for a parsed level above zero, so "0", "" and non-numeric nl all count as not
     * noble.
     */
    public boolean isNoble() {
        return getNobleLevel() > 0;
    }

    public void setCeid(String ceid) {
        this.ceid = ceid;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setEggt(String eggt) {
        this.eggt = eggt;
    }

    public void setEl(ArrayList<EffectBean> el) {
        this.el = el;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setOl(String ol) {
        this.ol = ol;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "UserEnterBean{" +
                "ceid='" + ceid + '\'' +
                ", roomID='" + roomID + '\'' +
                ", userInfo=" + userInfo +
                ", ic='" + ic + '\'' +
                ", ct='" + ct + '\'' +
                ", nickName='" + nickName + '\'' +
                ", strength='" + strength + '\'' +
                ", medalLev='" + medalLev + '\'' +
                ", level='" + level + '\'' +
                ", eggt='" + eggt + '\'' +
                ", nl='" + nl + '\'' +
                ", clubId='" + clubId + '\'' +
                '}';
    }
}
