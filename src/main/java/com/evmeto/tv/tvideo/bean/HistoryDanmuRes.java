/*
 * Groups a history comment response: a list of integer density values and the list of
 * HistoryDanmuBean entries, both filled by Gson.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryDanmuRes implements Serializable {//按密度分段

    @SerializedName("barrage_density")
    private List<Integer> barrageDensity;

    /**
     * Has no annotation, so Gson's default naming binds it to the result key; if that key is
     * absent it stays null.
     */
    private List<HistoryDanmuBean> result;

    public List<Integer> getBarrageDensity() {
        return barrageDensity;
    }

    public List<HistoryDanmuBean> getResult() {
        return result;
    }

    public void setBarrageDensity(List<Integer> barrageDensity) {
        this.barrageDensity = barrageDensity;
    }

    public void setResult(List<HistoryDanmuBean> result) {
        this.result = result;
    }
}
