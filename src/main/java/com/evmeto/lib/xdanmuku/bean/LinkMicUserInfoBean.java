/*
 * Extends the base user fields with a stream address suffix, a link-channel timestamp and a leave
 * flag. toString prints these three first and then appends the base class's own string.
 */
package com.evmeto.lib.xdanmuku.bean;

/**
 * 连麦的用户属性
 */

public class LinkMicUserInfoBean extends LinkMicUserInfoBaseBean {
    private String ver; //用户hls地址后缀
    private String cpt; //用户连麦通道的时间戳
    /**
     * Stored as text, not a boolean, so it must be compared against "1" or "0" as strings.
     */
    private String is_leave; // 是否离开房间，1离开，0不离开

    public String getVer() {
        return ver;
    }

    public String getCpt() {
        return cpt;
    }

    public String getIs_leave() {
        return is_leave;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setCpt(String cpt) {
        this.cpt = cpt;
    }

    public void setIs_leave(String is_leave) {
        this.is_leave = is_leave;
    }

    @Override
    public String toString() {
        return "LinkMicUserInfoBean{" +
                "ver='" + ver + '\'' +
                ", cpt='" + cpt + '\'' +
                ", is_leave='" + is_leave + '\'' +
                "} " + super.toString();
    }
}
