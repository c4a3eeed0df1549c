/*
 * Models a user record parsed by Gson, and the same class also serves for nested objects. The
 * avatar object and a data wrapper are both read as UserBean, so one type covers the envelope, the
 * user and the avatar sizes. The level sits in a small nested LeverBean that holds a single int.
 */
package com.evmeto.tv.tvideo.bean;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBean extends BaseModel implements Serializable {
    /**
     * An avatar JSON object is parsed into another UserBean, so its "big", "middle" and "small"
     * keys land in those string fields of the nested instance. All other fields of that nested
     * instance stay null or at their defaults.
     */
    @SerializedName("avatar")
    private UserBean avatar;
    @SerializedName("big")
    private String big;
    /**
     * When a response's "data" key holds the user object, getData() on the outer instance returns
     * the parsed user, so callers must know which level they hold.
     */
    @SerializedName("data")
    private UserBean data;
    @SerializedName("email")
    private String email;
    @SerializedName("follow")
    private String follow;
    @SerializedName("middle")
    private String middle;
    @SerializedName("mobile_phone")
    private String mobile_phone;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("small")
    private String small;
    @SerializedName("token")
    private String token;
    /**
     * Because this is a primitive long, it reads 0 when the key is absent, never null.
     */
    @SerializedName("token_exp")
    private long token_exp;
    @SerializedName("uid")
    private String uid;
    @SerializedName("userlevel")
    private LeverBean userlevel;
    /**
     * Field names differ from the JSON keys: this field reads "gold1" and the next one reads
     * "gold". Both start as empty strings, which Gson keeps when a key is absent but replaces with
     * null when the JSON holds an explicit null.
     */
    @SerializedName("gold1")
    private String yu_wuan = "";
    @SerializedName("gold")
    private String yu_ci = "";
    private String username;

    /**
     * lv is a primitive int, so a level object without that key gives 0. A missing "userlevel"
     * object leaves getUserlevel() null, so callers need a null check before calling getLv().
     */
    public static class LeverBean {
        @SerializedName("lv")
        private int lv;

        public int getLv() {
            return this.lv;
        }

        public void setLv(int i) {
            this.lv = i;
        }
    }

    public UserBean getAvatar() {
        return this.avatar;
    }

    public String getBig() {
        return this.big;
    }

    public UserBean getData() {
        return this.data;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFollow() {
        return this.follow;
    }

    public String getMiddle() {
        return this.middle;
    }

    public String getMobile_phone() {
        return this.mobile_phone;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getSmall() {
        return this.small;
    }

    public String getToken() {
        return this.token;
    }

    public long getToken_exp() {
        return this.token_exp;
    }

    public String getUid() {
        return this.uid;
    }

    public LeverBean getUserlevel() {
        return this.userlevel;
    }

    public String getUsername() {
        return this.username;
    }

    public String getYu_ci() {
        return this.yu_ci;
    }

    public String getYu_wuan() {
        return this.yu_wuan;
    }

    public void setAvatar(UserBean userBean) {
        this.avatar = userBean;
    }

    public void setBig(String str) {
        this.big = str;
    }

    public void setData(UserBean userBean) {
        this.data = userBean;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setFollow(String str) {
        this.follow = str;
    }

    public void setMiddle(String str) {
        this.middle = str;
    }

    public void setMobile_phone(String str) {
        this.mobile_phone = str;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setSmall(String str) {
        this.small = str;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void setToken_exp(long tokenExp) {
        this.token_exp = tokenExp;
    }

    public void setUid(String str) {
        this.uid = str;
    }

    public void setUserlevel(LeverBean leverBean) {
        this.userlevel = leverBean;
    }

    public void setUsername(String str) {
        this.username = str;
    }

    public void setYu_ci(String str) {
        this.yu_ci = str;
    }

    public void setYu_wuan(String str) {
        this.yu_wuan = str;
    }
}
