/*
 * Holds a Type.VCHATMSG message as sixteen private strings, plus two int constants. It is built
 * either from a type string, which stores only type and the message kind, or from a map. The map
 * form runs Response's map constructor, sets the kind, and passes itself and the map to
 * MessagePack.getVideoChatMsgBroadcast. The fields have no initializers, so any getter may return
 * null until a value is stored.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class VideoChatMsgBroadcast extends Response implements Serializable {

    public final static int DT_NORMAL = 0;
    public final static int DT_GIFT = 1;
    private String type;
    private String uid;
    private String vg;
    private String pg;
    private String rl;
    private String nn;
    private String tl;
    private String col;
    private String sts;
    private String vid;
    private String ctt;
    private String ft;
    private String ct;
    private String mid;
    private String mtype;
    private String gids;

    /**
     * Calls Response's no-argument constructor implicitly, so no map is processed; only type and
     * mType are set, and every other field stays null.
     */
    public VideoChatMsgBroadcast(String type) {
        this.type = type;
        this.mType = Type.VCHATMSG;
    }

    /**
     * Does not assign type itself, so getType returns null here unless setType is called
     * afterwards or from within the MessagePack call.
     */
    public VideoChatMsgBroadcast(HashMap<String, String> param) {
        super(param);
        // Set after super(param) and before MessagePack runs, overriding whatever the Response
        // constructor stored.
        this.mType = Type.VCHATMSG;
        MessagePack.getVideoChatMsgBroadcast(this, param);
    }

    public String getCol() {
        return col;
    }

    public String getCt() {
        return ct;
    }

    public String getCtt() {
        return ctt;
    }

    public String getFt() {
        return ft;
    }

    public String getGids() {
        return gids;
    }

    public String getMid() {
        return mid;
    }

    public String getMtype() {
        return mtype;
    }

    public String getNn() {
        return nn;
    }

    public String getPg() {
        return pg;
    }

    public String getRl() {
        return rl;
    }

    public String getSts() {
        return sts;
    }

    public String getTl() {
        return tl;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getVg() {
        return vg;
    }

    public String getVid() {
        return vid;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setCtt(String ctt) {
        this.ctt = ctt;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public void setGids(String gids) {
        this.gids = gids;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setRl(String rl) {
        this.rl = rl;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVg(String vg) {
        this.vg = vg;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
