/*
 * Describes one category entry parsed by Gson as a leanback Row, holding the cate1 and cate2 ids
 * and names, two icon values and a board number.
 */
package com.evmeto.tv.tvideo.bean;

import android.support.v17.leanback.widget.Row;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * As a Row subclass it can be placed in leanback row adapters. Row's own fields are
 * Java-serialized only if Row is Serializable.
 */
public class RecomCateBean extends Row implements Serializable {

    @SerializedName("cate1_id")
    private String cate1Id;
    @SerializedName("cate1_name")
    private String cate1Name;
    @SerializedName("mobile_icon")
    private String mobileIcon;
    @SerializedName("web_icon")
    private String webIcon;
    @SerializedName("cate2_id")
    private String cate2Id;
    @SerializedName("cate2_name")
    private String cate2Name;
    private int board;

    public int getBoard() {
        return board;
    }

    public String getCate1Id() {
        return cate1Id;
    }

    public String getCate1Name() {
        return cate1Name;
    }

    public String getCate2Id() {
        return cate2Id;
    }

    public String getCate2Name() {
        return cate2Name;
    }

    public String getMobileIcon() {
        return mobileIcon;
    }

    public String getWebIcon() {
        return webIcon;
    }

    public void setBoard(int board) {
        this.board = board;
    }

    public void setCate1Id(String cate1Id) {
        this.cate1Id = cate1Id;
    }

    public void setCate1Name(String cate1Name) {
        this.cate1Name = cate1Name;
    }

    public void setCate2Id(String cate2Id) {
        this.cate2Id = cate2Id;
    }

    public void setCate2Name(String cate2Name) {
        this.cate2Name = cate2Name;
    }

    public void setMobileIcon(String mobileIcon) {
        this.mobileIcon = mobileIcon;
    }

    public void setWebIcon(String webIcon) {
        this.webIcon = webIcon;
    }
}
