/*
 * Plain holder for one customer-service chat message: a result code, sender and receiver ids,
 * content type and content, a source image link, a device string and two timestamps. It has no map
 * constructor, and no constructor here assigns mType. CustomerServiceChatmsgResBean carries an
 * instance of it as its payload. isSucceed turns the string result into a boolean.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

public class CustomerServiceChatmsgBean extends Response implements Serializable {

    /**
     * isSucceed compares result against this value, so any other code, or a null result, counts as
     * failure.
     */
    public static final String RESULT_SUCCEED = "0";// 成功

    // 结果
    private String result;

    // 发送方ID
    private String senderUid;

    // 接收方ID
    private String receiverUid;

    // txt|img
    private String contextType;

    // 消息内容
    private String context;

    // 原图地址
    private String srcUrl;

    // userid@appid@version@type@token@deviceid
    private String deviceid;

    // 客户端发送时间戳
    private String clientTimestamp;

    // 由接收端添加的服务器时间戳
    private String timestamp;

    public String getClientTimestamp() {
        return clientTimestamp;
    }

    public String getContext() {
        return context;
    }

    public String getContextType() {
        return contextType;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getResult() {
        return result;
    }

    public String getSenderUid() {
        return senderUid;
    }

    public String getSrcUrl() {
        return srcUrl;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * TextUtils.equals accepts a null result and returns false for it, because the constant is
     * never null. For example, result "0" gives true and "1" gives false.
     */
    public boolean isSucceed() {
        return TextUtils.equals(RESULT_SUCCEED, result);
    }

    public void setClientTimestamp(String clientTimestamp) {
        this.clientTimestamp = clientTimestamp;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setReceiverUid(String receiverUid) {
        this.receiverUid = receiverUid;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public void setSrcUrl(String srcUrl) {
        this.srcUrl = srcUrl;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Leaves out timestamp, so the server time stored through setTimestamp does not show up in
        // this string.
        return "CustomerServiceChatmsgBean{" +
                "result='" + result + '\'' +
                ", senderUid='" + senderUid + '\'' +
                ", receiverUid=" + receiverUid +
                ", contextType='" + contextType + '\'' +
                ", context='" + context + '\'' +
                ", srcUrl='" + srcUrl + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", clientTimestamp='" + clientTimestamp +
                '}';
    }
}
