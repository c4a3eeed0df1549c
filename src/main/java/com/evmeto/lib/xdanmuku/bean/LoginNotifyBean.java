/*
 * Wraps a login notification with the single field nn, tagged Type.LINOTIFY. The map constructor
 * lets MessagePack.getLoginNotifyBean fill nn after Response has taken the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LoginNotifyBean extends Response implements Serializable {

    private String nn;

    public LoginNotifyBean() {
        mType = Type.LINOTIFY;
    }

    public LoginNotifyBean(HashMap<String, String> map) {
        super(map);
        mType = Type.LINOTIFY;
        MessagePack.getLoginNotifyBean(this, map);
    }

    public String getNn() {
        return nn;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }
}
