/*
 * Carries an anchor-leave message with two string fields. The map constructor tags the object with
 * type AL and passes it and the map to MessagePack.getOwnerLeaveBean. The empty constructor only
 * sets the tag. Both fields start as empty strings rather than null.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 主播离开消息
 */
public class OwnerLeaveBean extends Response implements Serializable {
    private String aid = "";//主播id
    private String rid = "";//房间id

    public OwnerLeaveBean() {
        mType = Response.Type.AL;
    }

    /**
     * The type is assigned after super(post), so mType is already AL when MessagePack receives the
     * object.
     */
    public OwnerLeaveBean(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.AL;
        MessagePack.getOwnerLeaveBean(this, post);
    }

    public String getAid() {
        return aid;
    }

    public String getRid() {
        return rid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    public String toString() {
        return "OwnerLeaveBean{" +
                "aid='" + aid + '\'' +
                ", rid='" + rid + '\'' +
                '}';
    }
}
