/*
 * Describes one user in a PK link on top of LinkMicUserInfoBaseBean, with identity decided by
 * roomId alone. Getters normalise missing values when read: getClt turns an empty clt into
 * CLT_TYPE_VERTICAL, and getRoomId turns a null roomId into an empty string. The isClt checks all
 * go through getClt.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

/**
 * pk连麦中用户信息
 */

public class LinkPkUserInfo extends LinkMicUserInfoBaseBean {
    /**
     * pc端直播间
     */
    public static final String CLT_TYPE_PC = "1";
    /**
     * 横屏直播间
     */
    public static final String CLT_TYPE_LANDSCAPE = "2";
    /**
     * 竖屏直播间
     */
    public static final String CLT_TYPE_VERTICAL = "0";
    private String id;
    private String nl;//等级
    private String cb;//（0表示不能送礼，1表示能送礼）
    private String roomId;//（房间ID)
    /**
     * 直播间类型0：竖屏  1：pc  2：横屏
     */
    private String                                                  clt;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

       LinkPkUserInfo that = (LinkPkUserInfo) o;

        // Only roomId counts, so two users with different ids but the same roomId are equal.
        // Comparing getClass, rather than using instanceof, keeps subclasses unequal to this
        // class.
        return roomId != null ? roomId.equals(that.roomId) : that.roomId == null;
    }

    public String getCb() {
        return cb;
    }

    public String getClt() {
        // Writes the default back into the field, so an unset clt reads as vertical and
        // isCltVertical returns true.
        if (TextUtils.isEmpty(clt))
            clt = CLT_TYPE_VERTICAL;
        return clt;
    }

    public String getId() {
        return id;
    }

    public String getNl() {
        return nl;
    }

    public String getRoomId() {
        // Also writes back into the field. After this call, this instance no longer equals one
        // whose roomId is still null.
        if (roomId == null)
            roomId = "";
        return roomId;
    }

    @Override
    public int hashCode() {
        return roomId != null ? roomId.hashCode() : 0;
    }

    public boolean isCltLand() {
        return CLT_TYPE_LANDSCAPE.equals(getClt());
    }

    public boolean isCltPc() {
        return CLT_TYPE_PC.equals(getClt());
    }

    public boolean isCltVertical() {
        return CLT_TYPE_VERTICAL.equals(getClt());
    }

    public void setCb(String cb) {
        this.cb = cb;
    }

    public void setClt(String clt) {
        this.clt = TextUtils.isEmpty(clt) ? CLT_TYPE_VERTICAL : clt;
    }

    public void setId(String id) {
        this.id = id;
        // Also passes the same id to the inherited setUid.
        setUid(id);
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        // Reads clt directly rather than through getClt, so an unset type prints as null.
        return "LinkPkUserInfo{" + "id='" + id + '\'' + ", nl='" + nl + '\'' + ", cb='" + cb + '\'' + ", roomId='"
                + roomId + '\'' + ", clt='" + clt + '\'' + "} " + super.toString();
    }
}
