/*
 * Holds an anchor nickname, a game URL and an app name for type GPM. The map constructor sets the
 * tag before passing itself and the map to MessagePack.getPromotionGameMsgBean. All three fields
 * start null, and the class has no toString of its own, so printing it uses whatever Response
 * provides.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 推广游戏信息
 */
public class PromotionGameMsgBean extends Response implements Serializable {

    private String nickname;  //主播昵称
    private String app_url; //游戏url
    private String app_name; //app名称;

    public PromotionGameMsgBean() {
        mType = Response.Type.GPM;
    }

    /**
     * Only this constructor passes data to MessagePack. The empty one leaves all three fields
     * null.
     */
    public PromotionGameMsgBean(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.GPM;
        MessagePack.getPromotionGameMsgBean(this, post);
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
