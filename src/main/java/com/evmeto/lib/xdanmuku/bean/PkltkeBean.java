/*
 * Carries a single tick value, documented as an int win-streak count but kept as a string. The
 * constructor tags the type PKLTKE, and parseInfo copies the "tick" entry. tick stays null when
 * the map is null or has no such key.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * pk连胜关数信息
 */

public class PkltkeBean extends Response implements Serializable {

    private String tick;  // int,连胜关数

    public PkltkeBean(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.PKLTKE;
        parseInfo(post);

    }

    public String getTick() {
        return tick;
    }

    /**
     * This method is protected and is called from the constructor. If a subclass overrides it, the
     * override runs before that subclass's own field initialisers.
     */
    protected void parseInfo(HashMap<String, String> info) {
        if (info != null) {
            setTick(info.get("tick"));
        }
    }

    public void setTick(String tick) {
        this.tick = tick;
    }

    @Override
    public String toString() {
        return "PkltkeBean{" +
                "tick='" + tick + '\'' +
                '}';
    }
}
