/*
 * Carries a reminder message: msg maps by its field name and remindTag from the remind_tag key,
 * both kept as strings, and toString prints both values.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoRemindBean implements Serializable{

    private String msg;
    @SerializedName("remind_tag")
    private String remindTag;

    public String getMsg() {
        return msg;
    }

    public String getRemindTag() {
        return remindTag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRemindTag(String remindTag) {
        this.remindTag = remindTag;
    }

    @Override
    public String toString() {
        return "VideoRemindBean{" +
                "msg='" + msg + '\'' +
                ", remindTag='" + remindTag + '\'' +
                '}';
    }
}
