/*
 * Mirrors SynfimBean with the same six intimacy fields plus brid, and is tagged Type.SYNFIMD
 * instead of Type.SYNFIM. The two classes share no code, so a field added to one must be added to
 * the other by hand. The map constructor calls super(map), then MessagePack.getSynfimdBean with
 * itself and the map.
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
public class SynfimdBean extends Response implements Serializable {


    /**
     * type follows the same string rule as in SynfimBean: compare the text, or parse it before
     * use.
     */
    private String type = "";
    private String fim = "";
    private String bl = "";
    private String nfim = "";
    private String afim = "";
    private String mafim = "";
    /**
     * brid starts empty like the other fields, so an unset value reads as an empty string rather
     * than null.
     */
    private String brid = "";//被赠送用户id

    public SynfimdBean() {
        super();
        mType = Type.SYNFIMD;
    }

    public SynfimdBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SYNFIMD;
        MessagePack.getSynfimdBean(this, map);
    }

    public String getAfim() {
        return afim;
    }

    public String getBl() {
        return bl;
    }

    public String getBrid() {
        return brid;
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

    public void setBrid(String brid) {
        this.brid = brid;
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

    @Override
    public String toString() {
        // Lists all seven fields quoted, with brid last.
        return "SynfimBean{" +
                "type='" + type + '\'' +
                ", fim='" + fim + '\'' +
                ", bl='" + bl + '\'' +
                ", nfim='" + nfim + '\'' +
                ", afim='" + afim + '\'' +
                ", mafim='" + mafim + '\'' +
                ", brid='" + brid + '\'' +
                '}';
    }
}
