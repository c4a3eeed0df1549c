/*
 * Holds one topic's banner, description, id, title and two counts as Gson-mapped strings. It is
 * also a leanback Row, so an instance can go wherever a Row is expected.
 */
package com.evmeto.tv.tvideo.bean;

import android.support.v17.leanback.widget.Row;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Row is not Serializable, so Java serialization stores only the six topic fields; on reading
 * back, Row's no-arg constructor rebuilds the Row part with its defaults.
 */
public class TopicBean extends Row implements Serializable {
    @SerializedName("topic_banner")
    private String topicBanner;
    @SerializedName("topic_desc_yun")
    private String topicDescYun;
    @SerializedName("topic_id")
    private String topicId;
    @SerializedName("topic_title")
    private String topicTitle;
    /**
     * Both counts stay strings, so a caller must parse them before any arithmetic, and a missing
     * key leaves null.
     */
    @SerializedName("video_num")
    private String videoNum;
    @SerializedName("view_num")
    private String viewNum;

    public String getTopicBanner() {
        return this.topicBanner;
    }

    public String getTopicDescYun() {
        return this.topicDescYun;
    }

    public String getTopicId() {
        return this.topicId;
    }

    public String getTopicTitle() {
        return this.topicTitle;
    }

    public String getVideoNum() {
        return this.videoNum;
    }

    public String getViewNum() {
        return this.viewNum;
    }

    public void setTopicBanner(String str) {
        this.topicBanner = str;
    }

    public void setTopicDescYun(String str) {
        this.topicDescYun = str;
    }

    public void setTopicId(String str) {
        this.topicId = str;
    }

    public void setTopicTitle(String str) {
        this.topicTitle = str;
    }

    public void setVideoNum(String str) {
        this.videoNum = str;
    }

    public void setViewNum(String str) {
        this.viewNum = str;
    }

    @Override
    public String toString() {
        // Lists every field, in an order that differs from the declarations.
        return "TopicBean{viewNum='" + this.viewNum + '\'' + ", videoNum='" + this.videoNum + '\'' + ", topicId='" + this.topicId + '\'' + ", topicTitle='" + this.topicTitle + '\'' + ", topicBanner='" + this.topicBanner + '\'' + ", topicDescYun='" + this.topicDescYun + '\'' + '}';
    }
}
