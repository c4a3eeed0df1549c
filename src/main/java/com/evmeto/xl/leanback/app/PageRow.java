/*
 * Extends leanback's Row with three plain mutable fields: a page index, a title and a category id.
 * The values come from the three-argument constructor or the setters and are read back through the
 * getters. toString prints all three, for logging.
 */
package com.evmeto.xl.leanback.app;

import android.support.v17.leanback.widget.Row;

import java.io.Serializable;

/**
 * One category page with its index, title and category id. Serialization covers only these fields
 * unless Row is itself Serializable.
 */
public class PageRow extends Row implements Serializable {
    private int mIndex;
    private String mTitle;
    private String mCateId;

    /**
     * Leaves the index at 0 and the title and category id null until the setters are called.
     */
    public PageRow() {
    }

    public PageRow(int mIndex, String mTitle, String mCateId) {
        this.mIndex = mIndex;
        this.mTitle = mTitle;
        this.mCateId = mCateId;
    }

    public String getCateId() {
        return mCateId;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setCateId(String cateId) {
        mCateId = cateId;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setTitle(String title) {
        mTitle = title;
    }


    @Override
    public String toString() {
        return "PageRow{" +
                "mIndex=" + mIndex +
                ", mTitle='" + mTitle + '\'' +
                ", mCateId='" + mCateId + '\'' +
                '}';
    }
}
