/*
 * Holds an HTP5 message with an hour and an eid, both copied as strings from the pack by parseInfo
 * after Response keeps the pack and the type is tagged.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class Htp5Bean extends Response implements Serializable {
    private String hour = "";
    private String eid = "";

    public Htp5Bean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Type.HTP5;
        parseInfo(pack);
    }

    /**
     * A null pack keeps both fields empty; a pack missing either key sets that field to null, so
     * callers should check for null as well as empty.
     */
    private void parseInfo(HashMap<String, String> pack) {
        if (pack != null) {
            setHour(pack.get("hour"));
            setEid(pack.get("eid"));
        }
    }

    public String getEid() {
        return eid;
    }

    public String getHour() {
        return hour;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    @Override
    public String toString() {
        return "Htp5Bean{" +
                "hour='" + hour + '\'' +
                ", eid='" + eid + '\'' +
                '}';
    }
}
