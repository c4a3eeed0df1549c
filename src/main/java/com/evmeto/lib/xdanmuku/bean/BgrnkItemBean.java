/*
 * Holds one ranking entry (rrid and val), decoded from a single piece of a BgrnkBean rlist. The
 * constructor tags it as Type.BGRNKITEM and copies the two keys from the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class BgrnkItemBean extends Response implements Serializable {

    private String rrid = "";
    private String val = "";

    public BgrnkItemBean(HashMap<String, String> data) {
        super(data);
        mType = Type.BGRNKITEM;
        parseInfo(data);
    }

    private void parseInfo(HashMap<String, String> data) {
        // A null map keeps both empty defaults, while a missing key stores null over its default.
        if (data == null) return;
        // 消息形如 type@=BGRNKITEM/rrid@=.../val@=.../
        setRrid(data.get("rrid"));
        setVal(data.get("val"));
    }

    public String getRrid() {
        return rrid;
    }

    public String getVal() {
        return val;
    }

    public void setRrid(String rrid) {
        this.rrid = rrid;
    }

    public void setVal(String val) {
        this.val = val;
    }

    @Override
    public String toString() {
        return "BgrnkItemBean{" +
                "rrid='" + rrid + '\'' +
                ", val='" + val + '\'' +
                '}';
    }
}
