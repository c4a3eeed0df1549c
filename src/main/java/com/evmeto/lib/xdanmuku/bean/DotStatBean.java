/*
 * Turns a message map into a DOTSTAT response with the same four fields as DotErrorBean. The type
 * tag is set before MessagePack.getDotStatBean receives this bean and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class DotStatBean extends Response implements Serializable {
    private String code;
    private String ip;
    private String port;
    /**
     * Held as an int, unlike the three String fields, and apart from the inherited type tag.
     */
    private int type;

    public DotStatBean(HashMap<String, String> map) {
        super(map);
        mType = Type.DOTSTAT;
        MessagePack.getDotStatBean(this, map);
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
