/*
 * Deprecated Gson response model for recommended videos that parses "data" into a list but exposes
 * it only through isNull and toString.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.RecomVideoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class MainRecomVideoModel extends BaseModel implements Serializable {


    @SerializedName("data")
    private List<RecomVideoBean> recomVideoList;

    @Override
    public boolean isNull() {
        return recomVideoList == null || recomVideoList.size() == 0;
    }

    @Override
    public String toString() {
        // Includes the inherited error field alongside the parsed list.
        return "MainRecomVideoModel{" +
                "error=" + error +
                ", data=" + recomVideoList +
                '}';
    }
}
