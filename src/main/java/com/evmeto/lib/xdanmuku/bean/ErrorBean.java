/*
 * Turns a message map into an ERROR response. The type tag is set before MessagePack.getErrorBean
 * receives this bean and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class ErrorBean extends Response implements Serializable {
    private String code;
    private String ip;
    private String port;
    private int type;

    public ErrorBean(HashMap<String, String> map) {
        super(map);
        mType = Type.ERROR;
        MessagePack.getErrorBean(this, map);
    }

    /**
     * The only getter here, so code is the one value that can be read back through a method.
     */
    public String getCode() {
        return code;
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
