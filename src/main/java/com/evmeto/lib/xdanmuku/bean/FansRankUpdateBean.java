/*
 * Turns a message map into a FANSRANKUPDATE response whose single String field, pos, can be set
 * through setPos once MessagePack.getFansRankUpdate has the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class FansRankUpdateBean extends Response implements Serializable {
    private String pos;

    public FansRankUpdateBean(HashMap<String, String> map) {
        super(map);
        mType = Type.FANSRANKUPDATE;
        MessagePack.getFansRankUpdate(this, map);
    }

    public void setPos(String pos) {
        this.pos = pos;
    }
}
