/*
 * Holds exp and st strings for an SLTA message; after Response keeps the map and mType is set,
 * MessagePack.getSltaBean receives this bean and the map. TltaBean has the same fields under TLTA.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class SltaBean extends Response implements Serializable {
    private String exp;
    private String st;

    public SltaBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SLTA;
        MessagePack.getSltaBean(this, map);
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
