/*
 * Holds an HLB broadcast carrying a room id and two nicknames, which parseInfo copies from the
 * pack after Response keeps it.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * HLB 广播消息
 */
public class HlbBroadcastBean extends Response implements Serializable {

    /**
     * These fields have no initializer, so they are null for the no-arg bean, for a null pack and
     * for any key the pack lacks.
     */
    private String drid;                 // 房间号 @drid
    private String onick;                // @onick
    private String unick;                // @unick

    public HlbBroadcastBean() {
        this.mType = Response.Type.HLB;
    }

    public HlbBroadcastBean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Response.Type.HLB;
        parseInfo(pack);
    }

    /**
     * Reads exactly drid, onick and unick; any other key in the pack is ignored here.
     */
    private void parseInfo(HashMap<String, String> pack) {
        if (pack != null) {
            setDrid(pack.get("drid"));
            setOnick(pack.get("onick"));
            setUnick(pack.get("unick"));
        }
    }

    public String getDrid() {
        return drid;
    }

    public String getOnick() {
        return onick;
    }

    public String getUnick() {
        return unick;
    }

    public void setDrid(String drid) {
        this.drid = drid;
    }

    public void setOnick(String onick) {
        this.onick = onick;
    }

    public void setUnick(String unick) {
        this.unick = unick;
    }

}
