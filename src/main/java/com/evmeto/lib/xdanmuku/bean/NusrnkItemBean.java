/*
 * Represents one NUSRNKITEM entry carrying only an hour string, read from the parsed map by
 * parseInfo. NusrnkBean builds its list from these entries.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class NusrnkItemBean extends Response implements Serializable{

    private String hour = "";

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    @Override
    public String toString() {
        return "NusrnkItemBean{" +
                "hour='" + hour + '\'' +
                ", nusrnkItems='" + "{...}" + '\'' +
                '}';
    }

    public NusrnkItemBean(HashMap<String, String> hashMap) {
        super(hashMap);
        mType = Response.Type.NUSRNKITEM;
        parseInfo(hashMap);
    }

    /**
     * 解析内容
     *
     * @param hashMap
     */
    private void parseInfo(HashMap<String, String> hashMap) {
        if (hashMap != null) {
            // An absent key replaces the "" default with null, while a null map keeps "".
            setHour(hashMap.get("hour"));
        }
    }
}
