/*
 * Pairs two nested objects parsed from the liveInfo and omnInfo keys, and lets a caller stamp one
 * video id onto both at once.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OmmAndLookBackInfo implements Serializable {

    @SerializedName("liveInfo")
    private VideoLookbackListBean videoLookbackListBean;
    @SerializedName("omnInfo")
    private VodOMMInfo vodOMMInfo;

    public VideoLookbackListBean getVideoLookbackListBean() {
        return videoLookbackListBean;
    }

    public VodOMMInfo getVodOMMInfo() {
        return vodOMMInfo;
    }

    /**
     * Has no field of its own and forwards the id only to nested objects already present, skipping
     * null ones. It must run after both are set, because a bean assigned later does not receive
     * the id.
     */
    public void setVid(String vid) {
        if (vodOMMInfo != null)
            vodOMMInfo.setVid(vid);
        if (videoLookbackListBean != null)
            videoLookbackListBean.setVid(vid);
    }

    public void setVideoLookbackListBean(VideoLookbackListBean videoLookbackListBean) {
        this.videoLookbackListBean = videoLookbackListBean;
    }

    public void setVodOMMInfo(VodOMMInfo vodOMMInfo) {
        this.vodOMMInfo = vodOMMInfo;
    }


}
