/*
 * Gson response model mapping the "data" object to a FollowVidewDataBean.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.FollowVidewDataBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowVideoModel extends BaseModel implements Serializable {

    @SerializedName("data")
    private FollowVidewDataBean followVideoData;

    public FollowVidewDataBean getFollowVideoData() {
        return followVideoData;
    }
}
