/*
 * Holds the rg code of one ADMINNOTIFY message. It is tagged with that type in both constructors
 * and handed with its map to MessagePack.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class AdminNotifyBean extends Response implements Serializable {
    private String rg = "";//通知码

    public AdminNotifyBean() {
        // With no map, rg keeps its empty-string default.
        mType = Type.ADMINNOTIFY;
    }

    public AdminNotifyBean(HashMap<String, String> dataMap) {
        super(dataMap);
        // The type is set after super(dataMap), so ADMINNOTIFY is the value kept.
        mType = Type.ADMINNOTIFY;
        // Any change to rg here happens inside MessagePack, through this bean reference.
        MessagePack.getAdminNotifyBean(this, dataMap);
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    @Override
    public String toString() {
        return "AdminNotifyBean{" +
                "rg='" + rg + '\'' +
                '}';
    }
}
