/*
 * One entry of the omnibus list, filled by Gson and readable only through its getters. Being
 * Serializable, it can be passed in a Bundle or an Intent.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video of the omnibus list next to the one playing.
 */
public class VodRelatedOmmVideoInfo implements Serializable {

    @SerializedName("hash_id")
    private String hashId;
    @SerializedName("point_id")
    private String pointId;
    @SerializedName("video_title")
    private String videoTitle;
    @SerializedName("video_cover")
    private String videoCover;
    @SerializedName("view_num")
    private String viewNum;
    /**
     * The duration is a string in whatever form the server sends it, and nothing here parses or
     * converts it.
     */
    @SerializedName("video_duration")
    private String videoDuration;

    public String getHashId() {
        return hashId;
    }

    public String getPointId() {
        return pointId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getViewNum() {
        return viewNum;
    }

    public String getVideoDuration() {
        return videoDuration;
    }
}
