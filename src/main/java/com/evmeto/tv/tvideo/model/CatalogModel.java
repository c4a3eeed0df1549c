/*
 * Gson response model parsing the "data" array into a list of VideoCate1Bean.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.VideoCate1Bean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogModel extends BaseModel {

    @SerializedName("data")
    private List<VideoCate1Bean> cateList;

    public List<VideoCate1Bean> getCateList() {
        return cateList;
    }

}
