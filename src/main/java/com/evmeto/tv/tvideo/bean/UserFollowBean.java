/*
 * Holds one followed account as five Gson-mapped strings with getters and setters.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFollowBean implements Serializable {
    /**
     * Here avatar is a plain string, whereas UserBean reads the same key as a nested object, so
     * JSON shaped for one would not fit the other's avatar field.
     */
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    /**
     * Uses the same owner_auth_type key as VideoAuthorBean and VideoBean, kept as raw text with no
     * helper to interpret it.
     */
    @SerializedName("owner_auth_type")
    private String owner_auth_type;
    @SerializedName("up_id")
    private String up_id;
    @SerializedName("utime")
    private String utime;

    public String getAvatar() {
        return this.avatar;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOwner_auth_type() {
        return this.owner_auth_type;
    }

    public String getUp_id() {
        return this.up_id;
    }

    public String getUtime() {
        return this.utime;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setOwner_auth_type(String str) {
        this.owner_auth_type = str;
    }

    public void setUp_id(String str) {
        this.up_id = str;
    }

    public void setUtime(String str) {
        this.utime = str;
    }
}
