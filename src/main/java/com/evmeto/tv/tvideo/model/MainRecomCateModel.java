/*
 * Gson response model for recommended categories, parsing "data" into a list of RecomCateBean and
 * treating a null or empty list as empty through isNull.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.RecomCateBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainRecomCateModel extends BaseModel implements Serializable {

    @SerializedName("data")
    private List<RecomCateBean> recomCateList;

    public List<RecomCateBean> getRecomCateList() {
        return recomCateList;
    }

    @Override
    public boolean isNull() {
        return recomCateList == null || recomCateList.size() <= 0;
    }

    @Override
    public String toString() {
        return "MainRecomCateModel{" +
                "data=" + recomCateList +
                '}';
    }
}
