/*
 * Holds a DONATERES message: an amount, a hit count and the sender's UserInfoBean. The map
 * constructor sets the tag after the parent constructor, then lets
 * MessagePack.getRcvGiveYuWanMsgBean fill the three fields. toString checks for a missing userInfo
 * before printing.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class RcvGiveYuWanMsgBean extends Response implements Serializable {
    public RcvGiveYuWanMsgBean() {
        mType = Type.DONATERES;
    }

    public RcvGiveYuWanMsgBean(HashMap<String, String> props) {
        super(props);
        mType = Type.DONATERES;
        MessagePack.getRcvGiveYuWanMsgBean(this, props);
    }

    /**
     * These initializers run after super(props) and before the MessagePack call, so the filler's
     * values survive. amount defaults to "", while hitsCount and userInfo default to null.
     */
    private String amount = "";
    private UserInfoBean userInfo = null;
    private String hitsCount = null;

    public String getAmount() {
        return amount;
    }

    public String getHitsCount() {
        return hitsCount;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setHitsCount(String hitsCount) {
        this.hitsCount = hitsCount;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        // Without this guard, userInfo.toString() below would throw NullPointerException whenever
        // the filler or a caller left userInfo unset.
        if (userInfo == null) {
            return "userInfoBean is null";
        }
        return "DanmakuBean{" +
                "amount='" + amount + '\'' +
                "hitsCount='" + hitsCount + '\'' +
                "userinfo='" + userInfo.toString() +"}";
    }
}
