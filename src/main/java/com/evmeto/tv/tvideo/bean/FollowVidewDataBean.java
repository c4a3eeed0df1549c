/*
 * Wraps one page of parsed results: a count string from dynamic_cnt and a list whose elements Gson
 * builds as VideoBean objects from the list key.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FollowVidewDataBean implements Serializable {

    @SerializedName("dynamic_cnt")
    private String dynamic_cnt;
    /**
     * Stays null when the key is absent.
     */
    @SerializedName("list")
    private List<VideoBean> list;

    public String getDynamic_cnt() {
        return dynamic_cnt;
    }

    public void setDynamic_cnt(String dynamic_cnt) {
        this.dynamic_cnt = dynamic_cnt;
    }

    public List<VideoBean> getList() {
        return list;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }

}
