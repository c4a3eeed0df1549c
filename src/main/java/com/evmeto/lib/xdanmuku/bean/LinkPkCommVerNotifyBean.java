/*
 * Holds a PK-related notice made of hd, msg and ver strings, tagged NU. The map constructor passes
 * the map to super, sets the type, then calls MessagePack.getLinkPkCommVerNotify with the bean and
 * map. The empty constructor just sets the type, which leaves all three fields null until their
 * setters are called.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LinkPkCommVerNotifyBean extends Response implements Serializable {

    private String hd;
    private String msg;
    private String ver;

    public LinkPkCommVerNotifyBean() {
        super();
        this.mType = Type.NU;
    }

    public LinkPkCommVerNotifyBean(HashMap<String, String> data) {
        super(data);
        this.mType = Type.NU;
        MessagePack.getLinkPkCommVerNotify(this, data);
    }

    public String getHd() {
        return hd;
    }

    public String getMsg() {
        return msg;
    }

    public String getVer() {
        return ver;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    @Override
    public String toString() {
        return "LinkPkCommVerNotifyBean{" +
                "hd='" + hd + '\'' +
                ", msg='" + msg + '\'' +
                ", ver='" + ver + '\'' +
                '}';
    }
}
