/*
 * Carries a lottery-wheel progress update made of four string fields. The map constructor passes
 * the map to Response, fixes the WSP tag and hands the instance and the map to MessagePack;
 * toString prints the four fields.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class WheelSurfProgressBean extends Response implements Serializable {

    public WheelSurfProgressBean() {
        mType = Type.WSP;
    }
    public WheelSurfProgressBean(HashMap<String, String> map) {
        super(map);
        mType = Type.WSP;
        MessagePack.getWheelSurfProgressBean(this, map);
    }

    private String rid;
    private String gid;
    private String tid;
    private String gfc;

    public String getGfc() {
        return gfc;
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

    public void setGfc(String gfc) {
        this.gfc = gfc;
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
     * Unset fields print as 'null'; for example, with gfc set to "12" and the rest unset, the text
     * ends gfc='12'}. Only these four fields appear, not state from Response.
     */
    @Override
    public String toString() {
        return "WheelSurfProgressBean{" +
                "rid='" + rid + '\'' +
                ", gid='" + gid + '\'' +
                ", tid='" + tid + '\'' +
                ", gfc='" + gfc + '\'' +
                '}';
    }
}
