/*
 * Gson-mapped, serializable response that bundles the thumb_video quality variants, an optional
 * activity block and a timestamp string.
 */
package com.evmeto.tv.tvideo.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class VideoStreamResp implements Serializable {

    @SerializedName("activity")
    private VideoActivity activity;
    /**
     * Nested high, normal and super variants; null when thumb_video is absent from the JSON.
     */
    @SerializedName("thumb_video")
    private VideoThumb thumbVideo;
    /**
     * Kept as the received text; nothing here parses it to a number or date.
     */
    @SerializedName("timestamp")
    private String timestamp;

    public final VideoActivity getActivity() {
        return activity;
    }

    public final VideoThumb getThumbVideo() {
        return thumbVideo;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final void setActivity(VideoActivity activity) {
        this.activity = activity;
    }

    public final void setThumbVideo(VideoThumb videoThumb) {
        this.thumbVideo = videoThumb;
    }

    public final void setTimestamp(String str) {
        this.timestamp = str;
    }

}
