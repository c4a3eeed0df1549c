/*
 * Represents a NOVRK message of four strings (rk, mval, gap and egap) that parseInfo copies from
 * the parsed map. As the samples in the parse comment show, the same keys carry numbers or a user
 * name depending on the message variant. Every value is therefore kept as a raw string without
 * conversion.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class NovrkBean extends Response implements Serializable {
    /**
     * 排名：1，上升：2，下降：3 字段长度：1，1
     */
    private String rk;
    /**
     * 当前对手：6，得分与对方差值：7，自己在排名中的奖金：8
     */
    private String mval;
    /**
     * 排名赛：成绩赶超对手差值
     * pk复赛：分数落后对方的差值：1，20
     */
    private String gap;
    /**
     * 今日最低可得奖金 字段长度：2
     */
    private String egap;

    /**
     * The fields have no initializers, so a null map or an absent key leaves them null rather than
     * "".
     */
    public NovrkBean(HashMap<String, String> hashMap) {
        super(hashMap);
        mType = Response.Type.NOVRK;
        parseInfo(hashMap);
    }

    /**
     * 解析内容,新人赛返回数据结构，参考：
     * 排名：{"type":"novrk","rk":"2","mval":"230","gap":"220","egap":"320"}
     * 对手：{"type":"novrk","rk":"1730","mval":"sample_user01","gap":"220","egap":"320"}
     * 复赛：{"type":"novrk","rk":"3","mval":"145","gap":"20","egap":"300"}
     * @param hashMap
     */
    private void parseInfo(HashMap<String, String> hashMap) {
        if (hashMap != null) {
            // Each value is copied verbatim: for the ranking sample, rk becomes "2", mval "230",
            // gap "220" and egap "320".
            setRk(hashMap.get("rk"));
            setMval(hashMap.get("mval"));
            setGap(hashMap.get("gap"));
            setEgap(hashMap.get("egap"));
        }
    }

    public String getEgap() {
        return egap;
    }

    public String getGap() {
        return gap;
    }

    public String getMval() {
        return mval;
    }

    public String getRk() {
        return rk;
    }

    public void setEgap(String egap) {
        this.egap = egap;
    }

    public void setGap(String gap) {
        this.gap = gap;
    }

    public void setMval(String mval) {
        this.mval = mval;
    }

    public void setRk(String rk) {
        this.rk = rk;
    }

    @Override
    public String toString() {
        return "NovrkBean{" +
                "rk='" + rk + '\'' +
                ",mval='" + mval + '\'' +
                ", gap='" + gap + '\'' +
                ", egap='" + egap + '\'' +
                '}';
    }
}
