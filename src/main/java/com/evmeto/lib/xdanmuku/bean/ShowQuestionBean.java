/*
 * Represents a quiz event pushed to a room as five strings, all starting empty. Both constructors
 * tag it Type.PQS; the map one calls super(map), then MessagePack.getQuestionBean with itself and
 * the map. CODE_COUNT_DOWN gives the string "7" a name for callers.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class ShowQuestionBean extends Response implements Serializable {

    // 竞猜开始call
    public static final String CODE_COUNT_DOWN = "7";

    private String type = "";
    private String res = "";//内容
    private String acid = "";//竞猜 id
    private String qid = "";//竞猜题目 id
    private String cd = "";//开始倒计时

    public ShowQuestionBean() {
        super();
        mType = Type.PQS;
    }

    public ShowQuestionBean(HashMap<String, String> map) {
        super(map);
        mType = Type.PQS;
        MessagePack.getQuestionBean(this, map);
    }

    public String getAcid() {
        // Only this getter turns null into an empty string, so getAcid stays non-null even after
        // setAcid(null), while the other getters return whatever was last set.
        return acid == null ? "" : acid;
    }

    public String getCd() {
        // cd is kept as text, so a caller that counts down must parse it first, and a non-numeric
        // value would fail at that step.
        return cd;
    }

    public String getQid() {
        return qid;
    }

    public String getRes() {
        return res;
    }

    public String getType() {
        return type;
    }

    public void setAcid(String acid) {
        this.acid = acid;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ShowQuestionBean{" +
                "type='" + type + '\'' +
                ", res='" + res + '\'' +
                ", acid='" + acid + '\'' +
                ", qid='" + qid + '\'' +
                ", cd='" + cd + '\'' +
                '}';
    }
}
