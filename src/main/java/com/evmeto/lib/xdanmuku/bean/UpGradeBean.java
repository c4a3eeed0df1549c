/*
 * Represents a Type.UPGRADE message as nine strings. Building from a map calls Response's
 * constructor first, then sets mType, then lets MessagePack.getUpGradeBean work on this instance
 * and the map; the no-argument constructor does only the type step. Four fields are
 * package-private and five are private, so classes outside this package use the accessors for all
 * of them.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class UpGradeBean extends Response implements Serializable {
    String uid = "";
    String rid = "";
    String nn = "";
    String level = "";
    /**
     * Unlike every other field here, icon has no initializer, so getIcon returns null and toString
     * prints null until setIcon stores a value.
     */
    private String icon;
    private String rg = "";
    private String pg = "";
    private String gt = "";
    private String sahf = "";

    public UpGradeBean() {
        this.mType = Type.UPGRADE;
    }

    public UpGradeBean(HashMap<String, String> param) {
        super(param);
        // Set after super(param), which replaces any type the Response constructor assigned.
        this.mType = Type.UPGRADE;
        MessagePack.getUpGradeBean(this, param);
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

    public String getNn() {
        return nn;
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

    public String getSahf() {
        return sahf;
    }

    public String getUid() {
        return uid;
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

    public void setNn(String nn) {
        this.nn = nn;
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

    public void setSahf(String sahf) {
        this.sahf = sahf;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "UpGradeBean{" +
                "uid='" + uid + '\'' +
                ", rid='" + rid + '\'' +
                ", nn='" + nn + '\'' +
                ", level='" + level + '\'' +
                ", icon='" + icon + '\'' +
                ", rg='" + rg + '\'' +
                ", pg='" + pg + '\'' +
                ", gt='" + gt + '\'' +
                '}';
    }
}
