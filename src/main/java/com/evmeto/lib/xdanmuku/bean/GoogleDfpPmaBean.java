/*
 * Carries one PMA2 ad-event message received on the phone, holding the room, user and event-kind
 * codes as strings. The map constructor lets Response keep the raw pack, tags the type, then hands
 * the bean to MessagePack to fill the fields. The no-arg constructor only tags the type and leaves
 * all three fields empty.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

//手机端收到：点播广告 (谷歌DFP广告)
public class GoogleDfpPmaBean extends Response implements Serializable {
    String rid = "";// 房间号
    String sid = "";// 用户id
    String ftype = "";// 情况   0 loaded 1 impression 2 click

    public GoogleDfpPmaBean() {
        this.mType = Type.PMA2;
    }

    public GoogleDfpPmaBean(HashMap<String, String> pack) {
        super(pack);
        // Assigned after super(pack) returns, so PMA2 is the value that stands whatever the base
        // constructor did to mType.
        this.mType = Type.PMA2;
        MessagePack.getGoogledfpPmaBaen(this, pack);
    }

    public String getFtype() {
        return ftype;
    }

    public String getRid() {
        return rid;
    }

    public String getSid() {
        return sid;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public String toString() {
        return "GoogleDfpPmaBean{" +
                "rid='" + rid + '\'' +
                ", sid='" + sid + '\'' +
                ", ftype='" + ftype + '\'' +
                '}';
    }
}
