/*
 * Gson-mapped, serializable description of one video: author and room ids, category names, counts,
 * flags, covers and title text, an optional activity block and a list of danmu server entries.
 * Every scalar, including counts, durations, times and yes/no flags, is held as a String exactly
 * as received, so callers parse or compare text themselves. Gson fills the fields through their
 * @SerializedName keys and callers read them through getters, while setters let instances be built
 * or adjusted by hand.
 */
package com.evmeto.tv.tvideo.data;

import com.evmeto.tv.tvideo.bean.DanmuServerInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class VideoInfoResp implements Serializable {

    @SerializedName("author_id")
    private String authorId;
    @SerializedName("hash_id")
    private String hashId;
    /**
     * Nested object parsed into VideoActivity; Gson leaves it null when the activity key is absent
     * or null.
     */
    @SerializedName("activity")
    private VideoActivity activity;
    /**
     * Declared with a wildcard so setBarrageIp accepts a list of any DanmuServerInfo subtype; when
     * Gson parses it, elements are created as the bound type DanmuServerInfo.
     */
    @SerializedName("barrage_ip")
    private List<? extends DanmuServerInfo> barrageIp;
    @SerializedName("cate1_name")
    private String cate1Name;
    @SerializedName("cate2_name")
    private String cate2Name;
    @SerializedName("cid1")
    private String cid1;
    @SerializedName("cid2")
    private String cid2;
    /**
     * ctime and utime are kept as raw text; no format, unit or zone is applied in this class.
     */
    @SerializedName("ctime")
    private String ctime;

    /**
     * follow_num, share_num, submit_num and view_num are all text; callers parsing them to numbers
     * must handle null, empty or non-numeric values.
     */
    @SerializedName("follow_num")
    private String followNum;

    /**
     * The is_* flags are Strings, not booleans, so their isX getters return the received text and
     * any true/false reading is left to the caller.
     */
    @SerializedName("is_anchor")
    private String isAnchor;

    @SerializedName("is_living")
    private String isLiving;

    @SerializedName("is_re_audit")
    private String isReAudit;

    @SerializedName("is_replay")
    private String isReplay;

    /**
     * is_short, is_vertical and is_vertical_room are distinct keys; isVertical and isVerticalRoom
     * read different fields.
     */
    @SerializedName("is_short")
    private String isShort;
    @SerializedName("is_vertical")
    private String isVertical;
    @SerializedName("is_vertical_room")
    private String isVerticalRoom;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("owner_avatar")
    private String ownerAvatar;
    @SerializedName("point_id")
    private String pointId;
    /**
     * room_id, up_id, show_id, point_id and topic_id each map to their own key; this class neither
     * links nor checks them.
     */
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("share_num")
    private String shareNum;
    @SerializedName("show_id")
    private String showId;
    @SerializedName("submit_num")
    private String submitNum;
    @SerializedName("topic_id")
    private String topicId;
    @SerializedName("topic_name")
    private String topicName;
    @SerializedName("up_id")
    private String upId;
    @SerializedName("utime")
    private String utime;
    /**
     * vertical_src_room is text like room_id; no relation between the two is enforced here.
     */
    @SerializedName("vertical_src_room")
    private String verticalSrcRoom;
    @SerializedName("video_content")
    private String videoContent;
    @SerializedName("video_cover")
    private String videoCover;
    /**
     * Duration is text with no unit enforced here, so its meaning depends on the server payload.
     */
    @SerializedName("video_duration")
    private String videoDuration;
    @SerializedName("video_status")
    private String videoStatus;
    @SerializedName("video_title")
    private String videoTitle;
    /**
     * Held apart from video_cover; nothing here falls back from one cover to the other when either
     * is missing.
     */
    @SerializedName("video_vertical_cover")
    private String videoVerticalCover;
    @SerializedName("view_num")
    private String viewNum;


    public final VideoActivity getActivity() {
        return activity;
    }

    public final String getAuthorId() {
        return authorId;
    }

    /**
     * Casts the wildcard list to List<DanmuServerInfo> and hands back the stored list object
     * itself, or null if barrage_ip was absent.
     */
    public final List<DanmuServerInfo> getBarrageIp() {
        return (List<DanmuServerInfo>) barrageIp;
    }

    public final String getCate1Name() {
        return cate1Name;
    }

    public final String getCate2Name() {
        return cate2Name;
    }

    public final String getCid1() {
        return cid1;
    }

    public final String getCid2() {
        return cid2;
    }

    public final String getCtime() {
        return ctime;
    }

    public final String getFollowNum() {
        return followNum;
    }

    public final String getHashId() {
        return hashId;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getOwnerAvatar() {
        return ownerAvatar;
    }

    public final String getPointId() {
        return pointId;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final String getShareNum() {
        return shareNum;
    }

    public final String getShowId() {
        return showId;
    }

    public final String getSubmitNum() {
        return submitNum;
    }

    public final String getTopicId() {
        return topicId;
    }

    public final String getTopicName() {
        return topicName;
    }

    public final String getUpId() {
        return upId;
    }

    public final String getUtime() {
        return utime;
    }

    public final String getVerticalSrcRoom() {
        return verticalSrcRoom;
    }

    public final String getVideoContent() {
        return videoContent;
    }

    public final String getVideoCover() {
        return videoCover;
    }

    public final String getVideoDuration() {
        return videoDuration;
    }

    public final String getVideoStatus() {
        return videoStatus;
    }

    public final String getVideoTitle() {
        return videoTitle;
    }

    public final String getVideoVerticalCover() {
        return videoVerticalCover;
    }

    public final String getViewNum() {
        return viewNum;
    }

    /**
     * Returns the flag text as received, or null when is_anchor was missing.
     */
    public final String isAnchor() {
        return isAnchor;
    }

    public final String isLiving() {
        return isLiving;
    }

    public final String isReAudit() {
        return isReAudit;
    }

    public final String isReplay() {
        return isReplay;
    }

    public final String isShort() {
        return isShort;
    }

    public final String isVertical() {
        return isVertical;
    }

    public final String isVerticalRoom() {
        return isVerticalRoom;
    }

    /**
     * Flag setters drop the is prefix: setAnchor writes isAnchor, setLiving writes isLiving, and
     * so on.
     */
    public final void setAnchor(String str) {
        isAnchor = str;
    }

    /**
     * Setters assign without validation or copying; passing null clears the value.
     */
    public final void setAuthorId(String str) {
        authorId = str;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getBarrageIp.
     */
    public final void setBarrageIp(List<? extends DanmuServerInfo> list) {
        barrageIp = list;
    }

    public final void setCate1Name(String str) {
        cate1Name = str;
    }

    public final void setCate2Name(String str) {
        cate2Name = str;
    }

    public final void setCid1(String str) {
        cid1 = str;
    }

    public final void setCid2(String str) {
        cid2 = str;
    }

    public final void setCtime(String str) {
        ctime = str;
    }

    public final void setFollowNum(String str) {
        followNum = str;
    }

    public final void setHashId(String str) {
        hashId = str;
    }

    public final void setLiving(String str) {
        isLiving = str;
    }

    public final void setNickname(String str) {
        nickname = str;
    }

    public final void setOwnerAvatar(String str) {
        ownerAvatar = str;
    }

    public final void setPointId(String str) {
        pointId = str;
    }

    public final void setReAudit(String str) {
        isReAudit = str;
    }

    public final void setReplay(String str) {
        isReplay = str;
    }

    public final void setRoomId(String str) {
        roomId = str;
    }

    public final void setShareNum(String str) {
        shareNum = str;
    }

    public final void setShort(String str) {
        isShort = str;
    }

    public final void setShowId(String str) {
        showId = str;
    }

    public final void setSubmitNum(String str) {
        submitNum = str;
    }

    public final void setTopicId(String str) {
        topicId = str;
    }

    public final void setTopicName(String str) {
        topicName = str;
    }

    public final void setUpId(String str) {
        upId = str;
    }

    public final void setUtime(String str) {
        utime = str;
    }

    public final void setVertical(String str) {
        isVertical = str;
    }

    public final void setVerticalRoom(String str) {
        isVerticalRoom = str;
    }

    public final void setVerticalSrcRoom(String str) {
        verticalSrcRoom = str;
    }

    public final void setVideoContent(String str) {
        videoContent = str;
    }

    public final void setVideoCover(String str) {
        videoCover = str;
    }

    public final void setVideoDuration(String str) {
        videoDuration = str;
    }

    public final void setVideoStatus(String str) {
        videoStatus = str;
    }

    public final void setVideoTitle(String str) {
        videoTitle = str;
    }

    public final void setVideoVerticalCover(String str) {
        videoVerticalCover = str;
    }

    public final void setViewNum(String str) {
        viewNum = str;
    }
}
