/*
 * Carries a timing report as a Response tagged Type.DOTDANMUDELAY: the prf_msg_delay result string
 * plus svrip, wgip and two port strings, filled by MessagePack.getDotDanmuDelayBean from the raw
 * map. The values stay as received strings; nothing here parses or checks them.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 打点时间-弹幕延时
 */
public class DotDanmuDelayBean extends Response implements Serializable {

    /**
     * These fields are package-private and start null because none has an initialiser; the only
     * constructor requires a map, so callers rely on MessagePack to fill them.
     */
    String prf_msg_delay;       //最终结果
    String svrip;               //服务器IP
    String port_msg;            //消息端口号
    String wgip;
    String port_ser;            //服务端口号

    public DotDanmuDelayBean(HashMap<String, String> mHashMap) {
        super(mHashMap);
        // Assigned after super(mHashMap), so DOTDANMUDELAY is the tag on the object when
        // MessagePack reads the map.
        this.mType = Type.DOTDANMUDELAY;
        MessagePack.getDotDanmuDelayBean(this,mHashMap);
    }

    public String getPrf_msg_delay() {
        return prf_msg_delay;
    }

    public void setPrf_msg_delay(String prf_msg_delay) {
        this.prf_msg_delay = prf_msg_delay;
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
        return "DotDanmuDelayBean{" +
                "prf_msg_delay='" + prf_msg_delay + '\'' +
                ", svrip='" + svrip + '\'' +
                ", port_msg='" + port_msg + '\'' +
                ", wgip='" + wgip + '\'' +
                ", port_ser='" + port_ser + '\'' +
                '}';
    }
}
