/*
 * Holds the result of an anchor question round for type PQAS. The map constructor sets the tag,
 * then passes the object and map to MessagePack.getQuestionResult. The empty constructor only sets
 * the tag. Every field is a string that starts empty, and the RESULT constants name the documented
 * codes for res.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 答题结果信息
 */
public class QuestionResultBean extends Response implements Serializable {

    /**
     * The codes are strings, so compare them with equals, for example
     * RESULT_ERROR.equals(getRes()). Called this way, the check gives false instead of throwing
     * when res is null.
     */
    public static final String RESULT_TRUE = "0"; //主播的回答正确&&问题已出
    public static final String RESULT_TRUE_NO_GIFT = "1";//主播的回答正确&&问题未出
    public static final String RESULT_ERROR = "2";//主播的回答错误&&问题已出

    private String type = "";//命令 pqas
    private String res = "";//结果 0 主播的回答正确&&问题已出; 1 主播的回答正确&&问题未出; 2 主播的回答错误&&问题已出
    private String acid = "";//主播答案 "" 当 res == 2时：acid=0 代表无限可能 acid= 正整数代表选项标识（ACSII码）
    private String qid = "";//开启问题ID 除res=1，返回对应问题id
    /**
     * Several winner ids arrive in one string joined by "@=", so reading individual ids means
     * splitting on that separator. A lone "0" means no winner.
     */
    private String pid = "";//中奖用户列表 中奖用户id之间用@=隔开，无中奖用户id为0
    private String cnt = "";//中奖用户人数 0 表示无人获奖
    private String aid = "";//用户主播答案 除res=1，返回对应中奖用户对应答案的位置(ascii码)

    public QuestionResultBean() {
        mType = Response.Type.PQAS;
    }

    public QuestionResultBean(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.PQAS;
        MessagePack.getQuestionResult(this, post);
    }

    /**
     * Only this getter turns null into "". After setAcid(null) it still returns an empty string,
     * while the other getters return null after a null setter call.
     */
    public String getAcid() {
        return acid == null ? "" : acid;
    }

    public String getAid() {
        return aid;
    }

    public String getCnt() {
        return cnt;
    }

    public String getPid() {
        return pid;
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

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setPid(String pid) {
        this.pid = pid;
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
        return "QuestionResultBean{" +
                "type='" + type + '\'' +
                ", res='" + res + '\'' +
                ", acid='" + acid + '\'' +
                ", qid='" + qid + '\'' +
                ", pid='" + pid + '\'' +
                ", cnt='" + cnt + '\'' +
                ", aid='" + aid + '\'' +
                '}';
    }
}
