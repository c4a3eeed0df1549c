/*
 * Holds a member's rank entry read from a protocol message: the map constructor passes the map to
 * Response, tags the instance as Type.SETADMINRES and then has MessagePack fill the fields. The
 * fields have no initial value, so unlike the empty-string defaults of the other beans here they
 * read as null until set.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class MemberRankInfoBean extends Response implements Serializable {

    /**
     * Package-private, so code in this package can set them directly as well as through the
     * setters.
     */
    String cate_id;
    String rid;
    String uid;
    /**
     * 用户当前充值的月票
     */
    String sc;
    String idx;

    public MemberRankInfoBean() {
        super();
        mType = Type.SETADMINRES;
    }

    public MemberRankInfoBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SETADMINRES;
        MessagePack.getMemberRankInfoBean(this,map);
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getIdx() {
        return idx;
    }

    public String getRid() {
        return rid;
    }

    public String getSc() {
        return sc;
    }

    public String getUid() {
        return uid;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Unset fields print as null.
        return "MemberRankInfoBean{" +
                "cate_id='" + cate_id + '\'' +
                ", rid='" + rid + '\'' +
                ", uid='" + uid + '\'' +
                ", sc='" + sc + '\'' +
                ", idx='" + idx + '\'' +
                '}';
    }
}
