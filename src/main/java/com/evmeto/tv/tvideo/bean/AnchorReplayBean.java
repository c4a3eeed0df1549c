/*
 * Maps one anchor show record from JSON through Gson. Every value is kept as a raw string,
 * including counts, times and the vertical flags. Three boolean helpers turn the flags into true
 * only for the exact string "1". Several JSON keys land in fields with different names (cut_num in
 * momentsNum, user_pic in momentsPic, fan_num in sliceNum, fan_pic in slicePic), so match the wire
 * key through the annotation rather than the field name. The `TYPE_*` codes are plain constants
 * that this class never reads.
 */
package com.evmeto.tv.tvideo.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnchorReplayBean implements Serializable {

    /**
     * Both this and starttime stay as the server sent them; no format or time zone is enforced
     * here.
     */
    @SerializedName("endtime")
    private String endTime; //结束时间
    @SerializedName("re_vid")
    private String replayVid; //回放vid
    @SerializedName("cut_vid_is_vertical")
    private String cutVidIsVertical; //片花是否竖屏
    @SerializedName("fan_vid_is_vertical")
    private String fanVidIsVertical; //粉丝倾向是否竖屏
    /**
     * The JSON key cut_num is stored as momentsNum, so the cut count is read through
     * `getMomentsNum`. It stays a string and is never parsed, so "" and null are possible values.
     */
    @SerializedName("cut_num")
    private String momentsNum; //片花数量
    /**
     * The JSON key user_pic becomes the moments cover, not a user image field.
     */
    @SerializedName("user_pic")
    private String momentsPic; //片花封面
    @SerializedName("starttime")
    private String startTime; //开始时间
    @SerializedName("uid")
    private String uid; //主播ID
    @SerializedName("cut_vid")
    private String cutVid;//片花vid
    @SerializedName("title")
    private String title; //标题
    @SerializedName("show_id")
    private String showId; //场次ID
    @SerializedName("time")
    private String time; //时长
    @SerializedName("fan_vid")
    private String fanVid; //粉丝倾向之vid
    @SerializedName("re_num")
    private String replayNum; //回放数量
    @SerializedName("re_vid_is_vertical")
    private String reVidIsVertical; //回放vid内容是否是竖屏内容
    /**
     * The JSON key fan_num is stored as sliceNum, and fan_pic below is stored as slicePic, while
     * fan_vid keeps its own name as fanVid.
     */
    @SerializedName("fan_num")
    private String sliceNum; //切片数量
    /**
     * Gson leaves this list null when the key is absent, so callers must check for null as well as
     * for an empty list.
     */
    @SerializedName("fan_icon")
    private List<String> fanIconList; //粉丝倾向列表
    @SerializedName("up_id")
    private String upId;
    @SerializedName("replay_pic")
    private String replayPic; //回放片花

    @SerializedName("fan_pic")
    private String slicePic; //粉丝倾向封面

    /**
     * Three distinct codes, 1, 2 and 3, for replay, moments and slice. Nothing inside this class
     * reads them.
     */
    public final static int TYPE_REPLAY = 1;
    public final static int TYPE_MOMENTS = 2;
    public final static int TYPE_SLICE = 3;

    public String getEndTime() {
        return endTime;
    }

    public String getReplayVid() {
        return replayVid;
    }

    public String getCutVidIsVertical() {
        return cutVidIsVertical;
    }

    /**
     * 是否是片花竖屏
     */
    public boolean getIsCutVertical() {
        // Only the exact string "1" yields true. `TextUtils.equals` tolerates null, so a missing
        // flag gives false rather than an exception. For example "1" gives true, while "0",
        // "true", " 1" and null all give false.
        return TextUtils.equals("1", getCutVidIsVertical());
    }

    public String getFanVidIsVertical() {
        return fanVidIsVertical;
    }

    /**
     * 粉丝倾向是否是竖屏
     */
    public boolean getIsFanVertical() {
        // Applies the same exact-"1" rule to the fan flag; a null flag returns false.
        return TextUtils.equals("1", getFanVidIsVertical());
    }

    public String getMomentsNum() {
        return momentsNum;
    }

    public String getMomentsPic() {
        return momentsPic;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUid() {
        return uid;
    }

    public String getCutVid() {
        return cutVid;
    }

    public String getTitle() {
        return title;
    }

    public String getShowId() {
        return showId;
    }

    public String getTime() {
        return time;
    }


    public String getFanVid() {
        return fanVid;
    }

    public String getReplayNum() {
        return replayNum;
    }

    public String getReVidIsVertical() {
        return reVidIsVertical;
    }

    /**
     * @return 是否是回放竖屏
     */
    public boolean getIsReVertical() {
        // Applies the same exact-"1" rule to the replay flag, e.g. "1" gives true and null gives
        // false.
        return TextUtils.equals("1", getReVidIsVertical());
    }

    public String getSliceNum() {
        return sliceNum;
    }

    public List<String> getFanIconList() {
        return fanIconList;
    }

    public String getUpId() {
        return upId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReplayVid(String replayVid) {
        this.replayVid = replayVid;
    }

    public void setCutVidIsVertical(String cutVidIsVertical) {
        this.cutVidIsVertical = cutVidIsVertical;
    }

    public void setFanVidIsVertical(String fanVidIsVertical) {
        this.fanVidIsVertical = fanVidIsVertical;
    }

    public void setMomentsNum(String momentsNum) {
        this.momentsNum = momentsNum;
    }

    public void setMomentsPic(String momentsPic) {
        this.momentsPic = momentsPic;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCutVid(String cutVid) {
        this.cutVid = cutVid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFanVid(String fanVid) {
        this.fanVid = fanVid;
    }

    public void setReplayNum(String replayNum) {
        this.replayNum = replayNum;
    }

    public void setReVidIsVertical(String reVidIsVertical) {
        this.reVidIsVertical = reVidIsVertical;
    }

    public void setSliceNum(String sliceNum) {
        this.sliceNum = sliceNum;
    }

    public void setFanIconList(List<String> fanIconList) {
        this.fanIconList = fanIconList;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public String getReplayPic() {
        return replayPic;
    }

    public void setReplayPic(String replayPic) {
        this.replayPic = replayPic;
    }

    public String getSlicePic() {
        return slicePic;
    }

    public void setSlicePic(String slicePic) {
        this.slicePic = slicePic;
    }
}
