/*
 * A read-only, Gson-filled record of one recommended video. Being Serializable, it can be put into
 * a Bundle or an Intent as it is.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video recommended next to the one playing.
 */
public class VodRecomBean implements Serializable {

    @SerializedName("hash_id")
    private String hashId;
    @SerializedName("video_title")
    private String videoTitle;
    @SerializedName("video_cover")
    private String videoCover;
    @SerializedName("nickname")
    private String nickName;
    /**
     * The view count is kept as the server's text and is never parsed here.
     */
    @SerializedName("view_num")
    private String viewNum;

    public String getHashId() {
        return hashId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getNickName() {
        return nickName;
    }

    public String getViewNum() {
        return viewNum;
    }
}
