/*
 * Gson response model keeping the "data" field of a cancel-follow response as a plain string.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

public class CancelFollowModel extends BaseModel {

    @SerializedName("data")
    private String cancelFollowData;

    public String getCancelFollowData() {
        return cancelFollowData;
    }
}
