/*
 * Holds an errstr field and five yuwan_-prefixed strings for a YUWAN message; the constructor
 * stores the map through Response, tags the type as YUWAN, then gives this bean and the same map
 * to MessagePack.getYuwanBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class YuwanBean extends Response implements Serializable {
    private String errstr;
    private String yuwan_gfid;
    private String yuwan_ms;
    private String yuwan_r;
    private String yuwan_sb;
    private String yuwan_strength;

    public YuwanBean(HashMap<String, String> map) {
        super(map);
        mType = Type.YUWAN;
        // This runs after mType is set, so the helper already sees a YUWAN-typed bean.
        MessagePack.getYuwanBean(this, map);
    }

    public void setErrstr(String errstr) {
        this.errstr = errstr;
    }

    public void setYuwan_gfid(String yuwan_gfid) {
        this.yuwan_gfid = yuwan_gfid;
    }

    public void setYuwan_ms(String yuwan_ms) {
        this.yuwan_ms = yuwan_ms;
    }

    public void setYuwan_r(String yuwan_r) {
        this.yuwan_r = yuwan_r;
    }

    public void setYuwan_sb(String yuwan_sb) {
        this.yuwan_sb = yuwan_sb;
    }

    public void setYuwan_strength(String yuwan_strength) {
        this.yuwan_strength = yuwan_strength;
    }
}
