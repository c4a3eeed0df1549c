/*
 * Represents a NUM_ONLINE_NOBLE message holding a type string and a count string.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 在线贵族成员数
 */
public class NumOnlineNobleBean extends Response implements Serializable {
    private String type;
    private String num;

    /**
     * Calls the superclass's no-argument constructor implicitly and records only the given type;
     * num stays null until set. The map-based constructor below delegates to
     * MessagePack.getNumOnlineNobleBean instead.
     */
    public NumOnlineNobleBean(String type) {
        this.type = type;
        mType = Response.Type.NUM_ONLINE_NOBLE;
    }

    public NumOnlineNobleBean(HashMap<String, String> initDataMap) {
        super(initDataMap);
        mType = Response.Type.NUM_ONLINE_NOBLE;
        MessagePack.getNumOnlineNobleBean(this, initDataMap);
    }

    public String getNum() {return num;}

    public String getType() {return type;}

    public void setNum(String num) {this.num = num;}

    public void setType(String type) {this.type = type;}
}
