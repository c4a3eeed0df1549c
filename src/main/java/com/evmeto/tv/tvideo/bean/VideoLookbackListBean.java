/*
 * Wraps one page of replay videos: Gson fills videoLoobackList from the JSON list array and
 * fanUploadNum from fan_num, while vid, having no annotation, maps by its own field name.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoLookbackListBean implements Serializable {

    @SerializedName("list")
    private List<VideoLookbackBean> videoLoobackList;
    private String vid;

    @SerializedName("fan_num")
    private String fanUploadNum;

    public String getFanUploadNum() {
        return fanUploadNum;
    }

    public String getVid() {
        return vid;
    }

    /**
     * Null when the response has no list key, so a caller must check before iterating.
     */
    public List<VideoLookbackBean> getVideoLoobackList() {
        return videoLoobackList;
    }

    public void setFanUploadNum(String fanUploadNum) {
        this.fanUploadNum = fanUploadNum;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVideoLoobackList(List<VideoLookbackBean> videoLoobackList) {
        this.videoLoobackList = videoLoobackList;
    }
}
