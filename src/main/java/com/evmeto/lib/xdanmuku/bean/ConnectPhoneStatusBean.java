/*
 * Groups three strings, icpo, iccp and hp, with a LinkMicUserInfoBean and a LinkMicWindowInfoBean.
 * It does not extend Response and has no constructor of its own, so every value arrives through
 * the setters.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class ConnectPhoneStatusBean implements Serializable {
    /**
     * icpo : 0
     * iccp : 0
     * userinfo : and the player name nick icon href,
     * windowInfo : and window type vertical  deviceOrientation
     */

    private String icpo;
    private String iccp;
    /**
     * Both nested beans start null and are stored by reference; the getters return the same
     * objects the setters received.
     */
    private LinkMicUserInfoBean userInfoBean;
    private LinkMicWindowInfoBean windowInfoBean;
    private String hp;

    public String getHp() {
        return hp;
    }

    public String getIccp() {
        return iccp;
    }

    public String getIcpo() {
        return icpo;
    }

    public LinkMicUserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public LinkMicWindowInfoBean getWindowInfoBean() {
        return windowInfoBean;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public void setIccp(String iccp) {
        this.iccp = iccp;
    }

    public void setIcpo(String icpo) {
        this.icpo = icpo;
    }

    public void setUserInfoBean(LinkMicUserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public void setWindowInfoBean(LinkMicWindowInfoBean windowInfoBean) {
        this.windowInfoBean = windowInfoBean;
    }

    /**
     * Nested beans appear through their own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "ConnectPhoneStatusBean{" +
                "icpo='" + icpo + '\'' +
                ", iccp='" + iccp + '\'' +
                ", userInfoBean=" + userInfoBean +
                ", windowInfoBean=" + windowInfoBean +
                ", hp='" + hp + '\'' +
                '}';
    }
}
