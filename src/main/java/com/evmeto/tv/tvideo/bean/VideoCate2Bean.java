/*
 * Holds a second-level category with its parent id and two icons, parsed by Gson from keys that
 * VideoBean also uses for cid1, cid2 and cate2_name.
 */
package com.evmeto.tv.tvideo.bean;

import com.evmeto.tv.tvideo.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoCate2Bean implements Serializable {
    /**
     * ID is "0" and RECOMMEND_ID is "-1", the latter equal to VideoCate1Bean.RECOMMEND_ID; neither
     * is compared against a field inside this class.
     */
    public static final String ID = "0";
    public static final String RECOMMEND_ID = "-1";
    @SerializedName("cid1")
    private String cate1Id;
    @SerializedName("cid2")
    private String cate2Id;
    @SerializedName("cate2_name")
    private String cate2Name;
    @SerializedName("mobile_icon")
    private String mobileIcon;
    @SerializedName("mobile_icon2")
    private String mobileIcon2;

    public String getCate1Id() {
        return this.cate1Id;
    }

    public String getCate2Id() {
        return this.cate2Id;
    }

    public String getCate2Name() {
        // Returns the stripHtml result through String.valueOf, so a null result becomes the text
        // "null"; the field itself keeps the raw text.
        return String.valueOf(StringUtils.stripHtml(this.cate2Name));
    }

    public String getMobileIcon() {
        return this.mobileIcon;
    }

    public String getMobileIcon2() {
        return this.mobileIcon2;
    }

    public void setCate1Id(String str) {
        this.cate1Id = str;
    }

    public void setCate2Id(String str) {
        this.cate2Id = str;
    }

    public void setCate2Name(String str) {
        this.cate2Name = str;
    }

    public void setMobileIcon(String str) {
        this.mobileIcon = str;
    }

    public void setMobileIcon2(String str) {
        this.mobileIcon2 = str;
    }

    @Override
    public String toString() {
        // Prints the raw cate2Name, not the getter's processed form, and leaves out both icon
        // fields.
        return "VideoCate2Bean{, cate2Id='" + this.cate2Id + '\'' + ", cate2Name='" + this.cate2Name + '\'' + ", catIe1d='" + this.cate1Id + '\'' + '}';
    }
}
