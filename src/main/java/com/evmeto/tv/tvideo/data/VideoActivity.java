/*
 * Serializable Gson data holder for an activity block attached to video responses, with each JSON
 * key bound by @SerializedName and read or written through plain getters and setters.
 */
package com.evmeto.tv.tvideo.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class VideoActivity implements Serializable {

    /**
     * Gson matches the snake_case annotation values, so renaming a Java field keeps the JSON
     * mapping, but changing an annotation value does not.
     */
    @SerializedName("activity_descs")
    private String activityDescs;
    @SerializedName("activity_id")
    private String activityId;
    @SerializedName("activity_jump_url")
    private String activityJumpUrl;
    @SerializedName("activity_name")
    private String activityName;
    @SerializedName("activity_url")
    private String activityUrl;
    /**
     * Begin and end times stay raw strings; nothing here parses them or checks their order.
     */
    @SerializedName("begintime")
    private String begintime;
    @SerializedName("endtime")
    private String endtime;
    /**
     * id and activity_id are separate JSON keys held in separate fields.
     */
    @SerializedName("id")
    private String id;


    public final String getActivityDescs() {
        return activityDescs;
    }

    public final String getActivityId() {
        return activityId;
    }

    public final String getActivityJumpUrl() {
        return activityJumpUrl;
    }

    public final String getActivityName() {
        return activityName;
    }

    public final String getActivityUrl() {
        return activityUrl;
    }

    public final String getBegintime() {
        return begintime;
    }

    public final String getEndtime() {
        return endtime;
    }

    public final String getId() {
        return id;
    }

    /**
     * Setters store the given string unchanged with no validation; null is accepted.
     */
    public final void setActivityDescs(String str) {
        activityDescs = str;
    }

    public final void setActivityId(String str) {
        activityId = str;
    }

    public final void setActivityJumpUrl(String str) {
        activityJumpUrl = str;
    }

    public final void setActivityName(String str) {
        activityName = str;
    }

    public final void setActivityUrl(String str) {
        activityUrl = str;
    }

    public final void setBegintime(String str) {
        begintime = str;
    }

    public final void setEndtime(String str) {
        endtime = str;
    }

    public final void setId(String str) {
        id = str;
    }

}
