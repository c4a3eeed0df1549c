/*
 * Carries a list of DanmuServerInfo entries that Gson fills from a single JSON key.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StartConfigInfo implements Serializable {
    /**
     * Gson treats the slashes as part of one literal key name, not as a path into nested objects.
     */
    @SerializedName("common/barrage/server")
    private List<DanmuServerInfo> appaServerInfos;

    public List<DanmuServerInfo> getAppaServerInfos() {
        return this.appaServerInfos;
    }

    public void setAppaServerInfos(List<DanmuServerInfo> list) {
        this.appaServerInfos = list;
    }
}
