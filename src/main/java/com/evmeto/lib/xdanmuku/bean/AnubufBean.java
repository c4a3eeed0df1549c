/*
 * Holds the status and scinc of one ANUBUF message, copied straight from the map under keys of the
 * same names.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class AnubufBean extends Response implements Serializable {
    /**
     * These are int constants, while status is kept as the raw string from the map.
     */
    public static final int STATUS_START = 1;
    public static final int STATUS_END   = 2;

    private String status = "";
    private String scinc  = "";

    public AnubufBean(HashMap<String, String> dataMap) {
        super(dataMap);
        mType = Type.ANUBUF;
        // Called after the type is set, and it overwrites the empty-string defaults whenever the
        // map is not null.
        parseInfo(dataMap);
    }

    private void parseInfo(HashMap<String, String> values) {
        if (values != null) {
            // A missing key leaves the field null, not empty.
            setStatus(values.get("status"));
            setScinc(values.get("scinc"));
        }
    }

    public String getScinc() {
        return scinc;
    }

    public String getStatus() {
        return status;
    }

    public void setScinc(String scinc) {
        this.scinc = scinc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Only status appears in this text; scinc is left out.
        return "AnubufBean{" +
                "status='" + status + '\'' +
                '}';
    }
}
