/*
 * Gson response model whose "data" object is read into an UpdateBean.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.UpdateBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppInfoModel extends BaseModel implements Serializable {

    @SerializedName("data")
    private UpdateBean updateBean;

    public UpdateBean getUpdateBean() {
        return updateBean;
    }
}
