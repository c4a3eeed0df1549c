/*
 * Holds a music broadcast as a Response with ftype, rid, dm_st, dm_um and dm_sp strings.
 * MessagePack.getDyMusicBean fills them when the bean is built from a raw map; the no-arg
 * constructor leaves them at their defaults.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 音乐相关广播
 */
public class DyMusicBean extends Response implements Serializable {

    /**
     * All five fields start as "" rather than null, and they are package-private, so code in this
     * package can reach them without the setters.
     */
    String ftype = ""; //消息类型
    String rid = "";  //直播间ID
    String dm_st = "";
    String dm_um = ""; //用户ID
    String dm_sp = "";

    public DyMusicBean(HashMap<String, String> mHashMap) {
        super(mHashMap);
        this.mType = Type.DOUYU_MUSIC;
        MessagePack.getDyMusicBean(this,mHashMap);
    }

    public DyMusicBean() {
        super();
        this.mType = Type.DOUYU_MUSIC;
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getDm_st() {
        return dm_st;
    }

    public void setDm_st(String dm_st) {
        this.dm_st = dm_st;
    }

    public String getDm_um() {
        return dm_um;
    }

    public void setDm_um(String dm_um) {
        this.dm_um = dm_um;
    }

    public String getDm_sp() {
        return dm_sp;
    }

    public void setDm_sp(String dm_sp) {
        this.dm_sp = dm_sp;
    }
}
