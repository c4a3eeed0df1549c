/*
 * Unlike the other models here, extends WrapperModel and reads only the response's "msg" string.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.WrapperModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DotPostModel extends WrapperModel implements Serializable {

    @SerializedName("msg")
    String msg;

    public String getMsg() {
        return msg;
    }
}
