/*
 * Holds a set of timing points as a Response tagged Type.DOTDANMUTIME: seven prf_mc_* values plus
 * the same four address and port field names as DotDanmuDelayBean. The only constructor passes the
 * raw map to Response, then to MessagePack.getDotdanmuTimeBean with this instance. Every value
 * stays a raw String, so a caller who wants the gap between two time points must parse them first
 * and subtract.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 打点时间
 */
public class DotDanmuTimeBean extends Response implements Serializable {

    /**
     * The _st group and the _mt group each have a base value plus _tc and _sv variants; prf_mc_t
     * stands alone, and all start null because none has an initialiser.
     */
    String prf_mc_st;           //点击发送
    String prf_mc_st_tc;        //进行解包的时间
    String prf_mc_st_sv;        //发送到服务器的时间
    String prf_mc_mt;           //点击发送的时间
    String prf_mc_mt_tc;        //收到信息的时间
    String prf_mc_mt_sv;        //发送到服务器的时间
    String prf_mc_t;            //页面加载时间

    /**
     * Connection fields that share their names with DotDanmuDelayBean's; package-private and null
     * until set.
     */
    String svrip;
    String port_msg;
    String wgip;
    String port_ser;

    /**
     * Only a map constructor exists; mType is set after super(mHashMap), so this tag is in place
     * before MessagePack reads the map.
     */
    public DotDanmuTimeBean(HashMap<String, String> mHashMap) {
        super(mHashMap);
        this.mType = Type.DOTDANMUTIME;
        MessagePack.getDotdanmuTimeBean(this,mHashMap);
    }

    public String getPrf_mc_st() {
        return prf_mc_st;
    }

    public void setPrf_mc_st(String prf_mc_st) {
        this.prf_mc_st = prf_mc_st;
    }

    public String getPrf_mc_st_tc() {
        return prf_mc_st_tc;
    }

    public void setPrf_mc_st_tc(String prf_mc_st_tc) {
        this.prf_mc_st_tc = prf_mc_st_tc;
    }

    public String getPrf_mc_st_sv() {
        return prf_mc_st_sv;
    }

    public void setPrf_mc_st_sv(String prf_mc_st_sv) {
        this.prf_mc_st_sv = prf_mc_st_sv;
    }

    public String getPrf_mc_mt() {
        return prf_mc_mt;
    }

    public void setPrf_mc_mt(String prf_mc_mt) {
        this.prf_mc_mt = prf_mc_mt;
    }

    public String getPrf_mc_mt_tc() {
        return prf_mc_mt_tc;
    }

    public void setPrf_mc_mt_tc(String prf_mc_mt_tc) {
        this.prf_mc_mt_tc = prf_mc_mt_tc;
    }

    public String getPrf_mc_mt_sv() {
        return prf_mc_mt_sv;
    }

    public void setPrf_mc_mt_sv(String prf_mc_mt_sv) {
        this.prf_mc_mt_sv = prf_mc_mt_sv;
    }

    public String getPrf_mc_t() {
        return prf_mc_t;
    }

    public void setPrf_mc_t(String prf_mc_t) {
        this.prf_mc_t = prf_mc_t;
    }

    public String getSvrip() {
        return svrip;
    }

    public void setSvrip(String svrip) {
        this.svrip = svrip;
    }

    public String getPort_msg() {
        return port_msg;
    }

    public void setPort_msg(String port_msg) {
        this.port_msg = port_msg;
    }

    public String getWgip() {
        return wgip;
    }

    public void setWgip(String wgip) {
        this.wgip = wgip;
    }

    public String getPort_ser() {
        return port_ser;
    }

    public void setPort_ser(String port_ser) {
        this.port_ser = port_ser;
    }

    @Override
    public String toString() {
        // Prints all eleven fields, showing unset ones as the text null.
        return "DotDanmuTimeBean{" +
                "prf_mc_st='" + prf_mc_st + '\'' +
                ", prf_mc_st_tc='" + prf_mc_st_tc + '\'' +
                ", prf_mc_st_sv='" + prf_mc_st_sv + '\'' +
                ", prf_mc_mt='" + prf_mc_mt + '\'' +
                ", prf_mc_mt_tc='" + prf_mc_mt_tc + '\'' +
                ", prf_mc_mt_sv='" + prf_mc_mt_sv + '\'' +
                ", prf_mc_t='" + prf_mc_t + '\'' +
                ", svrip='" + svrip + '\'' +
                ", port_msg='" + port_msg + '\'' +
                ", wgip='" + wgip + '\'' +
                ", port_ser='" + port_ser + '\'' +
                '}';
    }
}
