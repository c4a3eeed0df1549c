/*
 * Holds one quiz question audit message as plain strings. The map constructor passes the raw
 * key/value map to the parent first, then tags the object as a QUIZ_AUDIT response, and last hands
 * both itself and the map to MessagePack.getQuizThemeAudit, which fills the fields. The no-arg
 * constructor only sets the tag, so every field stays null until a setter runs.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Desc：题目审核消息返回bean
 */

public class QuizThemeAuditBean extends Response implements Serializable {
    /**
     * Message's own type value, a separate field from the inherited mType tag that both
     * constructors assign.
     */
    private String type;
    private String rid; //房间ID
    private String tuid; //出题人ID
    private String ftype; //题目类型下投注类型/数字下的数字
    private String qid; //题目ID
    /**
     * Stored as text, so callers compare strings such as "1" rather than numbers; null until
     * filled.
     */
    private String is_pass; //审核是否通过0提交1管理员同意2管理员拒绝
    private String atype; //大分类（下注/数字）从业务中带上来
    private String qtype; //小分类（主播猜/房间内）从业务中带上来
    private String remark; //题目名

    public QuizThemeAuditBean() {
        mType = Type.QUIZ_AUDIT;
    }

    public QuizThemeAuditBean(HashMap<String, String> props) {
        super(props);
        // The tag is assigned after super(props) returns, so it replaces whatever the parent
        // constructor left in mType before MessagePack reads the map.
        mType = Type.QUIZ_AUDIT;
        MessagePack.getQuizThemeAudit(this, props);
    }

    public String getAtype() {
        return atype;
    }

    public String getFtype() {
        return ftype;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public String getQid() {
        return qid;
    }

    public String getQtype() {
        return qtype;
    }

    public String getRemark() {
        return remark;
    }

    public String getRid() {
        return rid;
    }

    public String getTuid() {
        return tuid;
    }

    public String getType() {
        return type;
    }

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; a field that was never filled prints as the
        // text null.
        return "QuizThemeAudit{" +
                "type='" + type + '\'' +
                ", rid='" + rid + '\'' +
                ", tuid='" + tuid + '\'' +
                ", ftype='" + ftype + '\'' +
                ", qid='" + qid + '\'' +
                ", is_pass='" + is_pass + '\'' +
                ", atype='" + atype + '\'' +
                ", qtype='" + qtype + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
