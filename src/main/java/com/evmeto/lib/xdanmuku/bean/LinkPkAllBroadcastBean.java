/*
 * Holds the fields of a site-wide PK mic-link broadcast: cmd, arid, an, brid, bn and drid, all
 * strings. Unlike the other PK beans it does not extend Response and has no map constructor. So
 * every field is null until its setter is called, and toString prints such fields as 'null'.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

/**
 * PK连麦全站广播信息
 */
public class LinkPkAllBroadcastBean implements Serializable {

    private String cmd;
    private String arid;
    private String an;
    private String brid;
    private String bn;
    private String drid;

    public String getAn() {
        return an;
    }

    public String getArid() {
        return arid;
    }

    public String getBn() {
        return bn;
    }

    public String getBrid() {
        return brid;
    }

    public String getCmd() {
        return cmd;
    }

    public String getDrid() {
        return drid;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public void setArid(String arid) {
        this.arid = arid;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDrid(String drid) {
        this.drid = drid;
    }

    @Override
    public String toString() {
        return "LinkPkAllBroadcastBean{" +
                "cmd='" + cmd + '\'' +
                ", arid='" + arid + '\'' +
                ", an='" + an + '\'' +
                ", brid='" + brid + '\'' +
                ", bn='" + bn + '\'' +
                ", drid='" + drid + '\'' +
                '}';
    }
}
