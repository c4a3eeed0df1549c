/*
 * Holds a login queue reply with queueLevel and queueTime as strings, tagged Type.LSAS. The map
 * constructor hands the map to Response, sets the tag and then calls
 * MessagePack.getLoginQueueResBean to fill both fields. With the no-arg constructor, both fields
 * stay null.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LoginQueueResBean extends Response implements Serializable {
    private String queueLevel;
    private String queueTime;

    public LoginQueueResBean() {
        mType = Type.LSAS;
    }

    public LoginQueueResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.LSAS;
        MessagePack.getLoginQueueResBean(this, map);
    }

    public String getQueueLevel() {
        return queueLevel;
    }

    public String getQueueTime() {
        return queueTime;
    }

    public void setQueueLevel(String queueLevel) {
        this.queueLevel = queueLevel;
    }

    public void setQueueTime(String queueTime) {
        this.queueTime = queueTime;
    }
}
