/*
 * Carries a Type.CCGH message whose three values, cong, lthrk and hour, parseInfo copies straight
 * out of the key-value map in the constructor.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 抽奖结束时间
 *
 */
public class CcghBean extends Response implements Serializable {
    public static final String STATUS_START = "1";      //转盘开始转动
    public static final String STATUS_END = "0";        //转盘停止

    /**
     * The "" defaults survive only when the map is null; otherwise each field takes whatever
     * dataMap.get returns, which is null for a missing key.
     */
    private String cong = "";   //转盘开始抽奖礼物的id值
    private String lthrk = "";  //转盘礼物的等级
    private String hour = "";

    public CcghBean(HashMap<String, String> dataMap) {
        super(dataMap);
        mType = Type.CCGH;
        parseInfo(dataMap);
    }

    /**
     * Does nothing when dataMap is null, keeping the "" defaults; keys are looked up by the exact
     * names "cong", "lthrk" and "hour".
     */
    private void parseInfo(HashMap<String, String> dataMap) {
        if (dataMap !=null){
            setCong(dataMap.get("cong"));
            setLthrk(dataMap.get("lthrk"));
            setHour(dataMap.get("hour"));
        }
    }

    public String getCong() {
        return cong;
    }

    public String getHour() {
        return hour;
    }

    public String getLthrk() {
        return lthrk;
    }

    public void setCong(String cong) {
        this.cong = cong;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setLthrk(String lthrk) {
        this.lthrk = lthrk;
    }

    @Override
    public String toString() {
        return "CcghBean{" +
                "cong='" + cong +'\'' +
                "lthrk='" + lthrk +'\'' +
                "hour='" + hour +'\'' +
                '}';
    }
}
