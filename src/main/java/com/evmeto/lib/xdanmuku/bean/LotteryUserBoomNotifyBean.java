/*
 * Holds one notification tagged Type.BRAFASN with four String fields, type, rid, uid and agc, each
 * "" by default. The map constructor forwards the map to Response, sets the tag, then passes this
 * bean and the map to MessagePack.getLotteryUserBoomNotifyBean. The no-arg constructor only sets
 * the tag.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 用户引爆弹幕通知
 */

public class LotteryUserBoomNotifyBean extends Response implements Serializable{



    public LotteryUserBoomNotifyBean(){
        mType = Type.BRAFASN;
    }
    public LotteryUserBoomNotifyBean(HashMap<String,String> map){
        super(map);
        mType = Type.BRAFASN;
        // Runs after the tag is set and after the field initializers below have run.
        MessagePack.getLotteryUserBoomNotifyBean(this,map);
    }

    /**
     * type : brafasn
     * rid : 123456
     * uid : 123456
     * agc : 用户获取的弹幕数
     */

    String type = "";
    /**
     * These fields sit below the constructors, but Java runs their "" initializers once super(map)
     * returns and before the rest of the constructor body. During super(map) itself they are still
     * null.
     */
    String rid = "";
    String uid = "";
    String agc = "";



    public String getAgc() {
        return agc;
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


    public void setAgc(String agc) {
        this.agc = agc;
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
        // Concatenates all four fields in quotes, so unset ones print as ''.
        return "LotteryUserBoomNotifyBean{" +
                "type='" + type + '\'' +
                ", rid='" + rid + '\'' +
                ", uid='" + uid + '\'' +
                ", agc='" + agc + '\'' +
                '}';
    }
}
