/*
 * Models the full detail of one video as decoded by Gson, mixing raw JSON-mapped string fields
 * with derived getters for display. Most flags arrive as the strings "1" or "0" and are turned
 * into booleans by is-methods comparing with TextUtils.equals, which tolerates null; boolean
 * setters such as setFollow, setPraise and setCollect write the same strings back, so the two stay
 * in step. Getters for title, contents and nickname strip HTML through StringUtils on each read,
 * while the stored fields keep the raw text. Counts are kept as strings and parsed only when
 * formatted for display.
 */
package com.evmeto.tv.tvideo.bean;

import android.text.TextUtils;

import com.evmeto.tv.tvideo.utils.DateUtils;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.evmeto.tv.tvideo.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VodDetailBean implements Serializable {

    /**
     * authorUid comes from up_id and uid from author_id; the two ids are separate fields with
     * separate getters, so changing one key mapping does not affect the other.
     */
    @SerializedName("up_id")
    private String authorUid;
    @SerializedName("author_id")
    private String uid;
    @SerializedName("nickname")
    private String nickName;
    /**
     * Counts such as collect, praise and view numbers stay strings as received; only viewNum is
     * parsed here, by the display-count getters.
     */
    @SerializedName("video_collect_num")
    private String collectNum;

    @SerializedName("video_up_num")
    private String praiseNum;
    @SerializedName("view_num")
    private String viewNum;

    /**
     * The flag values in this block are the strings the server sends; the boolean getters below
     * compare against the literal "1" rather than these constants, so changing a constant does not
     * change those getters.
     */
    public static final String IS_ANCHOR = "1";

    /**
     * 主播视频状态
     * 0为默认状态
     * 正常放送
     */
    public static final String STATUS_RACKING = "0";

    /**
     * 1为过期
     */
    public static final String STATUS_EXPIRED = "1";

    /**
     * 2为删除
     */
    public static final String STATUS_DELETED = "2";

    /**
     * 3为封禁
     */
    public static final String STATUS_FORBIDDEN = "3";

    /**
     * 1为开播
     */
    public static final String LIVE_OPEN = "1";
    /**
     * These live-state strings complete LIVE_OPEN above: "-1" and "0" are the other two codes.
     */
    public static final String LIVE_NOT_AVAILABLE = "-1";
    public static final String LIVE_CLOSE = "0";

    public static final String IS_PRAISED = "1";
    public static final String NO_PRAISED = "0";

    public static final String IS_COLLECT = "1";
    public static final String NO_COLLECT = "0";

    public static final String VIDEO_VERTICAL = "1";

    public static final String AUTHOR_OFFICIAL = "1";
    public static final String AUTHOR_MEDIA = "2";

    public static final String IS_FOLLOW = "1";
    public static final String NO_FOLLOW = "0";
    /**
     * Holds one of the STATUS_ codes above as text; no check limits it to those four values.
     */
    @SerializedName("video_status")
    private String status;

    @SerializedName("video_cover")
    private String videoCover;

    @SerializedName("video_duration")
    private String videoDuration;

    @SerializedName("video_title")
    private String videoTitle;

    @SerializedName("video_content")
    private String contents;

    /**
     * videoThumb is filled from the video_vertical_cover key, not from a thumbnail-named key, so
     * it holds the vertical cover image.
     */
    @SerializedName("video_vertical_cover")
    private String videoThumb;

    @SerializedName("is_vertical")
    private String isVideoVertical;

    @SerializedName("is_short")
    private String isShort;

    @SerializedName("utime")
    private String utime;

    @SerializedName("is_replay")
    private String isReplay;

    @SerializedName("is_anchor")
    private String isAnchor;

    @SerializedName("show_id")
    private String showId;

    @SerializedName("room_id")
    private String roomId;

    @SerializedName("hash_id")
    private String hashId;

    /**
     * Without an annotation, Gson maps it by the field name omnId.
     */
    private String omnId;

    @SerializedName("omni_description")
    private String omniDescription;

    @SerializedName("barrage_num")
    private String danmuNum;
    /**
     * DanmuServerInfo entries from barrage_ip; the list stays null if the key is absent.
     */
    @SerializedName("barrage_ip")
    private List<DanmuServerInfo> barrageIp;

    @SerializedName("topic_id")
    private String topicId;

    @SerializedName("topic_name")
    private String topicName;

    @SerializedName("cid1")
    private String cid1;

    @SerializedName("cate1_name")
    private String cate1Name;

    @SerializedName("cid2")
    private String cid2;

    @SerializedName("cate2_name")
    private String cate2Name;

    @SerializedName("point_id")
    private String pointId;

    /**
     * The isFollow string drives isFollowed() and getIsFollow; the public boolean isFollowed below
     * is a separate field that those methods neither read nor write.
     */
    @SerializedName("is_follow")
    private String isFollow;
    public boolean isFollowed;

    private String isPraised;
    private String isCollected;

    @SerializedName("ctime")
    private String ctime;

    @SerializedName("is_new_view_video")
    private String isNewVideo;

    @SerializedName("vgtid")
    private String giftTemplateId;

    @SerializedName("is_vertical_room")
    private String isRoomVertical;

    @SerializedName("rpos")
    private String rpos;

    @SerializedName("ver_pic")
    private String verPic;

    @SerializedName("vertical_src_room")
    private String liveVerticalSrc;

    @SerializedName("room_vertical_src")
    private String roomVerticalSrc;

    @SerializedName("room_show_status")
    private String roomShowStatus;

    @SerializedName("is_living")
    private String isLiving;

    @SerializedName("owner_avatar")
    private String ownerAvatar;

    /**
     * A numeric field rather than a string, so an absent key leaves it at 0.
     */
    @SerializedName("follow_num")
    private long followNum;

    @SerializedName("is_first")
    private String isFirst;

    @SerializedName("submit_num")
    private String submitNum;

    @SerializedName("contributeNum")
    private String contributeNum;

    @SerializedName("room_is_vertical")
    private String roomIsVertical;

    @SerializedName("ranktype")
    private String ranktype;

    @SerializedName("share_num")
    private String shareNum;

    @SerializedName("is_re_audit")
    private String isReAudit;

    @SerializedName("owner_auth_type")
    private String authType;

    /**
     * Public fields mapped by their own names; recomType is also read and written through getSubRt
     * and setSubRt.
     */
    public String recomType;

    public String rt;
    public String sub_rt;


    /**
     * An explicit no-argument constructor that Gson can use, leaving every field at its default
     * until JSON values are set.
     */
    public VodDetailBean() {
    }

    /**
     * True for every value except exactly "0", null included, while isReplay() is true only for
     * "1"; with a null isReplay this getter returns true and isReplay() returns false.
     */
    public boolean getDisplayIsReplay() {
        return !TextUtils.equals(isReplay, "0");
    }

    /**
     * Picks the first non-empty of title, then contents, then a generated line, and strips HTML
     * from the result; the final strip runs on the whole tip, so HTML inside nickName is also
     * removed from the generated line.
     */
    public String getDisplayTitleContent() {
        String tip = "";
        if (!TextUtils.isEmpty(videoTitle)) {
            tip = StringUtils.stripHtml(videoTitle);
        } else if (!TextUtils.isEmpty(contents)) {
            tip = StringUtils.stripHtml(contents);
        } else {
            // fall back to "【nickname】published a video" plus the publish date
            String pTime = "";
            // utime wins over ctime as the date source; with utime empty and ctime set, ctime is
            // used, and with both empty the date part is an empty string rather than a formatted
            // value.
            if(!TextUtils.isEmpty(utime)){
                pTime=utime;
            }else if(!TextUtils.isEmpty(ctime)){
                pTime=ctime;
            }
            String publishTime=TextUtils.isEmpty(pTime)?"":DateUtils.formatTimestamp(pTime,"yyyy-MM-dd");

            // A null nickName is joined as the text null, since Java string concatenation renders
            // null that way.
            tip = "【" + nickName + "】发布了一个斗鱼视频" + publishTime;
        }
        return StringUtils.stripHtml(tip);
    }

    public String getDisplayViewCount() {
        // Parses viewNum with NumberUtils.parseCeilLong and formats the long with formatLongCount;
        // getPlayCountString goes through parseInt and formatCount instead, so the two take
        // different parsing and formatting paths.
        return NumberUtils.formatLongCount(NumberUtils.parseCeilLong(viewNum));
    }

    public String getFirstPublishTime() {
        // Returns ctime, whereas getPublishTime returns utime, and getDisplayTitleContent prefers
        // utime over ctime.
        return ctime;
    }

    public long getFollowNum() {
        return followNum;
    }

    public String getGiftTemplateId() {
        return giftTemplateId;
    }

    public String getHashId() {
        return hashId;
    }

    public String getIsFirst() {
        return isFirst;
    }


    /**
     * 是否收藏
     */
    public boolean isCollected() {
        return TextUtils.equals("1", isCollected);
    }

    public boolean isFirst() {
        // Like the other boolean getters here, true only for the exact string "1"; null, "0" and
        // any other text all give false.
        return TextUtils.equals(isFirst, "1");
    }

    public boolean isFollowed() {
        return TextUtils.equals(isFollow, "1");
    }

    public boolean isLiving() {
        // Needs both isAnchor and isLiving equal to "1"; "1".equals tolerates null, so a missing
        // field gives false instead of an exception.
        return "1".equals(isAnchor) && "1".equals(isLiving);
    }

    public boolean isNew() {
        return TextUtils.equals(isNewVideo, "1");
    }

    /**
     * 是否赞过该视频
     */
    public boolean isPraised() {
        return TextUtils.equals("1", isPraised);
    }

    public boolean isReplay() {
        return TextUtils.equals(isReplay, "1");
    }

    public boolean isShort() {
        return TextUtils.equals(isShort, "1");
    }

    public void setSubRt(String subRt) {
        // Writes recomType, the same field getSubRt reads; the public sub_rt field is not touched.
        this.recomType = subRt;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthorUid() {
        return authorUid;
    }

    public String getLiveVerticalSrc() {
        return liveVerticalSrc;
    }

    public String getNickName() {
        // Strips HTML from the stored nickname on each call; setNickName stores the raw value.
        return StringUtils.stripHtml(nickName);
    }

    public String getOmniDescription() {
        return omniDescription;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public String getPlayCountString() {
        return NumberUtils.formatCount(NumberUtils.parseInt(getViewNum()));
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getPublishTime() {
        return utime;
    }

    public String getRanktype() {
        return ranktype;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomIsVertical() {
        return roomIsVertical;
    }

    public String getRoomShowStatus() {
        return roomShowStatus;
    }

    public String getRoomVerticalSrc() {
        return roomVerticalSrc;
    }

    public String getRpos() {
        return rpos;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getShowId() {
        return showId;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitNum() {
        return submitNum;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getUid() {
        return uid;
    }

    public String getUtime() {
        return utime;
    }

    public String getVerPic() {
        return verPic;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getVideoTitle() {
        return StringUtils.stripHtml(videoTitle);
    }

    public String getViewNum() {
        return viewNum;
    }

    public String getSubRt() {
        return recomType;
    }

    public boolean isVertical() {
        return TextUtils.equals(isVideoVertical, "1");
    }

    public void setIsAnchor(String isAnchor) {
        this.isAnchor = isAnchor;
    }

    public String getIsAnchor() {
        return isAnchor;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsLiving() {
        return isLiving;
    }

    public void setIsLiving(String isLiving) {
        this.isLiving = isLiving;
    }

    public String getIsNewVideo() {
        return isNewVideo;
    }

    public void setIsNewVideo(String isNewVideo) {
        this.isNewVideo = isNewVideo;
    }

    public String getIsPraised() {
        return isPraised;
    }

    public void setIsPraised(String isPraised) {
        this.isPraised = isPraised;
    }

    public String getIsReAudit() {
        return isReAudit;
    }

    public void setIsReAudit(String isReAudit) {
        this.isReAudit = isReAudit;
    }

    public String getIsReplay() {
        return isReplay;
    }

    public void setIsReplay(String isReplay) {
        this.isReplay = isReplay;
    }

    public String getIsRoomVertical() {
        return isRoomVertical;
    }

    public void setIsRoomVertical(String isRoomVertical) {
        this.isRoomVertical = isRoomVertical;
    }

    public boolean getIsShort() {
        // Returns a boolean like isShort(), both true only when isShort is "1"; the setter beside
        // it takes the raw string.
        return TextUtils.equals("1", isShort);
    }

    public void setIsShort(String isShort) {
        this.isShort = isShort;
    }

    public String getIsVideoVertical() {
        return isVideoVertical;
    }

    public void setIsVideoVertical(String isVideoVertical) {
        this.isVideoVertical = isVideoVertical;
    }

    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

    public List<DanmuServerInfo> getBarrageIp() {
        return barrageIp;
    }

    public void setBarrageIp(List<DanmuServerInfo> barrageIp) {
        this.barrageIp = barrageIp;
    }

    public String getCate1Name() {
        return cate1Name;
    }

    public void setCate1Name(String cate1Name) {
        this.cate1Name = cate1Name;
    }

    public String getCate2Name() {
        return cate2Name;
    }

    public void setCate2Name(String cate2Name) {
        this.cate2Name = cate2Name;
    }

    public String getCid1() {
        return cid1;
    }

    public void setCid1(String cid1) {
        this.cid1 = cid1;
    }

    public String getCid2() {
        return cid2;
    }

    public void setCid2(String cid2) {
        this.cid2 = cid2;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setCollect(boolean isCollect) {
        // Encodes the flag as "1" or "0", which isCollected() and getIsCollected read back; for
        // example setCollect(true) makes isCollected() return true.
        isCollected = isCollect ? "1" : "0";
    }

    public String getContents() {
        // Unlike the field, this getter returns contents without HTML; getDisplayTitleContent
        // reads the raw field and strips it itself.
        return StringUtils.stripHtml(contents);
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getContributeNum() {
        return contributeNum;
    }

    public void setContributeNum(String contributeNum) {
        this.contributeNum = contributeNum;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getDanmuNum() {
        return danmuNum;
    }

    public void setDanmuNum(String danmuNum) {
        this.danmuNum = danmuNum;
    }

    public void setFollow(boolean isFollow) {
        // Writes "1" or "0" into isFollow, which isFollowed() reads; the public boolean isFollowed
        // keeps its value.
        this.isFollow = isFollow ? "1" : "0";
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public void setGiftTemplateId(String giftTemplateId) {
        this.giftTemplateId = giftTemplateId;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public void setLiveVerticalSrc(String liveVerticalSrc) {
        this.liveVerticalSrc = liveVerticalSrc;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOmnId() {
        return omnId;
    }

    public void setOmnId(String omnId) {
        this.omnId = omnId;
    }

    public void setOmniDescription(String omniDescription) {
        this.omniDescription = omniDescription;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPraise(boolean isPraise) {
        // Writes "1" or "0" into isPraised; praiseNum is not changed, so a caller updating the
        // count must set it separately.
        isPraised = isPraise ? "1" : "0";
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setRanktype(String ranktype) {
        this.ranktype = ranktype;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomIsVertical(String roomIsVertical) {
        this.roomIsVertical = roomIsVertical;
    }

    public void setRoomShowStatus(String roomShowStatus) {
        this.roomShowStatus = roomShowStatus;
    }

    public void setRoomVerticalSrc(String roomVerticalSrc) {
        this.roomVerticalSrc = roomVerticalSrc;
    }

    public void setRpos(String rpos) {
        this.rpos = rpos;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitNum(String submitNum) {
        this.submitNum = submitNum;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setVerPic(String verPic) {
        this.verPic = verPic;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public void setVideoTitle(String videoTitle) {
        // Stores the raw title; getVideoTitle and getDisplayTitleContent strip HTML when reading.
        this.videoTitle = videoTitle;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

}
