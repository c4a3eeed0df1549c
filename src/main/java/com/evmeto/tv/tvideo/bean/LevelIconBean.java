/*
 * Holds an icon value and a URL prefix parsed by Gson. The fields are public, so they can be read
 * or changed directly as well as through the accessors.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LevelIconBean implements Serializable {

    @SerializedName("icon")
    public String icon;
    @SerializedName("urlPre")
    public String urlPre;

    public String getIcon() {
        return icon;
    }

    public String getUrlPre() {
        return urlPre;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUrlPre(String urlPre) {
        this.urlPre = urlPre;
    }

    /**
     * Prints both fields for logging.
     */
    @Override
    public String toString() {
        return "LevelIconBean {" +
                "urlPre = '" + urlPre + '\'' +
                "icon = '" + icon + '\'' +
                '}';
    }

}
