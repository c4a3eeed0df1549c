/*
 * Turns a message map into a DOTERROR response. The superclass takes the map first, then the type
 * tag is set, then MessagePack.getDotErrorBean receives this bean and the map, so the tag is
 * already set when that call runs.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class DotErrorBean extends Response implements Serializable {
    private String code;
    private String ip;
    private String port;
    /**
     * Held as an int, separate from the inherited type tag the constructor sets.
     */
    private int type;

    public DotErrorBean(HashMap<String, String> map) {
        super(map);
        mType = Type.DOTERROR;
        MessagePack.getDotErrorBean(this, map);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setType(int type) {
        this.type = type;
    }
}
