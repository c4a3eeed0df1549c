/*
 * Wraps the reply to a login request as one PlayerBean, tagged Type.ALOGINRES. The map constructor
 * passes the map to Response and then to MessagePack.getLoginReqBean, so playerBean is null until
 * that call or setPlayerBean sets it.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 登录请求响应
 */
public class LoginResBean extends Response implements Serializable {
    private PlayerBean playerBean;

    public LoginResBean() {
        mType = Type.ALOGINRES;
    }

    public LoginResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.ALOGINRES;
        MessagePack.getLoginReqBean(this, map);
    }

    public PlayerBean getPlayerBean() {
        return playerBean;
    }

    public void setPlayerBean(PlayerBean playerBean) {
        this.playerBean = playerBean;
    }

}
