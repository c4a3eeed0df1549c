/*
 * Carries a task success notice for a room as strings: message type, room id, ftype, task id tid
 * and task number tfid. Building from a map runs the Response constructor, sets the Type.TASK_PPRS
 * tag, and hands the bean and the map to MessagePack.getEnergyPenSuccess. Values are kept as the
 * text received, so a caller that needs a numeric tid must parse it.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

//能量 这个bean是长连接返回的信息
public class EnergyPenSuccess extends Response implements Serializable {
    private String type;           //type@=pprs   消息类型
    private String rid;            //rid@=197176  房间号
    private String ftype;            //ftype@=198 //桌脚 屏幕
    private String tid;            //tid:53143 //任务id
    private String tfid;            //tfid:43143  //任务标番号


    public EnergyPenSuccess() {
        mType = Type.TASK_PPRS;
    }

    public EnergyPenSuccess(HashMap<String, String> pMsgPackMap) {
        super(pMsgPackMap);
        mType = Type.TASK_PPRS;
        MessagePack.getEnergyPenSuccess(this, pMsgPackMap);
    }

    public String getFtype() {
        return ftype;
    }

    public String getRid() {
        return rid;
    }

    public String getTfid() {
        return tfid;
    }

    public String getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public void setFtype(String pFtype) {
        ftype = pFtype;
    }

    public void setRid(String pRid) {
        rid = pRid;
    }

    public void setTfid(String pTfid) {
        tfid = pTfid;
    }

    public void setTid(String pTid) {
        tid = pTid;
    }

    public void setType(String pType) {
        type = pType;
    }

    @Override
    public String toString() {
        // Prints every field; a null field shows up as the text null inside its quotes.
        return "EnergyPenSuccess{" +
                "type='" + type + '\'' +
                ", rid='" + rid + '\'' +
                ", ftype='" + ftype + '\'' +
                ", tid='" + tid + '\'' +
                ", tfid='" + tfid + '\'' +
                '}';
    }
}
