/*
 * Turns a message map into a GIFT response with three String fields. The type tag is set before
 * MessagePack.getGiftBean receives this bean and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class GiftBean extends Response implements Serializable {
    private String ia;
    private String lev;
    private String time;

    public GiftBean(HashMap<String, String> map) {
        super(map);
        mType = Type.GIFT;
        MessagePack.getGiftBean(this, map);
    }

    public void setIa(String ia) {
        this.ia = ia;
    }

    public void setLev(String lev) {
        this.lev = lev;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
