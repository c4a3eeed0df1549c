/*
 * Turns a message map into a GBI response. The superclass takes the map, then the type tag is set,
 * and then MessagePack.getGbiBean receives this bean and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class GbiBean extends Response implements Serializable {
    /**
     * Seven String values, each settable through its own setter; there are no getters, and a value
     * that is never set stays null.
     */
    private String afim;
    private String bl;
    private String bnn;
    private String fim;
    private String hc;
    private String mafim;
    private String nfim;

    public GbiBean(HashMap<String, String> map) {
        super(map);
        mType = Type.GBI;
        MessagePack.getGbiBean(this, map);
    }

    public void setAfim(String afim) {
        this.afim = afim;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setBnn(String bnn) {
        this.bnn = bnn;
    }

    public void setFim(String fim) {
        this.fim = fim;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setMafim(String mafim) {
        this.mafim = mafim;
    }

    public void setNfim(String nfim) {
        this.nfim = nfim;
    }
}
