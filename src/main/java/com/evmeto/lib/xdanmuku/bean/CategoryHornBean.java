/*
 * Holds one Type.CTHN message: ten string fields plus a type string. Values are set one by one
 * through the setters or, in the map constructor, by MessagePack.getCategoryHorn. The two
 * constructors treat Response differently: the String constructor calls the no-argument super and
 * records only type, while the map constructor passes the raw map up before MessagePack reads it.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryHornBean extends Response implements Serializable {

    /**
     * type : cthn
     * rid : 房间号
     * gid : 分区id
     * chatmsg :  全站喇叭消息内容
     * uid : 用户id
     * drid : 跳转到目标房间id
     * onk : 持有者昵称
     * ts : 开始时间
     * unk : 结束时间
     * nl : 持有者等级
     */

    private String type;
    /**
     * Like every field here, this has no default and stays null until a setter assigns it.
     */
    private String rid;
    private String gid;
    private String chatmsg;
    private String uid;
    private String drid;
    private String onk;
    private String ts;
    private String unk;
    private String nl;


    /**
     * Builds an otherwise empty bean; every field except type stays null until a setter runs.
     */
    public CategoryHornBean(String type) {
        super();
        this.type = type;
        mType = Type.CTHN;
    }

    /**
     * The steps run in order: super receives the map, then mType is forced to CTHN, overriding
     * anything the Response constructor left. Only then is this bean handed to MessagePack, so the
     * call gets an already typed object.
     */
    public CategoryHornBean(HashMap<String, String> dataMap) {
        super(dataMap);
        mType = Type.CTHN;
        MessagePack.getCategoryHorn(this, dataMap);
    }

    public String getChatmsg() {
        return chatmsg;
    }

    public String getDrid() {
        return drid;
    }

    public String getGid() {
        return gid;
    }

    public String getNl() {
        return nl;
    }

    public String getOnk() {
        return onk;
    }


    public String getRid() {
        return rid;
    }

    public String getTs() {
        return ts;
    }


    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUnk() {
        return unk;
    }


    public void setChatmsg(String chatmsg) {
        this.chatmsg = chatmsg;
    }

    public void setDrid(String drid) {
        this.drid = drid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setOnk(String onk) {
        this.onk = onk;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }


    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnk(String unk) {
        this.unk = unk;
    }


}
