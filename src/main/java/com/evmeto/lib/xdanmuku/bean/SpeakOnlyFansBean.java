/*
 * Carries a message that turns fans-only chat permission on or off, as six string fields that stay
 * null until set. Both constructors tag it Response.Type.SPEAKONLYFANS; the map one calls
 * super(map), then passes itself and the map to MessagePack.getSpeakOnlyFans. It overrides no
 * toString, so printing it uses what Response provides.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 开启、关闭粉丝可见权限消息
 *
 */
public class SpeakOnlyFansBean extends Response implements Serializable {

    private String rid;
    private String ftype;//  	房间类型，用来区分房间的归属 应用范围 all: 通用 ent: 娱乐 loc: 生活圈 lol: LOL
    /**
     * soff stays a string, so callers compare text such as "1" rather than a number; null means it
     * was never set or was set to null.
     */
    private String soff;//	 	粉丝可见权限开关 0: 关（默认） 1:开
    private String catelv1;//	 	一级分类
    private String catelv2;//	 	二级分类
    private String roomset;// 	房间开关信息


    public SpeakOnlyFansBean() {
        super();
        mType = Response.Type.SPEAKONLYFANS;
    }

    public SpeakOnlyFansBean(HashMap<String, String> map) {
        super(map);
        mType = Response.Type.SPEAKONLYFANS;
        MessagePack.getSpeakOnlyFans(this, map);
    }

    public String getCatelv1() {
        return catelv1;
    }

    public String getCatelv2() {
        return catelv2;
    }

    public String getFtype() {
        return ftype;
    }

    public String getRid() {
        return rid;
    }

    public String getRoomset() {
        return roomset;
    }

    public String getSoff() {
        return soff;
    }

    public void setCatelv1(String catelv1) {
        this.catelv1 = catelv1;
    }

    public void setCatelv2(String catelv2) {
        this.catelv2 = catelv2;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRoomset(String roomset) {
        this.roomset = roomset;
    }

    public void setSoff(String soff) {
        this.soff = soff;
    }

}
