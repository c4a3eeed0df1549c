/*
 * Gson response model reading the object stored under the key "common/mobile/tv_down" into a
 * DouyuXLBean.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.DouyuXLBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DouyuXLModel extends BaseModel implements Serializable {

    @SerializedName("common/mobile/tv_down")
    private DouyuXLBean douyuXLBean;

    public DouyuXLBean getDouyuXLBean() {
        return douyuXLBean;
    }
}
