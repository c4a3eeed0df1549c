/*
 * Holds exp and st strings for a TLTA message; after Response keeps the map and mType is set,
 * MessagePack.getTltaBean receives this bean and the map. SltaBean has the same fields under SLTA.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class TltaBean extends Response implements Serializable {
    private String exp;
    private String st;

    public TltaBean(HashMap<String, String> map) {
        super(map);
        mType = Type.TLTA;
        MessagePack.getTltaBean(this, map);
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
