/*
 * Gson-mapped holder for three quality variants of one video, keyed high, normal and super in the
 * JSON.
 */
package com.evmeto.tv.tvideo.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class VideoThumb implements Serializable {

    @SerializedName("high")
    private String highVideo;
    @SerializedName("normal")
    private String normalVideo;
    @SerializedName("super")
    private String superVideo;

    public final String getHighVideo() {
        return highVideo;
    }

    public final String getNormalVideo() {
        return normalVideo;
    }

    public final String getSuperVideo() {
        return superVideo;
    }

    /**
     * Each setter overwrites one variant; nothing here picks a default when one of them is null.
     */
    public final void setHighVideo(String str) {
        this.highVideo = str;
    }

    public final void setNormalVideo(String str) {
        this.normalVideo = str;
    }

    public final void setSuperVideo(String str) {
        this.superVideo = str;
    }

}
