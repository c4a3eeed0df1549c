/*
 * Holds four string fields of one ANULTP message. The constructor tags the type, then copies each
 * field from the map under a key matching its name.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class AnultpBean extends Response implements Serializable {
    private String hrid = "";
    private String nkn  = "";
    private String ic   = "";
    private String hrct = "";

    public AnultpBean(HashMap<String, String> dataMap) {
        super(dataMap);
        // The type is set after super(dataMap), so ANULTP is the value kept.
        mType = Type.ANULTP;
        // The field initializers have run by now, so the parsed values replace the empty-string
        // defaults.
        parseInfo(dataMap);
    }

    private void parseInfo(HashMap<String, String> values) {
        // With a null map, all four fields stay empty strings.
        if (values != null) {
            // get returns null for an absent key, so a map without "hrid" leaves hrid null rather
            // than empty.
            setHrid(values.get("hrid"));
            setNkn(values.get("nkn"));
            setIc(values.get("ic"));
            setHrct(values.get("hrct"));
        }
    }

    public String getHrct() {
        return hrct;
    }

    public String getHrid() {
        return hrid;
    }

    public String getIc() {
        return ic;
    }

    public String getNkn() {
        return nkn;
    }

    public void setHrct(String hrct) {
        this.hrct = hrct;
    }

    public void setHrid(String hrid) {
        this.hrid = hrid;
    }

    public void setIc(String ic) {
        this.ic = ic;
    }

    public void setNkn(String nkn) {
        this.nkn = nkn;
    }

    @Override
    public String toString() {
        return "AnultpBean{" +
                "hrid='" + hrid + '\'' +
                ", nkn='" + nkn + '\'' +
                ", ic='" + ic + '\'' +
                ", hrct='" + hrct + '\'' +
                '}';
    }
}
