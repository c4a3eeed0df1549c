/*
 * Gson response model mapping "data" to a list of category entries, each with an id and a name;
 * isNull is true for a null or empty list.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainCateModel extends BaseModel implements Serializable {

    @SerializedName("data")
    private List<DataBean> dataList;

    public List<DataBean> getDataList() {
        return dataList;
    }

    @Override
    public boolean isNull() {
        return dataList == null || dataList.size() == 0;
    }

    /**
     * One category entry, read from the "cid2" and "cate2_name" keys.
     */
    public static class DataBean implements Serializable {
        @SerializedName("cid2")
        private String cate2Id;
        @SerializedName("cate2_name")
        private String cate2Name;

        public String getCate2Id() {
            return cate2Id;
        }

        public String getCate2Name() {
            return cate2Name;
        }
    }
}
