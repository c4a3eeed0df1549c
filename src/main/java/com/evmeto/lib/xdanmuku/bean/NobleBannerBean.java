/*
 * Carries one user's details for a noble opening broadcast as five strings. They are filled either
 * all at once through the five-argument constructor or one by one through setters. It does not
 * extend Response, so it carries no message type tag and serves only as a serializable value
 * holder.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

/**
 * 贵族开通广播bean
 */

public class NobleBannerBean implements Serializable {

    private String uid; //用户id
    private String unk; //用户昵称
    private String uic; //用户头像
    private String nl;  //用户贵族等级
    /**
     * Only the no-argument constructor keeps this "0" default; the full constructor overwrites it
     * with whatever is passed, null included.
     */
    private String ltc = "0"; //贵族权限标识

    public NobleBannerBean() {
    }

    public NobleBannerBean(String uid, String unk, String uic, String nl, String ltc) {
        this.uid = uid;
        this.unk = unk;
        this.uic = uic;
        this.nl = nl;
        this.ltc = ltc;
    }

    public String getLtc() {
        return ltc;
    }

    public String getNl() {
        return nl;
    }

    public String getUic() {
        return uic;
    }

    public String getUid() {
        return uid;
    }

    public String getUnk() {
        return unk;
    }

    public void setLtc(String ltc) {
        this.ltc = ltc;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setUic(String uic) {
        this.uic = uic;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnk(String unk) {
        this.unk = unk;
    }

    @Override
    public String toString() {
        return "NobleBannerBean{" +
                "uid='" + uid + '\'' +
                ", unk='" + unk + '\'' +
                ", uic='" + uic + '\'' +
                ", nl='" + nl + '\'' +
                ", ltc='" + ltc + '\'' +
                '}';
    }

}
