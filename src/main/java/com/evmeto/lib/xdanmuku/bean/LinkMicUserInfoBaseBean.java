/*
 * Holds the basic user fields a mic link needs: uid, name, avatar and level, plus a checked flag
 * used for mic locking. It is a plain serializable bean with no map constructor and no Response
 * tag. LinkMicUserInfoBean extends it.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

/**
 * 连麦时,所需的用户基础属性
 */
public class LinkMicUserInfoBaseBean implements Serializable {
    private String uid;  //用户uid
    private String nn;   //用户名
    private String icon; // 用户头像
    private String lv;   //用户等级
    private boolean isChecked = false; // 判断麦序是否锁麦使用

    public String getUid() {
        return uid;
    }

    /**
     * Replaces a null name with "" and keeps that value in the field. So after the first call,
     * toString prints nn='' instead of nn='null'.
     */
    public String getNn() {
        if (nn == null) {
            nn = "";
        }
        return nn;
    }

    public String getIcon() {
        return icon;
    }

    public String getLv() {
        return lv;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        return "LinkMicUserInfoBaseBean{" +
                "uid='" + uid + '\'' +
                ", nn='" + nn + '\'' +
                ", icon='" + icon + '\'' +
                ", lv='" + lv + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
