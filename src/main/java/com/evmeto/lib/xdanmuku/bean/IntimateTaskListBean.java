/*
 * Wraps a list of IntimateTaskBean items as an ITTL response. The map constructor tags the type
 * before MessagePack.getIntimateTaskList is called with the bean and map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 亲密度任务列表信息
 */
public class IntimateTaskListBean extends Response implements Serializable {

    /**
     * This is null until set. The getter returns this same list object, so changes a caller makes
     * to it show in the bean.
     */
    private ArrayList<IntimateTaskBean> intimateTaskList; //亲密任务列表

    public IntimateTaskListBean() {
        super();
        this.mType = Type.ITTL;
    }

    public IntimateTaskListBean(HashMap<String, String> data) {
        super(data);
        this.mType = Type.ITTL;
        MessagePack.getIntimateTaskList(this, data);
    }

    public ArrayList<IntimateTaskBean> getIntimateTaskList() {
        return intimateTaskList;
    }

    public void setIntimateTaskList(ArrayList<IntimateTaskBean> intimateTaskList) {
        this.intimateTaskList = intimateTaskList;
    }
}
