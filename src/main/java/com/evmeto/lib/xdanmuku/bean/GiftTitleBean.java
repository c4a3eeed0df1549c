/*
 * Holds a gift title broadcast marked Type.GIFT_TITLE, carrying two nicknames, a user id, a room
 * id, a level, an icon and three further strings. The map constructor passes the map to the
 * Response base, sets the marker and leaves field filling to MessagePack.getGiftTitleBean. The
 * no-arg constructor sets only the marker. Every other method reads or writes one field or builds
 * the debug string.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 礼物称号广播消息
 */
public class GiftTitleBean extends Response implements Serializable {

    /**
     * These four fields have no access modifier, so code in the same package can read and write
     * them without the setters; each starts as "".
     */
    String unn = "";
    String rnn = "";
    String uid = "";
    String rid = "";
    private String level = "";
    /**
     * icon alone has no initializer and stays null until set, so toString prints it as null in
     * that case.
     */
    private String icon;
    private String rg = "";
    private String pg = "";
    private String gt = "";

    public GiftTitleBean() {
        super();
        mType = Type.GIFT_TITLE;
    }

    public GiftTitleBean(HashMap<String, String> keyValues) {
        super(keyValues);
        mType = Type.GIFT_TITLE;
        MessagePack.getGiftTitleBean(this, keyValues);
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

    public String getPg() {
        return pg;
    }

    public String getRg() {
        return rg;
    }

    public String getRid() {
        return rid;
    }

    public String getRnn() {
        return rnn;
    }

    public String getUid() {
        return uid;
    }

    public String getUnn() {
        return unn;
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

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRnn(String rnn) {
        this.rnn = rnn;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnn(String unn) {
        this.unn = unn;
    }

    @Override
    public String toString() {
        return "GiftTitleBean{" +
                "unn='" + unn + '\'' +
                ", rnn='" + rnn + '\'' +
                ", uid='" + uid + '\'' +
                ", rid='" + rid + '\'' +
                ", level='" + level + '\'' +
                ", icon='" + icon + '\'' +
                ", rg='" + rg + '\'' +
                ", pg='" + pg + '\'' +
                ", gt='" + gt + '\'' +
                '}';
    }
}
