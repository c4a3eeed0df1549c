/*
 * Holds an EWS message as a Response with five string fields, rid, gid, tid, gfc and mp, which
 * MessagePack.getEndWheelSurfBean fills when the bean is built from a raw map. The no-arg
 * constructor sets only the type tag.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 结束大玩法
 */
public class EndWheelSurfBean extends Response implements Serializable {

    /**
     * Unlike most of the sibling beans, these fields have no initialisers, so each is null until
     * set and toString prints null for it.
     */
    private String rid;
    private String gid;
    private String tid;
    private String gfc;
    private String mp;

    public EndWheelSurfBean() {
        super();
        this.mType = Type.EWS;
    }

    public EndWheelSurfBean(HashMap<String, String> mHashMap) {
        super(mHashMap);
        // Assigned after super(mHashMap), so EWS is the tag left on the object when MessagePack
        // reads the map.
        this.mType = Type.EWS;
        MessagePack.getEndWheelSurfBean(this, mHashMap);
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getGfc() {
        return gfc;
    }

    public void setGfc(String gfc) {
        this.gfc = gfc;
    }

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    @Override
    public String toString() {
        return "EndWheelSurfBean{" +
                "rid='" + rid + '\'' +
                ", gid='" + gid + '\'' +
                ", tid='" + tid + '\'' +
                ", gfc='" + gfc + '\'' +
                ", mp='" + mp + '\'' +
                '}';
    }
}
