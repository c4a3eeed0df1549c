/*
 * Represents an NTMET message with three string fields: met, otype and mtype. The map-based
 * constructor tags the bean NTMET and then leaves it to MessagePack.getNtmetBean to fill them.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class NtmetBean extends Response implements Serializable{

    /**
     * All three start as "", so a bean from the no-argument constructor reports empty strings
     * rather than null.
     */
    String met = "";      //贵族等级
    String otype = "";    //是否降低或 者升高 ，0 初始状态，1 升高，2降低
    String mtype = "";    //贵族类型

    public NtmetBean() {
        super();
        mType = Response.Type.NTMET;
    }

    public NtmetBean(HashMap<String, String> initDataMap) {
        super(initDataMap);
        mType = Response.Type.NTMET;
        MessagePack.getNtmetBean(this,initDataMap);
    }

    public String getMet() {
        return met;
    }

    public String getMtype() {
        return mtype;
    }

    public String getOtype() {
        return otype;
    }

    public void setMet(String met) {
        this.met = met;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    @Override
    public String toString() {
        return "NtmetBean{" +
                "met='" + met + '\'' +
                ", otype='" + otype + '\'' +
                ", mtype='" + mtype + '\'' +
                '}';
    }
}
