/*
 * Holds a top-level category with its id, display name, icon and list of child VideoCate2Bean
 * entries, all parsed by Gson.
 */
package com.evmeto.tv.tvideo.bean;

import com.evmeto.tv.tvideo.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoCate1Bean implements Serializable {
    /**
     * Holds "-1", the same text as VideoCate2Bean.RECOMMEND_ID.
     */
    public static final String RECOMMEND_ID = "-1";
    /**
     * cateId and cateName are public, so direct field reads get the raw name and bypass the
     * processing in getCateName().
     */
    @SerializedName("cid1")
    public String cateId;
    @SerializedName("cate1_name")
    public String cateName;
    @SerializedName("child")
    private List<VideoCate2Bean> childCate2;
    @SerializedName("mobile_icon")
    private String mobileIcon;

    public String getCateId() {
        return this.cateId;
    }

    public String getCateName() {
        // Passes the stored name through StringUtils.stripHtml and wraps the result in
        // String.valueOf, which turns a null result into the four-letter text "null" instead of
        // returning null.
        return String.valueOf(StringUtils.stripHtml(this.cateName));
    }

    public List<VideoCate2Bean> getChildCate2() {
        return this.childCate2;
    }

    public String getMobileIcon() {
        return this.mobileIcon;
    }

    public void setCateId(String str) {
        this.cateId = str;
    }

    public void setCateName(String str) {
        this.cateName = str;
    }

    public void setChildCate2(List<VideoCate2Bean> list) {
        this.childCate2 = list;
    }

    public void setMobileIcon(String str) {
        this.mobileIcon = str;
    }
}
