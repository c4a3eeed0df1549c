/*
 * Represents a NOBLE_NUM_INFO message with a total string and a list of NobleNumInfoItemBean. The
 * map-based constructor passes the bean to MessagePack.getNobleNumInfo to fill them; the
 * no-argument form leaves both for the setters.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 贵族数
 */
public class NobleNumInfoBean extends Response implements Serializable {

    private String sum;
    /**
     * No initializer, so the list is null until something sets it; callers iterating it should
     * check for null first.
     */
    private List<NobleNumInfoItemBean> list;

    public NobleNumInfoBean() {
        super();
        mType = Response.Type.NOBLE_NUM_INFO;
    }

    public NobleNumInfoBean(HashMap<String, String> initDataMap) {
        super(initDataMap);
        mType = Response.Type.NOBLE_NUM_INFO;
        MessagePack.getNobleNumInfo(this, initDataMap);
    }

    public List<NobleNumInfoItemBean> getList() {
        return list;
    }

    public String getSum() {
        return sum;
    }

    public void setList(List<NobleNumInfoItemBean> list) {
        this.list = list;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    @Override
    public String toString() {
        return "NobleNumInfoBean{" +
                "sum='" + sum + '\'' +
                ", list=" + list +
                '}';
    }
}
