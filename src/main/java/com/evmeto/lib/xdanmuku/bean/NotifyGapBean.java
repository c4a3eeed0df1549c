/*
 * Represents a NOTIFY_CGAP message of seven string fields filled from the parsed map by
 * MessagePack.getNotifyGapBaen. Most getters return fields as stored. getNl instead derives its
 * result from urn and falls back to the nl field only when urn is not a positive integer.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 通知差值
 */
public class NotifyGapBean extends Response implements Serializable {
    public static final String RANK_TYPE_WEEK = "1";

    /**
     * Every field starts as "", including nl. nl has no setter in this class, so the fallback in
     * getNl returns "" unless code in this package changes it.
     */
    String rt = "";
    String rid = "";      //房间号
    String uid = "";
    String urn = "";
    String nz = "";
    String cg = "";
    String nl = "";

    public NotifyGapBean() {
        super();
        mType = Response.Type.NOTIFY_CGAP;
    }

    public NotifyGapBean(HashMap<String, String> initDataMap) {
        super(initDataMap);
        mType = Response.Type.NOTIFY_CGAP;
        MessagePack.getNotifyGapBaen(this, initDataMap);
    }

    public String getCg() {
        return cg;
    }

    public String getNl() {
        int rank = 0;
        try {
            // Integer.valueOf throws NumberFormatException for null, "" or text such as "abc". The
            // catch only prints the trace and leaves rank at 0.
            rank = Integer.valueOf(urn);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // A rank above 1 is shifted down by one: urn "5" gives "4" and "2" gives "1". Rank 1 stays
        // "1". Zero, negatives and unparsed input return nl.
        if(rank > 1){
            return String.valueOf(rank - 1);
        }else if(rank == 1){
            return "1";
        }else{
            return  nl;
        }
    }

    public String getNz() {
        return nz;
    }

    public String getRid() {
        return rid;
    }

    public String getRt() {
        return rt;
    }

    public String getUid() {
        return uid;
    }

    public String getUrn() {
        return urn;
    }

    public void setCg(String cg) {
        this.cg = cg;
    }

    public void setNz(String nz) {
        this.nz = nz;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    @Override
    public String toString() {
        return "NotifyGapBean{" +
                "rt='" + rt + '\'' +
                ", rid='" + rid + '\'' +
                ", uid='" + uid + '\'' +
                ", urn='" + urn + '\'' +
                ", nz='" + nz + '\'' +
                ", cg='" + cg + '\'' +
                '}';
    }
}
