/*
 * Gson response model that reads the "data" object into a VideoRemindBean.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.VideoRemindBean;
import com.google.gson.annotations.SerializedName;

public class VideoRemindModel extends BaseModel {

    @SerializedName("data")
    private VideoRemindBean videoRemind;

    public VideoRemindBean getVideoRemind() {
        return videoRemind;
    }

}
