/*
 * Carries a Type.UBSC message as five strings, each empty until assigned. Building from a map runs
 * Response's constructor, sets the type, then gives the instance and the map to
 * MessagePack.getUbscBean. The no-argument form sets only the type.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class UbscBean extends Response implements Serializable {

    /**
     * Package-private, so code outside this package has to use the setters; the "" defaults keep
     * getters from returning null unless null is set explicitly.
     */
    String rid = "";
    String bc = "";
    String bts = "";
    String bct = "";
    String an = "";

    public UbscBean() {
        this.mType = Type.UBSC;
    }

    public UbscBean(HashMap<String, String> param) {
        super(param);
        this.mType = Type.UBSC;
        MessagePack.getUbscBean(this, param);
    }

    public String getAn() {
        return an;
    }

    public String getBc() {
        return bc;
    }

    public String getBct() {
        return bct;
    }

    public String getBts() {
        return bts;
    }

    public String getRid() {
        return rid;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public void setBct(String bct) {
        this.bct = bct;
    }

    public void setBts(String bts) {
        this.bts = bts;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    public String toString() {
        return "UbscBean{" +
                "rid='" + rid + '\'' +
                ", bc='" + bc + '\'' +
                ", bts='" + bts + '\'' +
                ", bct='" + bct + '\'' +
                ", an='" + an + '\'' +
                '}';
    }
}
