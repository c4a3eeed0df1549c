/*
 * Holds a customer-service session event: the kind of session change, the question it concerns,
 * and the uid and did of the requester and the receiver. The field comment pairs sessionType with
 * the three constants below, which are compared as text. The bean itself stores any string without
 * checking it. No constructor here assigns mType. CustomerServiceNotifyResBean carries an instance
 * as its payload.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

public class CustomerServiceNotifyBean extends Response implements Serializable {

    // 客户端开启新会话
    public static final String NEW_SESSION = "0";
    // 客户端关闭会话
    public static final String CLOSE_SESSION = "1";
    // 客服主动结束会话
    public static final String OTHER_SESSION = "2";

    // 新会话0
    // 客户端关闭会话1
    // 客服主动结束会话2
    private String sessionType;

    // 当前问题Id
    private String questionId;

    // 活动请求者uid（若接收者是用户则填发起人则写用户）
    private String srcUid;

    // 活动请求者did（同上若接收者是用户，则填发起人，则写用户）
    private String srcDid;

    // 活动接收者uid
    private String desUid;

    // 活动接收者did
    private String desDid;

    public String getDesDid() {
        return desDid;
    }

    public String getDesUid() {
        return desUid;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getSrcDid() {
        return srcDid;
    }

    public String getSrcUid() {
        return srcUid;
    }

    public void setDesDid(String desDid) {
        this.desDid = desDid;
    }

    public void setDesUid(String desUid) {
        this.desUid = desUid;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Stores the value unchecked. Compare what getSessionType returns with NEW_SESSION,
     * CLOSE_SESSION or OTHER_SESSION by string equality, not ==, since these are Strings.
     */
    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setSrcDid(String srcDid) {
        this.srcDid = srcDid;
    }

    public void setSrcUid(String srcUid) {
        this.srcUid = srcUid;
    }

    @Override
    public String toString() {
        // Prints all six fields, and unset ones show as null.
        return "CustomerServiceNotifyBean{" +
                "sessionType='" + sessionType + '\'' +
                ", questionId='" + questionId + '\'' +
                ", srcUid=" + srcUid +
                ", srcDid='" + srcDid + '\'' +
                ", desUid='" + desUid + '\'' +
                ", desDid='" + desDid + '}';
    }
}
