/*
 * Carries one intimacy task as strings: its ID, gift ID, and the current and required gift counts,
 * plus uid. The map constructor passes the map to super, tags the bean ITTP, then calls
 * MessagePack.getIntimateTaskBean with the bean and map. Instances also appear as elements of
 * IntimateTaskListBean's list.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 亲密任务信息(包括任务状态信息)
 */
public class IntimateTaskBean extends Response implements Serializable {
    private String tid;// 任务ID
    private String gfid;// 礼物ID
    private String cgfc;// 完成最新礼物数
    private String rgfc;// 完成任务所需总礼物数
    private String uid;

    /**
     * An empty bean is still tagged ITTP, so it can be filled through the setters alone.
     */
    public IntimateTaskBean() {
        super();
        this.mType = Type.ITTP;
    }

    public IntimateTaskBean(HashMap<String, String> data) {
        super(data);
        this.mType = Type.ITTP;
        MessagePack.getIntimateTaskBean(this, data);
    }

    public String getTid() {
        return tid;
    }

    public String getGfid() {
        return gfid;
    }

    public String getCgfc() {
        return cgfc;
    }

    public String getRgfc() {
        return rgfc;
    }

    public String getUid() {
        return uid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public void setCgfc(String cgfc) {
        this.cgfc = cgfc;
    }

    public void setRgfc(String rgfc) {
        this.rgfc = rgfc;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "IntimateTaskBean{" +
                "\', tid=' " + tid +
                "\', gfid=" + gfid +
                "\', cgfc=" + cgfc +
                "\', rgfc=" + rgfc +
                "\', uid= " + uid + '\'' +
                '}';
    }

    /**
     * Hashes on tid only, giving 0 when tid is null, so gift counts and uid play no part in the
     * hash.
     */
    @Override
    public int hashCode() {
        return tid == null ? 0 : tid.hashCode();
    }
}
