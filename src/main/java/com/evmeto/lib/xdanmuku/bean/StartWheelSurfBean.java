/*
 * Describes a lottery event opened in a room, using five string fields left null until set. Both
 * constructors tag it Type.SWS; the map one calls super(map) and then
 * MessagePack.getStartWheelSurfBean with itself and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 开启抽奖活动
 *
 */
public class StartWheelSurfBean extends Response implements Serializable {

    private String rid;//房间号
    private String gid;//礼物ID
    private String tid;//抽奖ID
    /**
     * et and dt stay as raw strings, so any timing math must parse them first, and a null or
     * non-numeric value would fail at that step.
     */
    private String et;//活动开始时间戳
    private String dt;//活动持续时间

    public StartWheelSurfBean() {
        super();
        mType = Type.SWS;
    }

    public StartWheelSurfBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SWS;
        MessagePack.getStartWheelSurfBean(this, map);
    }

    public String getDt() {
        return dt;
    }

    public String getEt() {
        return et;
    }

    public String getGid() {
        return gid;
    }

    public String getRid() {
        return rid;
    }

    public String getTid() {
        return tid;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Quotes each field, so a field that was never set prints as 'null'.
     */
    @Override
    public String toString() {
        return "StartWheelSurfBean{" +
                "rid='" + rid + '\'' +
                ", gid='" + gid + '\'' +
                ", tid='" + tid + '\'' +
                ", et='" + et + '\'' +
                ", dt='" + dt + '\'' +
                '}';
    }
}
