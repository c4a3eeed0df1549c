/*
 * Holds a JTG message with a sender id, a receiver id and a sender nickname. The map constructor
 * sets the tag after the parent constructor, then lets MessagePack.getReceiveAttackPropBean fill
 * the three strings.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;

/**
 * Unlike the neighbouring beans, this class does not declare Serializable.
 */
public class ReceiveAttackPropBean extends Response {

    private String uid;//发送人id
    private String sUid;//接收人id
    private String nn;//发送人昵称

    public ReceiveAttackPropBean() {
        mType = Type.JTG;
    }

    public ReceiveAttackPropBean(HashMap<String, String> props) {
        super(props);
        mType = Type.JTG;
        MessagePack.getReceiveAttackPropBean(this, props);
    }


    public String getNn() {
        return nn;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Accessor names keep the field's lower-case s prefix: getsUid and setsUid.
     */
    public String getsUid() {
        return sUid;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setsUid(String sUid) {
        this.sUid = sUid;
    }

    @Override
    public String toString() {
        return "ReceiveAttackPropBean{" +
                "uid='" + uid + '\'' +
                "sUid='" + sUid + '\'' +
                "nn='" + nn + '\'' +
                '}';
    }
}
