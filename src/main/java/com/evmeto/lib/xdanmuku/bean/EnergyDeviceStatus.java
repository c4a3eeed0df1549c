/*
 * Holds a device status message for a room, keeping the message type, room id, ftype, status and
 * detail as raw strings. The map constructor runs the Response constructor on the map, tags the
 * bean Type.DEVICE_SS, then passes itself and the map to MessagePack.getEnergyDeviceStatus. The
 * no-argument constructor only sets the tag, leaving every field null until a setter runs.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class EnergyDeviceStatus extends Response implements Serializable {


    /**
     * This type field is separate from the inherited mType tag: it stores the message type string
     * as received, while mType holds the enum tag set in the constructors.
     */
    private String type;           //type@=ssss   消息类型
    private String rid;            //rid@=197176  房间号
    private String ftype;            //ftype@=AT0019
    private String status;            //status@=0/1/2
    private String detail;            //detail@=111


    public EnergyDeviceStatus() {
        mType = Type.DEVICE_SS;
    }

    public EnergyDeviceStatus(HashMap<String, String> pMsgPackMap) {
        super(pMsgPackMap);
        mType = Type.DEVICE_SS;
        MessagePack.getEnergyDeviceStatus(this, pMsgPackMap);
    }

    public String getDetail() {
        return detail;
    }

    public String getFtype() {
        return ftype;
    }

    public String getRid() {
        return rid;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setDetail(String pDetail) {
        detail = pDetail;
    }

    public void setFtype(String pFtype) {
        ftype = pFtype;
    }

    public void setRid(String pRid) {
        rid = pRid;
    }

    public void setStatus(String pStatus) {
        status = pStatus;
    }

    public void setType(String pType) {
        type = pType;
    }

    @Override
    public String toString() {
        return "EnergyDeviceStatus{" +
                "type='" + type + '\'' +
                ", rid='" + rid + '\'' +
                ", ftype='" + ftype + '\'' +
                ", status='" + status + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }
}
