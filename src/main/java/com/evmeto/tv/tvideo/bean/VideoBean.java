/*
 * Holds one video entry as 26 Gson-mapped string fields covering ids, category, owner, cover
 * images, durations, counts, flags and times. It extends leanback's Row so an entry can go
 * wherever a Row is expected. It has no logic beyond accessors and a toString that lists every
 * field.
 */
package com.evmeto.tv.tvideo.bean;

import android.support.v17.leanback.widget.Row;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because Row is not Serializable, Java serialization keeps only the fields declared here.
 * Deserializing runs Row's no-arg constructor, so any Row state, such as a header set before
 * writing, comes back at its default.
 */
public class VideoBean extends Row implements Serializable {
    @SerializedName("barrage_num")
    private String barrageNum;
    /**
     * Unlike VideoCate2Bean.getCate2Name(), this getter returns the text exactly as received, with
     * no StringUtils.stripHtml pass.
     */
    @SerializedName("cate2_name")
    private String cate2Name;
    /**
     * The keys "cid1" and "cid2" match the ones VideoCate1Bean and VideoCate2Bean read as their
     * own ids, so these strings can be compared with those beans' getCateId() and getCate2Id().
     */
    @SerializedName("cid1")
    private String cid1;
    @SerializedName("cid2")
    private String cid2;
    @SerializedName("ctime")
    private String ctime;
    @SerializedName("hash_id")
    private String hashId;
    @SerializedName("is_re_audit")
    private String isReAudit;
    /**
     * isReplay, isVertical and isReAudit stay raw strings with no boolean helpers, unlike
     * VideoAuthorBean's isVertical(). Callers compare the text themselves, and a missing key reads
     * as null, not "0".
     */
    @SerializedName("is_replay")
    private String isReplay;
    @SerializedName("is_vertical")
    private String isVertical;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("owner_auth_contents")
    private String ownerAuthContents;
    /**
     * Reads the same owner_auth_type key as VideoAuthorBean and UserFollowBean.
     */
    @SerializedName("owner_auth_type")
    private String ownerAuthType;
    @SerializedName("owner_avatar")
    private String ownerAvatar;
    @SerializedName("point_id")
    private String pointId;
    /**
     * Uses the same up_id key as UserFollowBean.
     */
    @SerializedName("up_id")
    private String upId;
    @SerializedName("utime")
    private String utime;
    @SerializedName("video_collect_num")
    private String videoCollectNum;
    @SerializedName("video_content")
    private String videoContent;
    @SerializedName("video_cover")
    private String videoCover;
    /**
     * Two duration keys, video_duration and video_str_duration, are kept side by side as strings.
     * Nothing here converts one into the other, so each must be read from its own key.
     */
    @SerializedName("video_duration")
    private String videoDuration;
    @SerializedName("video_status")
    private String videoStatus;
    @SerializedName("video_str_duration")
    private String videoStrDuration;
    @SerializedName("video_title")
    private String videoTitle;
    @SerializedName("video_up_num")
    private String videoUpNum;
    @SerializedName("video_vertical_cover")
    private String videoVerticalCover;
    /**
     * All count fields, viewNum among them, are strings. Parse them before arithmetic, and allow
     * for null when the key is absent or for non-numeric text.
     */
    @SerializedName("view_num")
    private String viewNum;

    public String getBarrageNum() {
        return this.barrageNum;
    }

    public String getCate2Name() {
        return this.cate2Name;
    }

    public String getCid1() {
        return this.cid1;
    }

    public String getCid2() {
        return this.cid2;
    }

    public String getCtime() {
        return this.ctime;
    }

    public String getHashId() {
        return this.hashId;
    }

    public String getIsReAudit() {
        return this.isReAudit;
    }

    public String getIsReplay() {
        return this.isReplay;
    }

    public String getIsVertical() {
        return this.isVertical;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOwnerAuthContents() {
        return this.ownerAuthContents;
    }

    public String getOwnerAuthType() {
        return this.ownerAuthType;
    }

    public String getOwnerAvatar() {
        return this.ownerAvatar;
    }

    public String getPointId() {
        return this.pointId;
    }

    public String getUpId() {
        return this.upId;
    }

    public String getUtime() {
        return this.utime;
    }

    public String getVideoCollectNum() {
        return this.videoCollectNum;
    }

    public String getVideoContent() {
        return this.videoContent;
    }

    public String getVideoCover() {
        return this.videoCover;
    }

    public String getVideoDuration() {
        return this.videoDuration;
    }

    public String getVideoStatus() {
        return this.videoStatus;
    }

    public String getVideoStrDuration() {
        return this.videoStrDuration;
    }

    public String getVideoTitle() {
        return this.videoTitle;
    }

    public String getVideoUpNum() {
        return this.videoUpNum;
    }

    public String getVideoVerticalCover() {
        return this.videoVerticalCover;
    }

    public String getViewNum() {
        return this.viewNum;
    }

    public void setBarrageNum(String str) {
        this.barrageNum = str;
    }

    public void setCate2Name(String str) {
        this.cate2Name = str;
    }

    public void setCid1(String str) {
        this.cid1 = str;
    }

    public void setCid2(String str) {
        this.cid2 = str;
    }

    public void setCtime(String str) {
        this.ctime = str;
    }

    public void setHashId(String str) {
        this.hashId = str;
    }

    public void setIsReAudit(String str) {
        this.isReAudit = str;
    }

    public void setIsReplay(String str) {
        this.isReplay = str;
    }

    public void setIsVertical(String str) {
        this.isVertical = str;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setOwnerAuthContents(String str) {
        this.ownerAuthContents = str;
    }

    public void setOwnerAuthType(String str) {
        this.ownerAuthType = str;
    }

    public void setOwnerAvatar(String str) {
        this.ownerAvatar = str;
    }

    public void setPointId(String str) {
        this.pointId = str;
    }

    public void setUpId(String str) {
        this.upId = str;
    }

    public void setUtime(String str) {
        this.utime = str;
    }

    public void setVideoCollectNum(String str) {
        this.videoCollectNum = str;
    }

    public void setVideoContent(String str) {
        this.videoContent = str;
    }

    public void setVideoCover(String str) {
        this.videoCover = str;
    }

    public void setVideoDuration(String str) {
        this.videoDuration = str;
    }

    public void setVideoStatus(String str) {
        this.videoStatus = str;
    }

    public void setVideoStrDuration(String str) {
        this.videoStrDuration = str;
    }

    public void setVideoTitle(String str) {
        this.videoTitle = str;
    }

    public void setVideoUpNum(String str) {
        this.videoUpNum = str;
    }

    public void setVideoVerticalCover(String str) {
        this.videoVerticalCover = str;
    }

    public void setViewNum(String str) {
        this.viewNum = str;
    }

    @Override
    public String toString() {
        // Includes all 26 fields, in an order different from the declarations. A null field
        // appears as the text null, and cate2Name is printed raw, without any stripping.
        return "VideoBean{pointId='" + this.pointId + '\'' + ", hashId='" + this.hashId + '\'' + ", cid1='" + this.cid1 + '\'' + ", cid2='" + this.cid2 + '\'' + ", upId='" + this.upId + '\'' + ", nickname='" + this.nickname + '\'' + ", isReplay='" + this.isReplay + '\'' + ", isVertical='" + this.isVertical + '\'' + ", isReAudit='" + this.isReAudit + '\'' + ", videoTitle='" + this.videoTitle + '\'' + ", videoStatus='" + this.videoStatus + '\'' + ", videoContent='" + this.videoContent + '\'' + ", videoCover='" + this.videoCover + '\'' + ", videoVerticalCover='" + this.videoVerticalCover + '\'' + ", videoDuration='" + this.videoDuration + '\'' + ", videoStrDuration='" + this.videoStrDuration + '\'' + ", viewNum='" + this.viewNum + '\'' + ", ctime='" + this.ctime + '\'' + ", utime='" + this.utime + '\'' + ", ownerAvatar='" + this.ownerAvatar + '\'' + ", ownerAuthType='" + this.ownerAuthType + '\'' + ", ownerAuthContents='" + this.ownerAuthContents + '\'' + ", videoCollectNum='" + this.videoCollectNum + '\'' + ", videoUpNum='" + this.videoUpNum + '\'' + ", barrageNum='" + this.barrageNum + '\'' + ", cate2Name='" + this.cate2Name + '\'' + '}';
    }
}
