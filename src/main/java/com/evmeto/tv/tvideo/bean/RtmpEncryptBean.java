/*
 * Bundles a long time value with three strings, cptl, csign and allData, which are set together
 * through the constructor and can be changed afterwards through setters. The class carries no Gson
 * annotations.
 */
package com.evmeto.tv.tvideo.bean;

import java.io.Serializable;

public class RtmpEncryptBean implements Serializable {

    private String cptl;
    private long time;
    private String csign;
    private String allData;

    /**
     * Parameters come in the order time, cptl, csign, allData, which differs from the field
     * declaration order, so callers passing the three strings must keep this order.
     */
    public RtmpEncryptBean(long time, String cptl, String csign, String allData) {
        this.time = time;
        this.cptl = cptl;
        this.csign = csign;
        this.allData = allData;
    }


    public String getAllData() {
        return allData;
    }

    public String getCptl() {
        return cptl;
    }

    public String getCsign() {
        return csign;
    }

    public long getTime() {
        return time;
    }

    public void setAllData(String allData) {
        this.allData = allData;
    }

    public void setCptl(String cptl) {
        this.cptl = cptl;
    }

    public void setCsign(String csign) {
        this.csign = csign;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
