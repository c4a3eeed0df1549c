/*
 * Serializable holder for one entry of FansRankBean's fan list, with twelve String values. It
 * takes no map and has no getters, so outside code can only fill it, one setter at a time.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class FansBean implements Serializable {
    private String bl;
    private String fim;
    private String hd;
    private String ic;
    private String lev;
    private String nl;
    private String nn;
    private String pg;
    private String rg;
    private String ri;
    private String sahf;
    private String uid;

    /**
     * Each setter stores its String as given, null included; a value that is never set stays null.
     */
    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setFim(String fim) {
        this.fim = fim;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public void setLev(String lev) {
        this.lev = lev;
    }

    public void setNl(String nl) {
        this.nl = nl;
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

    public void setRi(String ri) {
        this.ri = ri;
    }

    public void setSahf(String sahf) {
        this.sahf = sahf;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
