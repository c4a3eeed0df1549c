/*
 * Holds the answer to a request to queue for a customer-service agent: the requester uid, the
 * assigned agent id and nickname, the current queue length, the request id and a result code.
 * queueSize is kept as text, so callers parse it themselves. isSucceed reduces result to a boolean
 * by comparing it with RESULT_SUCCEED. CustomerServiceQueueResBean carries an instance as its
 * payload.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

public class CustomerServiceQueueBean extends Response implements Serializable {

    public static final String RESULT_SUCCEED = "0";    // 成功
    /**
     * isSucceed never compares against this code. A result equal to it just counts as not
     * succeeded, like any code other than "0" or a null result.
     */
    public static final String RESULT_FAILED = "509005";

    // 请求者的uid
    private String uid;

    // 分配的客服ID
    private String kefuId;

    // 分配客服的昵称
    private String kefuNickname;

    // 当前队列长度
    private String queueSize;

    // 请求ID
    private String queryId;

    // 结果
    private String result;

    public String getKefuId() {
        return kefuId;
    }

    public String getKefuNickname() {
        return kefuNickname;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getQueueSize() {
        return queueSize;
    }

    public String getResult() {
        return result;
    }

    public String getUid() {
        return uid;
    }

    public boolean isSucceed() {
        return TextUtils.equals(RESULT_SUCCEED, result);
    }

    public void setKefuId(String kefuId) {
        this.kefuId = kefuId;
    }

    public void setKefuNickname(String kefuNickname) {
        this.kefuNickname = kefuNickname;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public void setQueueSize(String queueSize) {
        this.queueSize = queueSize;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Uses short labels such as kfuid, kfnn and qsize instead of the field names, so match on
        // those when reading logs.
        return "CustomerServiceQueueBean{" +
                "uid='" + uid + '\'' +
                ", kfuid='" + kefuId + '\'' +
                ", kfnn=" + kefuNickname +
                ", qsize='" + queueSize + '\'' +
                ", qid='" + queryId + '\'' +
                ", result='" + result +
                '}';
    }
}
