/*
 * Carries the server's answer to a badge light-up or switch-off request (type OBRES): the room,
 * the operation kind and the result code. MessagePack fills the fields after Response has kept the
 * raw pack. Every field starts empty, so a no-arg bean reports no operation and no result.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 处理勋章请求的结果
 */
public class HandleBadgeResultBean extends Response implements Serializable {

    /**
     * Compare with RESULT_SUCCESS.equals(getResult()) so a null result reads as failure instead of
     * throwing.
     */
    public static final String RESULT_SUCCESS = "0";// 0：成功
    public static final String RESULT_USER_NO_BADGE = "503101";// 503101：用户没有勋章

    private String rid = "";        // 房间号
    private String ot = "";        // 请求的类型 @ot = 1：点亮，2：熄灭
    /**
     * Any value other than "0" counts as failure, including 503101 for a user with no badge.
     */
    private String result = "";    // 请求是否成功 @result= 0 , 成功(504 没有权限点亮熄灭), 其他值表示失败

    public HandleBadgeResultBean() {
        this.mType = Type.OBRES;
    }

    public HandleBadgeResultBean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Type.OBRES;
        MessagePack.getBadgeResultBean(this, pack);
    }

    public String getOt() {
        return ot;
    }

    public String getResult() {
        return result;
    }

    public String getRid() {
        return rid;
    }

    public void setOt(String ot) {
        this.ot = ot;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    public String toString() {
        return "HandleBadgeResultBean{" +
                "rid='" + rid + '\'' +
                "ot='" + ot + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
