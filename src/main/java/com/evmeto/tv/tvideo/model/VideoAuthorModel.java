/*
 * Gson response model reading the "data" object into a VideoAuthorBean.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.VideoAuthorBean;
import com.google.gson.annotations.SerializedName;

public class VideoAuthorModel extends BaseModel {

    @SerializedName("data")
    private VideoAuthorBean videoAuthor;

    public VideoAuthorBean getVideoAuthor() {
        return videoAuthor;
    }
}
