/*
 * Describes a connection or server error as a string code plus an expiry time, and turns known
 * codes into Chinese user messages. Map construction tags the bean Type.ERR and passes it with the
 * map to MessagePack.getErrorBean2. The int constants name codes for callers to compare against,
 * but errorCode itself is a string, so one side must be converted; for example,
 * String.valueOf(ERROR_ROOM_FULL) gives "55".
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class ErrorBean2 extends Response implements Serializable {

    public static final int ERROR_LOGOUT = 0;
    public static final int ERROR_EXIT = 51;
    public static final int ERROR_ROOM_FULL = 55;
    public static final int ERROR_KICK_OUT = 57;
    public static final int ERROR_ACCOUNT_CONFLICT = 59;
    public static final int ERROR_ROOM_UNCREATED = 204;
    public static final int ERROR_ROOM_CLOSED = 265;
    public static final int ERROR_KICKED_OUT = 253;
    public static final int ERROR_CONNECTION_LOST = 252;

    public static final int ERROR_BLACKLIST = 509006;
    public static final int ERROR_IM_TIMEOUT = 509009;

    public static final int ERROR_IP = 444;
    public static final int ERROR_SERVER_TIMEOUT = 443;
    public static final int ERROR_NETWORK_BREAK = 446;

    public static final int ERROR_GETSERVER = 445;//获取弹幕服务器Ip列表错误


    /**
     * Both fields start as empty strings rather than null, so the getters return "" until a setter
     * stores another value.
     */
    private String errorCode = "";
    private String expiredTime = "";

    public ErrorBean2() {
        mType = Type.ERR;
    }

    public ErrorBean2(HashMap<String, String> pMsgPackMap) {
        super(pMsgPackMap);
        mType = Type.ERR;
        MessagePack.getErrorBean2(this, pMsgPackMap);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    /**
     * Compares errorCode against fixed literals in order and returns the first matching text. Any
     * other code yields an empty string, including null, an empty string, or a constant such as
     * 253 that has no branch here. For example, errorCode "57" returns the account-ban text, while
     * " 57" with a leading space matches nothing.
     */
    public String getMessage() {
        String errorMsg = "";
        if ("51".equals(errorCode)) {
            errorMsg = "数据传输出错，无法恢复";
        } else if ("52".equals(errorCode)) {
            errorMsg = "服务器关闭";
        } else if ("53".equals(errorCode)) {
            errorMsg = "服务器繁忙";
        } else if ("54".equals(errorCode)) {
            errorMsg = "服务器维护中";
        } else if ("55".equals(errorCode)) {
            errorMsg = "用户满员";
        } else if ("56".equals(errorCode)) {
            errorMsg = "IP封禁";
        } else if ("57".equals(errorCode)) {
            errorMsg = "帐号封禁";
        } else if ("58".equals(errorCode)) {
            errorMsg = "用户名密码错误";
        } else if ("59".equals(errorCode)) {
            errorMsg = "用户在别处登录";
        } else if ("203".equals(errorCode)) {
            errorMsg = "帐号密码错误";
        } else if ("206".equals(errorCode)) {
            errorMsg = "系统时间时间有误，请重新设置";
        } else if ("444".equals(errorCode)) {
            errorMsg = "连接服务器失败";
        } else if ("5000".equals(errorCode)) {
            errorMsg = "发送失败";
        } else if ("5001".equals(errorCode)) {
            errorMsg = "赠送鱼丸失败";
        } else if ("443".equals(errorCode)) {
            errorMsg = "网络异常";
        }
        return errorMsg;
    }

    public void setErrorCode(String pErrorCode) {
        errorCode = pErrorCode;
    }

    public void setExpiredTime(String pExpiredTime) {
        expiredTime = pExpiredTime;
    }

}
