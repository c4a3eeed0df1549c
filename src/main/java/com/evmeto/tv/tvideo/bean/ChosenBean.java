/*
 * Carries one parsed item of a JSON list as a leanback Row, so the same object can be filled by
 * Gson and then passed to leanback widgets that take rows. Gson binds each field through its
 * @SerializedName key. Plain getters and setters expose the fields, and toString prints every
 * field for logging.
 */
package com.evmeto.tv.tvideo.bean;

import android.support.v17.leanback.widget.Row;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Extending Row lets instances sit in leanback row adapters. Fields inherited from Row take part
 * in Java serialization only if Row itself is Serializable.
 */
public class ChosenBean extends Row implements Serializable {

    @SerializedName("omnibus_id")
    private String omnibusId;
    @SerializedName("omnibus_title")
    private String omnibusTitle;
    @SerializedName("omnibus_bg_pic")
    private String omnibusBgPic;
    @SerializedName("cid1")
    private String cid1;
    @SerializedName("cid2")
    private String cid2;
    /**
     * Counts such as view_num and vod_num are kept as text exactly as received, so any arithmetic
     * needs the caller to parse them, and a missing key leaves null.
     */
    @SerializedName("view_num")
    private String viewNum;
    @SerializedName("vod_num")
    private String vodNum;

    public String getCid1() {
        return cid1;
    }

    public String getCid2() {
        return cid2;
    }

    public String getOmnibusBgPic() {
        return omnibusBgPic;
    }

    public String getOmnibusId() {
        return omnibusId;
    }

    public String getOmnibusTitle() {
        return omnibusTitle;
    }

    public String getViewNum() {
        return viewNum;
    }

    public String getVodNum() {
        return vodNum;
    }

    public void setCid1(String cid1) {
        this.cid1 = cid1;
    }

    public void setCid2(String cid2) {
        this.cid2 = cid2;
    }

    public void setOmnibusBgPic(String omnibusBgPic) {
        this.omnibusBgPic = omnibusBgPic;
    }

    public void setOmnibusId(String omnibusId) {
        this.omnibusId = omnibusId;
    }

    public void setOmnibusTitle(String omnibusTitle) {
        this.omnibusTitle = omnibusTitle;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public void setVodNum(String vodNum) {
        this.vodNum = vodNum;
    }

    @Override
    public String toString() {
        return "ChosenBean{" +
                "omnibusId='" + omnibusId + '\'' +
                ", omnibusTitle='" + omnibusTitle + '\'' +
                ", omnibusBgPic='" + omnibusBgPic + '\'' +
                ", cid1='" + cid1 + '\'' +
                ", cid2='" + cid2 + '\'' +
                ", viewNum='" + viewNum + '\'' +
                ", vodNum='" + vodNum + '\'' +
                '}';
    }
}
