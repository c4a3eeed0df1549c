/*
 * Describes an author profile parsed by Gson, keeping avatar, counts, room fields and flags all as
 * strings. Boolean helpers test the flag and sex fields against fixed codes. Each helper uses
 * TextUtils.equals, which tolerates null, so a missing key reads as false instead of throwing.
 */
package com.evmeto.tv.tvideo.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoAuthorBean implements Serializable {
    /**
     * The author-type codes reuse the same texts as the sex codes, "2" and "1". A value alone
     * therefore cannot tell which group it belongs to, and each constant only has meaning next to
     * the field it is compared with.
     */
    public static final String AUTHOR_MEDIA = "2";
    public static final String AUTHOR_OFFICIAL = "1";
    public static final String FEMALE = "2";
    public static final String MALE = "1";
    @SerializedName("owner_auth_contents")
    private String authContents;
    @SerializedName("owner_auth_type")
    private String authType;
    @SerializedName("author_avatar")
    private String avatar_url;
    @SerializedName("follow_num")
    private String followNum;
    private String id;
    @SerializedName("is_anchor")
    private String is_anchor;
    @SerializedName("is_living")
    private String is_living;
    @SerializedName("is_vertical")
    private String is_vertical;
    @SerializedName("last_update_time")
    private String lastUpdateTime;
    /**
     * Several fields are named unlike their keys: name reads "nickname", relatedVideoCount reads
     * "rec_count", videoCount reads "submit_num" and videoNum reads "no_replay_num". When matching
     * JSON, search by key, not by field name.
     */
    @SerializedName("nickname")
    private String name;
    @SerializedName("play_count")
    private String playCount;
    @SerializedName("rec_count")
    private String relatedVideoCount;
    @SerializedName("replay_num")
    private String replayNum;
    @SerializedName("room_id")
    private String roomId;
    /**
     * Starts as "0" and keeps that value when "nrt" is absent from the JSON; an explicit null in
     * the JSON replaces it with null.
     */
    @SerializedName("nrt")
    private String roomType = "0";
    @SerializedName("sex")
    private String sex;
    @SerializedName("vertical_src")
    private String vertical_src;
    @SerializedName("submit_num")
    private String videoCount;
    @SerializedName("no_replay_num")
    private String videoNum;

    public String getAuthContents() {
        return this.authContents;
    }

    public String getAuthType() {
        return this.authType;
    }

    public String getAvatar_url() {
        return this.avatar_url;
    }

    public String getFollowNum() {
        return this.followNum;
    }

    public String getId() {
        return this.id;
    }

    public String getIs_anchor() {
        return this.is_anchor;
    }

    public String getIs_living() {
        return this.is_living;
    }

    public String getIs_vertical() {
        return this.is_vertical;
    }

    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public String getName() {
        return this.name;
    }

    public String getPlayCount() {
        return this.playCount;
    }

    public String getRelatedVideoCount() {
        return this.relatedVideoCount;
    }

    public String getReplayNum() {
        return this.replayNum;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getRoomType() {
        return this.roomType;
    }

    public String getSex() {
        return this.sex;
    }

    public String getVertical_src() {
        return this.vertical_src;
    }

    public String getVideoCount() {
        return this.videoCount;
    }

    public String getVideoNum() {
        return this.videoNum;
    }

    /**
     * TextUtils.equals returns true when both values are null and false when only one is, so a
     * null is_anchor makes this false. "1" gives true, and any other text such as "0" or "true"
     * gives false.
     */
    public boolean isAnchor() {
        return TextUtils.equals(this.is_anchor, "1");
    }

    /**
     * Compares against the literal "2", the same text as FEMALE. For example, sex "2" gives
     * isFemale true and isMale false, while sex null, "0" or "" gives false for both, so a caller
     * cannot assume one of the two is true.
     */
    public boolean isFemale() {
        return TextUtils.equals(this.sex, "2");
    }

    public boolean isLiving() {
        return TextUtils.equals(this.is_living, "1");
    }

    public boolean isMale() {
        return TextUtils.equals(this.sex, "1");
    }

    public boolean isVertical() {
        return TextUtils.equals(this.is_vertical, "1");
    }

    public void setAuthContents(String str) {
        this.authContents = str;
    }

    public void setAuthType(String str) {
        this.authType = str;
    }

    public void setAvatar_url(String str) {
        this.avatar_url = str;
    }

    public void setFollowNum(String str) {
        this.followNum = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIs_anchor(String str) {
        this.is_anchor = str;
    }

    public void setIs_living(String str) {
        this.is_living = str;
    }

    public void setIs_vertical(String str) {
        this.is_vertical = str;
    }

    public void setLastUpdateTime(String str) {
        this.lastUpdateTime = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPlayCount(String str) {
        this.playCount = str;
    }

    public void setRelatedVideoCount(String str) {
        this.relatedVideoCount = str;
    }

    public void setReplayNum(String str) {
        this.replayNum = str;
    }

    public void setRoomId(String str) {
        this.roomId = str;
    }

    public void setRoomType(String str) {
        this.roomType = str;
    }

    public void setSex(String str) {
        this.sex = str;
    }

    public void setVertical_src(String str) {
        this.vertical_src = str;
    }

    public void setVideoCount(String str) {
        this.videoCount = str;
    }

    public void setVideoNum(String str) {
        this.videoNum = str;
    }
}
