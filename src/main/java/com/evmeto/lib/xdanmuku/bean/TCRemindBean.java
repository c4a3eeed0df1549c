/*
 * Holds msg, rid and tc strings for a TCREMIND message; construction stores the map in Response,
 * sets mType to TCREMIND, then hands this bean and the same map to MessagePack.getTCRemindBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class TCRemindBean extends Response implements Serializable {
    private String msg;
    private String rid;
    private String tc;

    public TCRemindBean(HashMap<String, String> map) {
        super(map);
        mType = Type.TCREMIND;
        MessagePack.getTCRemindBean(this, map);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }
}
