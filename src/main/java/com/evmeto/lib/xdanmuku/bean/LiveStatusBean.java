/*
 * Carries a live-status message for one room as six strings, tagged Type.RSS. The map constructor
 * passes the map to Response, sets the tag and then has MessagePack.getLiveStatusBEan fill the
 * fields.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LiveStatusBean extends Response implements Serializable {

    /**
     * All fields start as empty strings, so a bean built with the no-arg constructor returns empty
     * strings rather than null from every getter.
     */
    private String roomID            = "";
    private String liveStatus        = "";
    private String code              = "";
    private String endTime           = "";
    private String rt                = "";
    private String rtv               = "";

    public LiveStatusBean() {
        mType = Type.RSS;
    }

    public LiveStatusBean(HashMap<String, String> map) {
        super(map);
        mType = Type.RSS;
        MessagePack.getLiveStatusBEan(this, map);
    }

    public String getCode() {
        return code;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getRt() {
        return rt;
    }

    public String getRtv() {
        return rtv;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setRtv(String rtv) {
        this.rtv = rtv;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order.
        return "LiveStatusBean{" + "roomID='" + roomID + '\'' + ", liveStatus='" + liveStatus + '\'' + ", code='"
                + code + '\'' + ", endTime='" + endTime + '\'' + ", rt='" + rt + '\'' + ", rtv='" + rtv + '\'' + '}';
    }
}
