package com.evmeto.tv.tvideo.bean;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the collect call: the error code and the server's text.
 */
public class VideoCollect extends BaseModel {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
