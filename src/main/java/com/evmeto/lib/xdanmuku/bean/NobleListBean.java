/*
 * Represents an ONLINE_NOBLE_LIST message: a list of NobleBean entries plus a count string,
 * populated from a parsed map by MessagePack.getNobleListBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 贵族列表
 */
public class NobleListBean extends Response implements Serializable {
    /**
     * Starts as an empty list, so getNl returns null only if setNl was given null. getNl hands out
     * this same list, so changes callers make show up in the bean.
     */
    private ArrayList<NobleBean> nl = new ArrayList<>();
    private String num; // 数量

    public NobleListBean() {
        super();
        mType = Response.Type.ONLINE_NOBLE_LIST;
    }

    public NobleListBean(HashMap<String, String> initDataMap) {
        super(initDataMap);
        mType = Response.Type.ONLINE_NOBLE_LIST;
        MessagePack.getNobleListBean(this, initDataMap);
    }

    public ArrayList<NobleBean> getNl() {return nl;}

    public String getNum() {return num;}

    public void setNl(ArrayList<NobleBean> nl) {this.nl = nl;}

    public void setNum(String num) {this.num = num;}

    @Override
    public String toString() {
        return "NobleListBean{" +
                "nl=" + nl +
                ", num='" + num + '\'' +
                '}';
    }
}
