/*
 * Holds a RANKUP notice as strings and turns its rkt code into a display title. Most fields start
 * as empty strings, while icon and ri start as null. The map constructor lets
 * MessagePack.getRankUpBean fill the fields from the raw map. getTypeName reads rkt and maps it to
 * a title.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class RankUpBean extends Response implements Serializable {
    /**
     * The three codes getTypeName compares rkt against; any other rkt value gets the generic
     * title.
     */
    public static final String TYPE_WEEK = "1";//周榜
    public static final String TYPE_TOTAL = "2";//总榜
    public static final String TYPE_DAY = "4";//日榜

    public RankUpBean() {
        mType = Type.RANKUP;
    }

    public RankUpBean(HashMap<String, String> props) {
        super(props);
        mType = Type.RANKUP;
        MessagePack.getRankUpBean(this, props);
    }

    /**
     * These initializers sit below the constructors but still run before each constructor body
     * continues past super(...). That means MessagePack sees the empty defaults and its values are
     * not overwritten later. The first nine have no access modifier, so other classes in this
     * package can read them directly.
     */
    String rid = "";
    String drid = "";
    String rt = "";
    String bt = "";
    String sz = "";
    String uid = "";
    String nk = "";
    String rkt = "";
    String rn = "";
    private String level = "";
    private String rg = "";
    private String pg = "";
    private String gt = "";
    private String ct = "";

    /**
     * No initializer, so these two stay null, not empty, when the filler does not assign them.
     */
    private String icon;//发送通知的礼物图片
    private String ri;//送给的主播

    public String getBt() {
        return bt;
    }

    public String getCt() {
        return ct;
    }

    public String getDrid() {
        return drid;
    }

    public String getGt() {
        return gt;
    }

    public String getIcon() {
        return icon;
    }

    public String getLevel() {
        return level;
    }

    public String getNk() {
        return nk;
    }

    public String getPg() {
        return pg;
    }

    public String getRg() {
        return rg;
    }

    public String getRi() {
        return ri;
    }

    public String getRid() {
        return rid;
    }

    public String getRkt() {
        return rkt;
    }

    public String getRn() {
        return rn;
    }

    public String getRt() {
        return rt;
    }

    public String getSz() {
        return sz;
    }

    /**
     * TextUtils.equals treats two nulls as equal and does not throw on null. With rkt "4" the
     * result is "贡献日榜"; with rkt "" (the default), null or "3", no branch matches and "贡献榜" is
     * returned.
     */
    public String getTypeName() {
        String name = "贡献榜";
        if (TextUtils.equals(rkt, TYPE_WEEK)) {
            name = "贡献周榜";
        } else if (TextUtils.equals(rkt, TYPE_TOTAL)) {
            name = "贡献总榜";
        } else if (TextUtils.equals(rkt, TYPE_DAY)) {
            name = "贡献日榜";
        }
        return name;
    }

    public String getUid() {
        return uid;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setDrid(String drid) {
        this.drid = drid;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNk(String nk) {
        this.nk = nk;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public void setRi(String ri) {
        this.ri = ri;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRkt(String rkt) {
        this.rkt = rkt;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setSz(String sz) {
        this.sz = sz;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints every field except ri; icon prints as null when unset.
        return "RankUpBean{" +
                "rid='" + rid + '\'' +
                ", drid='" + drid + '\'' +
                ", rt='" + rt + '\'' +
                ", bt='" + bt + '\'' +
                ", sz='" + sz + '\'' +
                ", uid='" + uid + '\'' +
                ", nk='" + nk + '\'' +
                ", rkt='" + rkt + '\'' +
                ", rn='" + rn + '\'' +
                ", level='" + level + '\'' +
                ", icon='" + icon + '\'' +
                ", rg='" + rg + '\'' +
                ", pg='" + pg + '\'' +
                ", gt='" + gt + '\'' +
                ", ct='" + ct + '\'' +
                '}';
    }
}
