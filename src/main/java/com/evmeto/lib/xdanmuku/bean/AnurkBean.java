/*
 * Holds five string fields of one ANURK message. The constructor tags the type, then copies each
 * field from the map under a key matching its name.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class AnurkBean extends Response implements Serializable {
    private String dsc  = "";
    private String didx = "";
    private String dgap = "";
    private String hidx = "";
    private String hgap = "";

    public AnurkBean(HashMap<String, String> dataMap) {
        super(dataMap);
        // The type is set after super(dataMap), so ANURK is the value kept.
        mType = Type.ANURK;
        // The field initializers have already run by now, so parsed values replace the
        // empty-string defaults.
        parseInfo(dataMap);
    }

    private void parseInfo(HashMap<String, String> values) {
        // With a null map, all five fields stay empty strings.
        if (values != null) {
            // Absent keys yield null. For example, a map holding only dsc="a" gives dsc "a" and
            // four null fields.
            setDsc(values.get("dsc"));
            setDidx(values.get("didx"));
            setDgap(values.get("dgap"));
            setHidx(values.get("hidx"));
            setHgap(values.get("hgap"));
        }
    }


    public String getDgap() {
        return dgap;
    }

    public String getDidx() {
        return didx;
    }

    public String getDsc() {
        return dsc;
    }

    public String getHgap() {
        return hgap;
    }

    public String getHidx() {
        return hidx;
    }

    public void setDgap(String dgap) {
        this.dgap = dgap;
    }

    public void setDidx(String didx) {
        this.didx = didx;
    }

    public void setDsc(String dsc) {
        this.dsc = dsc;
    }

    public void setHgap(String hgap) {
        this.hgap = hgap;
    }

    public void setHidx(String hidx) {
        this.hidx = hidx;
    }

    @Override
    public String toString() {
        // All five fields are printed in declaration order.
        return "AnurkBean{" +
                "dsc='" + dsc + '\'' +
                ", didx='" + didx + '\'' +
                ", dgap='" + dgap + '\'' +
                ", hidx='" + hidx + '\'' +
                ", hgap='" + hgap + '\'' +
                '}';
    }
}
