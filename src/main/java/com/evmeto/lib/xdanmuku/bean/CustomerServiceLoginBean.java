/*
 * Plain holder for the session data of a customer-service login: user identity and nickname, phone
 * and email binding flags, platform and room groups, avatar, connection ids, server timestamp and
 * level values. Every value is kept as a String. Callers therefore compare flags such as
 * phoneStatus against "0" or "1" as text, and parse numbers like level or serverTimestamp
 * themselves. It has no map constructor, and no constructor here assigns mType.
 * CustomerServiceLoginResBean carries an instance as its payload.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

/**
 * The setters store values as given with no checks, so a null or empty string stays as is and the
 * getters return it unchanged.
 */
public class CustomerServiceLoginBean extends Response implements Serializable {
    // 用户id
    private String uid;
    // 用户昵称
    private String nicName;
    // 手机是否被绑定  0=否  1=是
    private String phoneStatus;
    // 邮箱是否被绑定  0=否  1=是
    private String emailStatus;
    // 平台用户组
    private String platformGroup;
    // 房间用户组
    private String roomGroup;
    // 用户头像
    private String icon;
    // 新链接ID
    private String sessionId;
    // 接入服务器ID
    private String gateServerId;
    // 服务器时间戳
    private String serverTimestamp;
    // 用户等级
    private String level;
    // 贵族等级
    private String nobleLevel;

    public String getUid() {
        return uid;
    }

    public String getNicName() {
        return nicName;
    }

    /**
     * Returns the raw flag text: a bound phone reads "1", and null means the field was never set.
     */
    public String getPhoneStatus() {
        return phoneStatus;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public String getPlatformGroup() {
        return platformGroup;
    }

    public String getRoomGroup() {
        return roomGroup;
    }

    public String getIcon() {
        return icon;
    }

    public String getGateServerId() {
        return gateServerId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getServerTimestamp() {
        return serverTimestamp;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Kept separate from level. Neither value is parsed or compared anywhere in this class.
     */
    public String getNobleLevel() {
        return nobleLevel;
    }

    public void setNicName(String nicName) {
        this.nicName = nicName;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setPlatformGroup(String platformGroup) {
        this.platformGroup = platformGroup;
    }

    public void setRoomGroup(String roomGroup) {
        this.roomGroup = roomGroup;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setGateServerId(String gateServerId) {
        this.gateServerId = gateServerId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setServerTimestamp(String serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNobleLevel(String nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order, and unset fields print as null.
        return "CustomerServiceLoginBean{" +
                "uid='" + uid + '\'' +
                ", nicName='" + nicName + '\'' +
                ", phoneStatus=" + phoneStatus +
                ", emailStatus='" + emailStatus + '\'' +
                ", platformGroup='" + platformGroup + '\'' +
                ", roomGroup='" + roomGroup + '\'' +
                ", icon='" + icon + '\'' +
                ", sessionId=" + sessionId + '\'' +
                ", gateServerId=" + gateServerId + '\'' +
                ", serverTimestamp=" + serverTimestamp + '\'' +
                ", level=" + level + '\'' +
                ", nobleLevel=" + nobleLevel +
                '}';
    }
}
