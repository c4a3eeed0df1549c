/*
 * Describes one recommended video item that Gson parses and that can be used as a leanback Row.
 * Each field is bound to a JSON key by @SerializedName, some in snake_case and some in camelCase.
 * All values, counts and flags included, are held as Strings. Accessors only read or assign, and
 * toString prints every field for logging. The class is marked @Deprecated, so references to it
 * draw compiler warnings.
 */
package com.evmeto.tv.tvideo.bean;

import android.support.v17.leanback.widget.Row;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Extending Row lets instances sit in leanback row adapters. Inherited Row state is
 * Java-serialized only if Row is Serializable.
 */
@Deprecated
public class RecomVideoBean extends Row implements Serializable {

    /**
     * author 主播昵称
     */
    @SerializedName("author")
    private String author;
    /**
     * authorIcon 主播头像
     */
    @SerializedName("authorIcon")
    private String authorIcon;

    /**
     * barrage_num, collect_num, up_num and view_num are counters kept as text. Parsing them throws
     * on null or non-numeric input, so a caller that parses them needs a guard.
     */
    @SerializedName("barrage_num")
    private String barrageNum;

    /**
     * cid1 and cid2 are carried through unchanged; nothing here checks them.
     */
    @SerializedName("cid1")
    private String cid1;

    @SerializedName("cid2")
    private String cid2;

    @SerializedName("collect_num")
    private String collectNum;

    /**
     * contents is kept as received, with no trimming or length limit applied.
     */
    @SerializedName("contents")
    private String contents;

    /**
     * create_time and update_time remain raw strings, so sorting by them compares text unless the
     * caller converts them first.
     */
    @SerializedName("create_time")
    private String createTime;

    /**
     * hash_id is stored apart from vid, and the class does not relate the two.
     */
    @SerializedName("hash_id")
    private String hashId;

    /**
     * is_first, is_re_audit, is_replay, is_short and is_vertical are flags delivered as strings. A
     * test must compare text, and a null means the key was missing.
     */
    @SerializedName("is_first")
    private String isFirst;

    @SerializedName("is_re_audit")
    private String isReAudit;

    @SerializedName("is_replay")
    private String isReplay;

    @SerializedName("is_short")
    private String isShort;

    @SerializedName("is_vertical")
    private String isVertical;

    /**
     * ranktype and recomType use different naming styles in their JSON keys. The annotation
     * strings must match the payload exactly, since Gson matches keys case-sensitively.
     */
    @SerializedName("ranktype")
    private String ranktype;

    @SerializedName("recomType")
    private String recomType;

    /**
     * Gson also accepts a JSON number for a String field and stores its text, so room and the
     * other fields hold a value in either form.
     */
    @SerializedName("room")
    private String room;

    /**
     * rpos is kept as text, and no position arithmetic happens here.
     */
    @SerializedName("rpos")
    private String rpos;

    /**
     * status and type are opaque strings; the class defines no allowed values.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("title")
    private String title;

    /**
     * topic_id and topic_title travel together but are set independently, so one may be present
     * without the other.
     */
    @SerializedName("topic_id")
    private String topicId;

    @SerializedName("topic_title")
    private String topicTitle;

    @SerializedName("type")
    private String type;

    /**
     * uid and up_id are separate keys stored side by side, and neither is derived from the other.
     */
    @SerializedName("uid")
    private String uid;

    @SerializedName("up_id")
    private String upId;

    @SerializedName("up_num")
    private String upNum;

    @SerializedName("update_time")
    private String updateTime;

    /**
     * ver_pic and video_pic are two picture values kept separately; choosing between them is left
     * to the caller.
     */
    @SerializedName("ver_pic")
    private String verPic;

    /**
     * vid is null when the key is absent, and setVid replaces it without validation.
     */
    @SerializedName("vid")
    private String vid;

    /**
     * video_duration is returned exactly as sent, with no unit conversion.
     */
    @SerializedName("video_duration")
    private String videoDuration;

    @SerializedName("video_pic")
    private String videoPic;

    /**
     * video_type, like type, is an unchecked string.
     */
    @SerializedName("video_type")
    private String videoType;

    @SerializedName("view_num")
    private String viewNum;

    /**
     * Getters return the stored reference directly, so a missing key shows up as null rather than
     * as an empty string.
     */
    public String getAuthor() {
        return author;
    }

    public String getAuthorIcon() {
        return authorIcon;
    }

    public String getBarrageNum() {
        return barrageNum;
    }

    public String getCid1() {
        return cid1;
    }

    public String getCid2() {
        return cid2;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public String getContents() {
        return contents;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHashId() {
        return hashId;
    }

    public String getIsFirst() {
        return isFirst;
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

    public String getIsVertical() {
        return isVertical;
    }

    public String getRanktype() {
        return ranktype;
    }

    public String getRecomType() {
        return recomType;
    }

    public String getRoom() {
        return room;
    }

    public String getRpos() {
        return rpos;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUpId() {
        return upId;
    }

    public String getUpNum() {
        return upNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVerPic() {
        return verPic;
    }

    /**
     * Returns the stored vid, or null when neither the JSON nor setVid supplied one.
     */
    public String getVid() {
        return vid;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorIcon(String authorIcon) {
        this.authorIcon = authorIcon;
    }

    public void setBarrageNum(String barrageNum) {
        this.barrageNum = barrageNum;
    }

    public void setCid1(String cid1) {
        this.cid1 = cid1;
    }

    public void setCid2(String cid2) {
        this.cid2 = cid2;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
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

    public void setIsVertical(String isVertical) {
        this.isVertical = isVertical;
    }

    public void setRanktype(String ranktype) {
        this.ranktype = ranktype;
    }

    public void setRecomType(String recomType) {
        this.recomType = recomType;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRpos(String rpos) {
        this.rpos = rpos;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public void setUpNum(String upNum) {
        this.upNum = upNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVerPic(String verPic) {
        this.verPic = verPic;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Builds a one-line dump of every field in declaration order; a null field prints as the text
     * null inside the quotes.
     */
    @Override
    public String toString() {
        return "RecomVideoBean{" +
                "author='" + author + '\'' +
                ", authorIcon='" + authorIcon + '\'' +
                ", barrageNum='" + barrageNum + '\'' +
                ", cid1='" + cid1 + '\'' +
                ", cid2='" + cid2 + '\'' +
                ", collectNum='" + collectNum + '\'' +
                ", contents='" + contents + '\'' +
                ", createTime='" + createTime + '\'' +
                ", hashId='" + hashId + '\'' +
                ", isFirst='" + isFirst + '\'' +
                ", isReAudit='" + isReAudit + '\'' +
                ", isReplay='" + isReplay + '\'' +
                ", isShort='" + isShort + '\'' +
                ", isVertical='" + isVertical + '\'' +
                ", ranktype='" + ranktype + '\'' +
                ", recomType='" + recomType + '\'' +
                ", room='" + room + '\'' +
                ", rpos='" + rpos + '\'' +
                ", status='" + status + '\'' +
                ", title='" + title + '\'' +
                ", topicId='" + topicId + '\'' +
                ", topicTitle='" + topicTitle + '\'' +
                ", type='" + type + '\'' +
                ", uid='" + uid + '\'' +
                ", upId='" + upId + '\'' +
                ", upNum='" + upNum + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", verPic='" + verPic + '\'' +
                ", vid='" + vid + '\'' +
                ", videoDuration='" + videoDuration + '\'' +
                ", videoPic='" + videoPic + '\'' +
                ", videoType='" + videoType + '\'' +
                ", viewNum='" + viewNum + '\'' +
                '}';
    }
}
