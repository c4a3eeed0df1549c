/*
 * Wraps one message tagged Type.RAFUSIF as six String fields, each starting as "". The only
 * constructor passes the raw map to Response, sets the tag, then calls
 * MessagePack.getLotteryRaffUserInfoBean with this bean and the map. The accessors store and
 * return values with no parsing.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LotteryRaffUserInfoBean extends Response implements Serializable {
    String type = "";
    String rid = "";
    String rafid = "";
    String uid = "";
    String gfid = "";
    String dgc = "";

    /**
     * There is no no-arg constructor, so every instance needs a map. The tag is assigned after
     * super(map) and before the MessagePack call, so that call already sees it.
     */
    public LotteryRaffUserInfoBean(HashMap<String,String> map){
        super(map);
        mType = Type.RAFUSIF;
        MessagePack.getLotteryRaffUserInfoBean(this,map);

    }

    public String getDgc() {
        return dgc;
    }

    public String getGfid() {
        return gfid;
    }

    public String getRafid() {
        return rafid;
    }

    public String getRid() {
        return rid;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }


    public void setDgc(String dgc) {
        this.dgc = dgc;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public void setRafid(String rafid) {
        this.rafid = rafid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Plain concatenation of all six fields in single quotes, so unset ones show as ''.
        return "LotteryRaffUserInfoBean{" +
                "type='" + type + '\'' +
                ", rid='" + rid + '\'' +
                ", rafid='" + rafid + '\'' +
                ", uid='" + uid + '\'' +
                ", gfid='" + gfid + '\'' +
                ", dgc='" + dgc + '\'' +
                '}';
    }
}
