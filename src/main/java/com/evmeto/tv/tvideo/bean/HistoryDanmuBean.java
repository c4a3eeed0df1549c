/*
 * Holds one history comment entry parsed by Gson, binding terse JSON keys to descriptive Java
 * names and exposing each through plain accessors.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoryDanmuBean implements Serializable{

    /**
     * The annotation string, not the field name, decides which JSON key fills the field. Renaming
     * a field leaves parsing unchanged, while editing a key string changes which value it
     * receives.
     */
    @SerializedName("col")
    private String color;
    @SerializedName("ctt")
    private String content;
    @SerializedName("mid")
    private String id;
    @SerializedName("nn")
    private String nick;
    @SerializedName("sts")
    private String sts;
    /**
     * timeLine stays a String as received, so placing the comment on a playback timeline needs the
     * caller to parse it, and a missing key gives null.
     */
    @SerializedName("tl")
    private String timeLine;
    @SerializedName("uid")
    private String uid;

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getSts() {
        return sts;
    }

    public String getTimeLine() {
        return timeLine;
    }

    public String getUid() {
        return uid;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public void setTimeLine(String timeLine) {
        this.timeLine = timeLine;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
