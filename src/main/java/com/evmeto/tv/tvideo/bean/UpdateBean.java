/*
 * Holds an update-check result as ten string fields filled by Gson, with plain getters and setters
 * and no logic of its own.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no toString override, printing an instance shows only Object's default class-name-and-hash
 * text.
 */
public class UpdateBean implements Serializable {
    /**
     * Each annotation repeats its field name exactly, so the JSON keys stay fixed even if the Java
     * field is renamed.
     */
    @SerializedName("beForceUpdateAll")
    private String beForceUpdateAll;
    @SerializedName("changelog")
    private String changelog;
    @SerializedName("fileMd5")
    private String fileMd5;
    /**
     * Size, version code and percent are strings as well, so numeric use needs parsing and must
     * handle null or non-numeric text.
     */
    @SerializedName("fileSize")
    private String fileSize;
    @SerializedName("fileUrl")
    private String fileUrl;
    /**
     * Yes/no values such as this one and the force flag arrive as raw strings. No method here
     * turns them into booleans, so callers compare the text themselves, and an absent key gives
     * null.
     */
    @SerializedName("needUpdate")
    private String needUpdate;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("upgradedPercent")
    private String upgradedPercent;
    @SerializedName("versionCode")
    private String versionCode;
    @SerializedName("versionName")
    private String versionName;

    public String getBeForceUpdateAll() {
        return this.beForceUpdateAll;
    }

    public String getChangelog() {
        return this.changelog;
    }

    public String getFileMd5() {
        return this.fileMd5;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public String getNeedUpdate() {
        return this.needUpdate;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUpgradedPercent() {
        return this.upgradedPercent;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setBeForceUpdateAll(String str) {
        this.beForceUpdateAll = str;
    }

    public void setChangelog(String str) {
        this.changelog = str;
    }

    public void setFileMd5(String str) {
        this.fileMd5 = str;
    }

    public void setFileSize(String str) {
        this.fileSize = str;
    }

    public void setFileUrl(String str) {
        this.fileUrl = str;
    }

    public void setNeedUpdate(String str) {
        this.needUpdate = str;
    }

    public void setUpdateTime(String str) {
        this.updateTime = str;
    }

    public void setUpgradedPercent(String str) {
        this.upgradedPercent = str;
    }

    public void setVersionCode(String str) {
        this.versionCode = str;
    }

    public void setVersionName(String str) {
        this.versionName = str;
    }
}
