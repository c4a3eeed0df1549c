/*
 * Turns a message map into a FIRST6RMBBROADCAST response. The type tag is set before
 * MessagePack.getFirst6RmbBroadcastBean receives this bean and the map, and three String fields
 * can be set through setters.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class First6RmbBroadcastBean extends Response implements Serializable {
    private String ba;
    private String nn;
    private String uid;

    public First6RmbBroadcastBean(HashMap<String, String> map) {
        super(map);
        mType = Type.FIRST6RMBBROADCAST;
        MessagePack.getFirst6RmbBroadcastBean(this, map);
    }

    public void setBa(String ba) {
        this.ba = ba;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
