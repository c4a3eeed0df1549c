/*
 * Gson wrapper for a list response: count stays a string, and "list" fills top-level
 * `AnchorReplayBean` items. Both fields are null when the key is missing.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnchorReplayDataBean implements Serializable{
    @SerializedName("count")
    private String count;

    @SerializedName("list")
    private List<AnchorReplayBean> authorReplayList;

    public List<AnchorReplayBean> getAuthorReplayList() {
        return authorReplayList;
    }
    public String getCount() {
        return count;
    }

    public void setAuthorReplayList(List<AnchorReplayBean> authorReplayList) {
        this.authorReplayList = authorReplayList;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
