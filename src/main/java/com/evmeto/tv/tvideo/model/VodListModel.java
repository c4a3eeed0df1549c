/*
 * Gson response model that parses the "data" array into a list of VodDetailBean.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.VodDetailBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VodListModel extends BaseModel {

    @SerializedName("data")
    private List<VodDetailBean> vodList;

    public List<VodDetailBean> getVodList() {
        return vodList;
    }
}
