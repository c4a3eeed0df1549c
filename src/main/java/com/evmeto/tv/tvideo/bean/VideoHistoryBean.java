/*
 * Holds one watched-video entry as plain string fields plus two boolean flags, with getters and
 * setters that store and return values unchanged. It implements Serializable, so any field type
 * added later must also be serializable. toString prints only the eight text fields from vid to
 * cateName, leaving lable, during and both flags out of the text.
 */
package com.evmeto.tv.tvideo.bean;

import java.io.Serializable;

public class VideoHistoryBean implements Serializable {

    private String vid;
    private String picUrl;
    private String title;
    private String author;
    private String time;
    private String cover;

    /**
     * Returns the text held in lable; the boolean isLable is a separate field, read through
     * isLable().
     */
    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    private String lable;
    private boolean isLable;
    private boolean isMobile;

    private String during;

    private String viewNum;
    private String cateName;

    public String getAuthor() {
        return author;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCover() {
        return cover;
    }

    public String getDuring() {
        return during;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getVid() {
        return vid;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuring(String during) {
        this.during = during;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public boolean isMobile() {
        return isMobile;
    }

    /**
     * setMobile and setIsMobile both write the same isMobile field, so either may be called and
     * the last call wins.
     */
    public void setMobile(boolean mobile) {
        isMobile = mobile;
    }

    public boolean isLable() {
        return isLable;
    }

    /**
     * Stores the flag read by isLable(); it does not touch the lable text.
     */
    public void setIsLable(boolean b) {
        isLable = b;
    }

    public void setIsMobile(boolean b) {
        isMobile = b;
    }

    @Override
    public String toString() {
        // Any of these fields that is null shows as the text null inside the quotes, since Java
        // string concatenation renders null that way.
        return "VideoHistoryBean{" +
                "vid='" + vid + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", time='" + time + '\'' +
                ", cover='" + cover + '\'' +
                ", viewNum='" + viewNum + '\'' +
                ", cateName='" + cateName + '\'' +
                '}';
    }
}
