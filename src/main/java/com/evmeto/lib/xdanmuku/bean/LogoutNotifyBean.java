/*
 * Mirrors the login notice for logouts: a single nn string tagged Type.LONOTIFY. When built from a
 * map, nn is filled by MessagePack.getLogoutNotifyBean after Response has taken the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LogoutNotifyBean extends Response implements Serializable {
    private String nn;

    public LogoutNotifyBean() {
        mType = Type.LONOTIFY;
    }

    public LogoutNotifyBean(HashMap<String, String> map) {
        super(map);
        mType = Type.LONOTIFY;
        MessagePack.getLogoutNotifyBean(this, map);
    }

    public String getNn() {
        return nn;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }
}
