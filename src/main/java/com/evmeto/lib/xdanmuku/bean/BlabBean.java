/*
 * Carries one broadcast message as string fields. The map constructor tags it Type.BLAB and hands
 * both this object and the decoded map to MessagePack.getBlabBean, which fills the fields. The
 * empty constructor only sets the type and leaves every field as an empty string for the setters.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 跑道消息，小飞机，X_X的布袋正在翻滚
 */
public class BlabBean extends Response implements Serializable {

    /* 广播类型：1 或者 0 均为聊天广播 */
    public static final String BROADCAST_TYPE_CHAT = "1";
    /* 广播类型：2 录播  */
    public static final String BROADCAST_TYPE_VIDEO = "2";
    /* 广播类型：3 所有广播 */
    public static final String BROADCAST_TYPE_ALL = "3";

    /**
     * type is a string, so matching it against the BROADCAST_TYPE constants needs equals.
     */
    private String type = "";
    private String uid = "";
    private String nn = "";
    private String lbl = "";
    private String bl = "";
    private String ba = "";
    private String bnn = "";
    private String rid = "";

    public BlabBean() {
        mType = Type.BLAB;
    }

    public BlabBean(HashMap<String, String> data) {
        super(data);
        mType = Type.BLAB;
        // Field initializers have already run by this point, so any field MessagePack does not set
        // stays an empty string.
        MessagePack.getBlabBean(this, data);
    }

    public String getBa() {
        return ba;
    }

    public String getBl() {
        return bl;
    }

    public String getBnn() {
        return bnn;
    }

    public String getLbl() {
        return lbl;
    }

    public String getNn() {
        return nn;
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

    public void setBa(String ba) {
        this.ba = ba;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setBnn(String bnn) {
        this.bnn = bnn;
    }

    public void setLbl(String lbl) {
        this.lbl = lbl;
    }

    public void setNn(String nn) {
        this.nn = nn;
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
}
