/*
 * Groups the task entries of one list message. The map constructor tags it Type.CTL and calls
 * MessagePack.getEnergyTaskList, while the no-argument constructor leaves the list null.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class EnergyTaskListBean extends Response implements Serializable {
    private ArrayList<EnergyTaskBean> energyTaskList;

    public EnergyTaskListBean() {
        mType = Type.CTL;
    }

    public EnergyTaskListBean(HashMap<String, String> pMsgPackMap) {
        super(pMsgPackMap);
        mType = Type.CTL;
        MessagePack.getEnergyTaskList(this, pMsgPackMap);
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this bean.
     */
    public ArrayList<EnergyTaskBean> getEnergyTaskList() {
        return energyTaskList;
    }

    public void setEnergyTaskList(ArrayList<EnergyTaskBean> pEnergyTaskList) {
        energyTaskList = pEnergyTaskList;
    }
}
