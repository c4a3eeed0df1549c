/*
 * Models one replay video entry decoded by Gson, where each @SerializedName maps a snake_case JSON
 * key onto a field and every value, flags and counts included, stays a string. Identity rests on
 * hashId alone: equals and hashCode both use it, so collections treat two entries with the same
 * hash_id as one item whatever their other fields hold. Two getters derive values rather than
 * return raw data: the title goes through StringUtils.stripHtml and the vertical flag becomes a
 * boolean.
 */
package com.evmeto.tv.tvideo.bean;

import android.text.TextUtils;

import com.evmeto.tv.tvideo.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoLookbackBean implements Serializable {

    public static final int TYPE_MOMENTS = 0;

    @SerializedName("hash_id")
    private String hashId;
    @SerializedName("video_title")
    private String videoTitle;
    @SerializedName("video_content")
    private String contents;
    @SerializedName("video_cover")
    private String videoCover;
    @SerializedName("video_vertical_cover")
    private String videoVerticalCover;
    @SerializedName("view_num")
    private String viewNum;

    @SerializedName("up_id")
    private String authorUid;
    @SerializedName("nickname")
    private String nickName;

    @SerializedName("cid1")
    private String cid1;
    @SerializedName("cid2")
    private String cid2;

    @SerializedName("video_duration")
    private String videoDuration;

    @SerializedName("is_vertical")
    private String isVertical;// 1表示视频属于竖版视频
    @SerializedName("is_short")
    private String isShort;
    @SerializedName("is_replay")
    private String isReplay;
    @SerializedName("is_re_audit")
    private String isReAudit;

    @SerializedName("ctime")
    private String ctime;
    @SerializedName("utime")
    private String utime;

    @SerializedName("point_id")
    private String pointId;
    @SerializedName("video_status")
    private String status;

    @SerializedName("show_remark")
    private String showRemark;

    /**
     * An explicit no-argument constructor that Gson can use, so every field starts as null until
     * JSON values are set.
     */
    public VideoLookbackBean() {

    }

    public String getAuthorUid() {
        return authorUid;
    }

    public String getCid1() {
        return cid1;
    }

    public String getCid2() {
        return cid2;
    }

    public String getContents() {
        return contents;
    }

    public String getCtime() {
        return ctime;
    }

    public String getHashId() {
        return hashId;
    }

    public String getIsReAudit() {
        return isReAudit;
    }

    public String getIsReplay() {
        return isReplay;
    }

    public String getIsShort() {
        return isShort;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPointId() {
        return pointId;
    }


    public String getShowRemark() {
        return showRemark;
    }

    public String getStatus() {
        return status;
    }

    public String getUtime() {
        return utime;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    /**
     * Removes HTML with StringUtils.stripHtml on each call; the stored field keeps the raw text
     * set by Gson or setVideoTitle.
     */
    public String getVideoTitle() {
        return StringUtils.stripHtml(videoTitle);
    }

    public String getVideoVerticalCover() {
        return videoVerticalCover;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

    public void setCid1(String cid1) {
        this.cid1 = cid1;
    }

    public void setCid2(String cid2) {
        this.cid2 = cid2;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setIsReAudit(String isReAudit) {
        this.isReAudit = isReAudit;
    }

    public void setIsReplay(String isReplay) {
        this.isReplay = isReplay;
    }

    public void setIsShort(String isShort) {
        this.isShort = isShort;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setShowRemark(String showRemark) {
        this.showRemark = showRemark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Stores the raw title; stripping happens only when reading through getVideoTitle.
     */
    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoVerticalCover(String videoVerticalCover) {
        this.videoVerticalCover = videoVerticalCover;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }
    @Override
    public boolean equals(Object obj) {
        // Two beans are equal when their hashId strings match under TextUtils.equals, which also
        // counts two null ids as equal; null or another class gives false. Example: ids "a1" and
        // "a1" with different titles are equal.
        if (obj != null && obj instanceof VideoLookbackBean) {
            return TextUtils.equals(hashId, ((VideoLookbackBean) obj).getHashId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a null hashId gives 0, so all id-less beans share one hash, as
        // equals treats them as equal; otherwise the String hash of the id.
        return hashId == null ? 0 : hashId.hashCode();
    }

    public boolean getIsVertical() {
        // True only for the exact string "1"; null, "0" or any other text such as " 1" gives
        // false.
        return TextUtils.equals("1", isVertical);
    }

    /**
     * Takes the raw string form, while the getter of this pair returns a boolean instead of the
     * stored text.
     */
    public void setIsVertical(String isVertical) {
        this.isVertical = isVertical;
    }

}
