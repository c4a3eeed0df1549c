/*
 * Gson-mapped holder for two string values read from the down_url and open JSON keys. The open
 * field is declared after the accessors, and Gson ignores declaration order.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DouyuXLBean implements Serializable {

    @SerializedName("down_url")
    private String down_url;

    public String getDown_url() {
        return down_url;
    }

    public String getOpen() {
        return open;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    @SerializedName("open")
    private String open;

}
