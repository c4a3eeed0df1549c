/*
 * Gson response model where "data" is an object carrying a single "status" string.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IsFollowModel extends BaseModel {

    @SerializedName("data")
    private Status status;

    public Status getStatus() {
        return status;
    }

    /**
     * Wraps the inner "status" value; the string is passed through without any interpretation.
     */
    public static class Status implements Serializable {
        @SerializedName("status")
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
