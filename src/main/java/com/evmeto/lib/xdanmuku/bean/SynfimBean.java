/*
 * Holds an intimacy-score update as six strings that start empty; the class comment above maps
 * each key. Both constructors tag it Type.SYNFIM, and the map one calls super(map), then
 * MessagePack.getSynfimBean with itself and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 亲密度积分更新
 * <p>
 * fim 	亲密度总和（最新）
 * afim 	徽章有效亲密度
 * mafim 	徽章最小有效值（徽章有效值）
 * bl 	徽章等级
 * type	区别亲密度加或减  1-加，0-改，-1-减
 * nfim 	新亲密度（等级改变才有该值）
 */
public class SynfimBean extends Response implements Serializable {


    /**
     * type is text, so callers must compare strings such as "1" or "-1", or parse it before using
     * its sign.
     */
    private String type = "";
    private String fim = "";
    private String bl = "";
    /**
     * nfim starts empty and stays so unless a setter assigns it.
     */
    private String nfim = "";
    private String afim = "";
    private String mafim = "";

    public SynfimBean() {
        super();
        mType = Type.SYNFIM;
    }

    public SynfimBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SYNFIM;
        MessagePack.getSynfimBean(this, map);
    }

    public String getAfim() {
        return afim;
    }

    public String getBl() {
        return bl;
    }

    public String getFim() {
        return fim;
    }

    public String getMafim() {
        return mafim;
    }

    public String getNfim() {
        return nfim;
    }

    public String getType() {
        return type;
    }

    public void setAfim(String afim) {
        this.afim = afim;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setFim(String fim) {
        this.fim = fim;
    }

    public void setMafim(String mafim) {
        this.mafim = mafim;
    }

    public void setNfim(String nfim) {
        this.nfim = nfim;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints all six fields quoted.
     */
    @Override
    public String toString() {
        return "SynfimBean{" +
                "type='" + type + '\'' +
                ", fim='" + fim + '\'' +
                ", bl='" + bl + '\'' +
                ", nfim='" + nfim + '\'' +
                ", afim='" + afim + '\'' +
                ", mafim='" + mafim + '\'' +
                '}';
    }
}
