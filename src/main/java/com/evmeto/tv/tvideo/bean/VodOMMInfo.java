/*
 * Holds one group of related videos: Gson maps oid to ommId, count to a string count and the list
 * array to ommList, while vid, having no annotation, maps by its own name. count arrives as text
 * and is not checked against the size of the list.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VodOMMInfo implements Serializable {

    private String vid;
    @SerializedName("oid")
    private String ommId;
    @SerializedName("count")
    private String count;

    @SerializedName("list")
    private List<VodRelatedOmmVideoInfo> ommList;

    public VodOMMInfo() {

    }

    public String getCount() {
        return count;
    }

    public String getOmmId() {
        return ommId;
    }

    public List<VodRelatedOmmVideoInfo> getOmmList() {
        return ommList;
    }

    public String getVid() {
        return vid;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setOmmId(String ommId) {
        this.ommId = ommId;
    }

    public void setOmmList(List<VodRelatedOmmVideoInfo> ommList) {
        this.ommList = ommList;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

}
