/*
 * Plain holder for one player's details, filled only through setters because no constructor reads
 * a map. Two string flags are interpreted: isMute and roomOwner each count as set only when they
 * equal "1". toString prints just those two flags, not the identity fields.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

/**
 * 欢迎信息
 */
public class PlayerBean extends Response implements Serializable {

    /**
     * The ints line up with the mute flag, since isMute "1" is the state canNotSpeak reports.
     * isMute itself is a string, though, so these constants are not compared with it in this
     * class.
     */
    public static final int STATUS_SPEAK = 0;
    public static final int STATUS_DO_NOT_SPEAK = 1;

    private String isMute;

    private String roomOwner;

    private String uid;//用户id
    private String nickName; //昵称
    private String level; //用户等级
    /**
     * icon starts as an empty string, while every other field starts null.
     */
    private String icon = "";//图标地址
    private String nobleLevel;//贵族等级
    private String audioId;//房间PK音频地址


    /**
     * TextUtils.equals accepts null, so an unset flag gives false. Only exactly "1" means muted;
     * "true" and " 1" do not.
     */
    public boolean canNotSpeak() {
        return TextUtils.equals("1", isMute);
    }

    public String getAudioId() {
        return audioId;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsMute() {
        return isMute;
    }

    public String getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNobleLevel() {
        return nobleLevel;
    }

    public String getRoomOwner() {
        return roomOwner;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Same rule as canNotSpeak, applied to roomOwner. getRoomOwner returns the raw string, which
     * may be null.
     */
    public boolean isRoomOwner() {
        return TextUtils.equals("1", roomOwner);
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsMute(String isMute) {
        this.isMute = isMute;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNobleLevel(String nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public void setRoomOwner(String roomOwner) {
        this.roomOwner = roomOwner;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "PlayerBean{" +
                "isMute='" + isMute + '\'' +
                ", roomOwner='" + roomOwner + '\'' +
                '}';
    }
}
