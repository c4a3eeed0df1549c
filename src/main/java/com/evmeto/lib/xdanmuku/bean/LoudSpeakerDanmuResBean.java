/*
 * Holds one result message tagged Type.CTHNRES with three private strings, result, pid and pcnt,
 * each "" by default. The map constructor gives the map to Response, sets the tag, then passes
 * this bean and the map to MessagePack.getLoudSpeakerResBean. The values stay text, so a pcnt of
 * -1 is the string "-1", and callers must parse result and pcnt themselves.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 道具的发送结果提示消息（自己一个人）
 */

public class LoudSpeakerDanmuResBean extends Response implements Serializable{

    /**
     * type : cthnres
     * pcnt : 5i：大喇叭剩余数量，若剩余数量=-1，表示获取剩余数量时调用后端接口失败
     * pid : 112233:ipa
     * result 0：发送成功1：发送失败2：剩余次数不足3：正在直播中4：等级不足5：数据异常（如房间号不存在等）
     */

    private String result = "";
    private String pid = "";
    private String pcnt = "";

    /**
     * 空構造函數
     */
    public LoudSpeakerDanmuResBean(){
        // Uses the same Type.CTHNRES tag as the map constructor.
        mType = Type.CTHNRES;
    }
    public LoudSpeakerDanmuResBean(HashMap<String,String> map){
        super(map);
        mType = Type.CTHNRES;
        // Runs after the tag is set. The fields are private, so that call can change them only
        // through the setters below.
        MessagePack.getLoudSpeakerResBean(this,map);
    }

    public String getPcnt() {
        return pcnt;
    }

    public String getPid() {
        return pid;
    }

    public String getResult() {
        return result;
    }

    public void setPcnt(String pcnt) {
        this.pcnt = pcnt;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "LiveStatusBean{" +
                "result='" + result + '\'' +
                ", pid='" + pid + '\'' +
                ", pcnt='" + pcnt + '\'' +
                '}';
    }
}
