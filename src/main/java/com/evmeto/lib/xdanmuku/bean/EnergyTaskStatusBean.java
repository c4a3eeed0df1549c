/*
 * Reports a status change for the task numbered tfid. The map constructor tags it Type.CTS and
 * passes it with the map to MessagePack.getEnergyTaskStatusBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class EnergyTaskStatusBean extends Response implements Serializable {
    private String tfid;   //tfid@=51166:任务标番号
    private String tst;     //tst@=0:0表示正常任务，1表示重置任务，2表示刷新UI


    public EnergyTaskStatusBean() {
        mType = Type.CTS;
    }

    public EnergyTaskStatusBean(HashMap<String, String> pMsgPackMap) {
        super(pMsgPackMap);
        mType = Type.CTS;
        MessagePack.getEnergyTaskStatusBean(this, pMsgPackMap);
    }

    public String getTfid() {
        return tfid;
    }

    public String getTst() {
        return tst;
    }

    /**
     * Hashes on tfid alone, the same way EnergyTaskBean does, so a status and a task entry that
     * share tfid 51166 produce the same hash; a null tfid gives 0.
     */
    @Override
    public int hashCode() {
        return tfid == null ? 0 : tfid.hashCode();
    }

    public void setTfid(String pTfid) {
        tfid = pTfid;
    }

    public void setTst(String pTst) {
        tst = pTst;
    }

    @Override
    public String toString() {
        return "EnergyTaskStatusBean{" +
                "\', tfid=\'" + tfid + '\'' +
                ", tst='" + tst + '\'' +
                '}';
    }
}
