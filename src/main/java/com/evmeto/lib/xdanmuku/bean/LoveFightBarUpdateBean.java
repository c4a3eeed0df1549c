/*
 * Holds one Type.LDU update as seven String fields. Unlike most sibling beans, these fields have
 * no initializer, so each getter returns null until its setter runs. The map constructor passes
 * the map to Response, sets the tag, then hands this bean and the map to
 * MessagePack.getLoveFightBarUpdateBean. From another package, that call can reach the fields only
 * through the public setters.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 更新恋爱值以及任务等文案信息
 */

public class LoveFightBarUpdateBean extends Response implements Serializable{

//    TYPE=ldu/lva=8599/lad=613/sd=10/lgc=100/rk=1/ms=1/lgc=1/ltm=1799

    /**
     * 空構造函數
     */
    public LoveFightBarUpdateBean(){
        mType = Type.LDU;
    }
    /**
     * The sample message above carries lgc twice. The incoming HashMap keeps only one value per
     * key, so this bean can never see both.
     */
    public LoveFightBarUpdateBean(HashMap<String,String> map){
        super(map);
        mType = Type.LDU;
        // Runs after the tag is set. Any field that this call does not set stays null.
        MessagePack.getLoveFightBarUpdateBean(this,map);
    }

    public String getLackGiftCount() {
        return lackGiftCount;
    }

    public String getLoveAddition() {
        return loveAddition;
    }

    public String getLoveValue() {
        return loveValue;
    }

    public String getMissionLeftTime() {
        return missionLeftTime;
    }

    public String getMissionState() {
        return missionState;
    }

    public String getRank() {
        return rank;
    }

    public String getShowDuration() {
        return showDuration;
    }

    public void setLackGiftCount(String lackGiftCount) {
        this.lackGiftCount = lackGiftCount;
    }

    public void setLoveAddition(String loveAddition) {
        this.loveAddition = loveAddition;
    }

    public void setLoveValue(String loveValue) {
        this.loveValue = loveValue;
    }

    public void setMissionLeftTime(String missionLeftTime) {
        this.missionLeftTime = missionLeftTime;
    }

    public void setMissionState(String missionState) {
        this.missionState = missionState;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setShowDuration(String showDuration) {
        this.showDuration = showDuration;
    }

    @Override
    public String toString() {
        // The fields are declared below this method, which Java allows. Concatenation turns each
        // unset field into the text null, not ''.
        return "LoveFightBarUpdateBean{" +
                "loveValue='" + loveValue + '\'' +
                ", loveAddition='" + loveAddition + '\'' +
                ", showDuration='" + showDuration + '\'' +
                ", rank='" + rank + '\'' +
                ", missionState='" + missionState + '\'' +
                ", lackGiftCount='" + lackGiftCount + '\'' +
                ", missionLeftTime='" + missionLeftTime + '\'' +
                '}';
    }

    /**
     * 甜蜜值
     */
    String loveValue;
    /**
     * 增加的恋爱值
     */
    String loveAddition;
    /**
     * 显示的时长
     */
    String showDuration;
    /**
     * 贡献排名
     */
    String rank;
    /**
     * 任务状态
     */
    String missionState;
    /**
     * 缺失的礼物数量
     */
    String lackGiftCount;
    /**
     * 任务剩余时间
     */
    String missionLeftTime;


}
