/*
 * Holds one video entry parsed by Gson from JSON whose keys match the field names, exposing each
 * value through a getter and setter pair that only reads or assigns. Every value, including
 * counts, durations and yes/no flags, is stored as a String, so interpreting it is left to
 * callers. The class is marked @Deprecated, so the compiler warns wherever it is still referenced.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class FollowVideoBean implements Serializable {

    /**
     * Field names mirror the JSON keys in snake_case, but the annotations pin each key, so
     * renaming a Java field alone does not change what Gson reads.
     */
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("up_id")
    private String up_id;
    @SerializedName("owner_avatar")
    private String owner_avatar;
    @SerializedName("owner_auth_type")
    private String owner_auth_type;
    /**
     * The utime value is kept as the raw string received, with no conversion.
     */
    @SerializedName("utime")
    private String utime;
    @SerializedName("hash_id")
    private String hash_id;
    @SerializedName("point_id")
    private String point_id;
    @SerializedName("video_cover")
    private String video_cover;
    @SerializedName("video_title")
    private String video_title;
    @SerializedName("topic_title")
    private String topic_title;
    @SerializedName("video_content")
    private String video_content;
    @SerializedName("video_duration")
    private String video_duration;
    /**
     * Flags such as is_new_view_video, is_vertical and is_short arrive as strings rather than
     * booleans, so a check must compare text and treat null as a missing key.
     */
    @SerializedName("is_new_view_video")
    private String is_new_view_video;
    @SerializedName("is_vertical")
    private String is_vertical;
    /**
     * Kept separately from video_cover; nothing here picks one cover over the other.
     */
    @SerializedName("video_vertical_cover")
    private String video_vertical_cover;
    @SerializedName("is_short")
    private String is_short;
    /**
     * The counters view_num, barrage_num and video_collect_num, like video_up_num further down,
     * hold text, so parsing them with Integer.parseInt throws when the value is null or not
     * numeric.
     */
    @SerializedName("view_num")
    private String view_num;
    @SerializedName("barrage_num")
    private String barrage_num;
    @SerializedName("video_collect_num")
    private String video_collect_num;
    @SerializedName("video_status")
    private String video_status;

    /**
     * Returns video_status unchanged; a key absent from the JSON yields null.
     */
    public String getVideo_status() {
        return video_status;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    public String getVideo_up_num() {
        return video_up_num;
    }

    public void setVideo_up_num(String video_up_num) {
        this.video_up_num = video_up_num;
    }

    /**
     * Declared among the accessors rather than with the other fields. Gson binds by annotation,
     * not by position, so the placement changes nothing at runtime.
     */
    @SerializedName("video_up_num")
    private String video_up_num;

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getBarrage_num() {
        return barrage_num;
    }

    public void setBarrage_num(String barrage_num) {
        this.barrage_num = barrage_num;
    }

    public String getVideo_collect_num() {
        return video_collect_num;
    }

    public void setVideo_collect_num(String video_collect_num) {
        this.video_collect_num = video_collect_num;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUp_id() {
        return up_id;
    }

    public void setUp_id(String up_id) {
        this.up_id = up_id;
    }

    public String getOwner_avatar() {
        return owner_avatar;
    }

    public void setOwner_avatar(String owner_avatar) {
        this.owner_avatar = owner_avatar;
    }

    public String getOwner_auth_type() {
        return owner_auth_type;
    }

    public void setOwner_auth_type(String owner_auth_type) {
        this.owner_auth_type = owner_auth_type;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    /**
     * hash_id and point_id are returned unchanged, so any lookup by them uses the exact server
     * string.
     */
    public String getHash_id() {
        return hash_id;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public String getPoint_id() {
        return point_id;
    }

    public void setPoint_id(String point_id) {
        this.point_id = point_id;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getVideo_content() {
        return video_content;
    }

    public void setVideo_content(String video_content) {
        this.video_content = video_content;
    }

    /**
     * Duration is returned as sent, with no unit conversion here.
     */
    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getIs_new_view_video() {
        return is_new_view_video;
    }

    public void setIs_new_view_video(String is_new_view_video) {
        this.is_new_view_video = is_new_view_video;
    }

    public String getIs_vertical() {
        return is_vertical;
    }

    public String getIs_short() {
        return is_short;
    }

    public void setIs_vertical(String is_vertical) {
        this.is_vertical = is_vertical;

    }

    public void setIs_short(String is_short) {
        this.is_short = is_short;
    }

    public String getVideo_vertical_cover() {
        return video_vertical_cover;
    }

    public void setVideo_vertical_cover(String video_vertical_cover) {
        this.video_vertical_cover = video_vertical_cover;
    }

}
