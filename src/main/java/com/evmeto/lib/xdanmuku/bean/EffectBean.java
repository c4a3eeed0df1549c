/*
 * Describes one effect marker on a chat message: four strings, eid, etp, sc and ef, all defaulting
 * to "". Unlike the message beans it is not a Response and has no map constructor; DanmukuBean
 * keeps a list of these in el, and Serializable lets them be serialized along with it.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

/**
 * 用于标记弹幕效果
 */
public class EffectBean implements Serializable {

    String eid = "";
    String etp = "";//顶部位置标识
    String sc = "";//是否播放0：播放，1禁止播放
    String ef = "";//标记类型

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getEtp() {
        return etp;
    }

    public void setEtp(String etp) {
        this.etp = etp;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getEf() {
        return ef;
    }

    public void setEf(String ef) {
        this.ef = ef;
    }

    @Override
    public String toString() {
        return "EffectBean{" +
                "eid='" + eid + '\'' +
                ", etp='" + etp + '\'' +
                ", sc='" + sc + '\'' +
                ", ef='" + ef + '\'' +
                '}';
    }
}
