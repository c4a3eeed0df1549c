/*
 * Wraps a heartbeat reply (type GSHB) whose only payload is the server timestamp in stc, filled by
 * MessagePack after Response keeps the raw pack.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class HeartBeatBean extends Response implements Serializable {

    /**
     * A string of milliseconds; parse it to a long before doing arithmetic.
     */
    private String stc;       //弹幕服务器返回的时间戳，毫秒数

    public HeartBeatBean() {
        this.mType = Type.GSHB;
    }

    public HeartBeatBean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Type.GSHB;
        MessagePack.getHeartBeatBean(this, pack);
    }

    public String getStc() {
        return stc;
    }

    public void setStc(String stc) {
        this.stc = stc;
    }
}
