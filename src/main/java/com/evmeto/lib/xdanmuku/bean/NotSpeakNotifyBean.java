/*
 * Represents a PNOTIFY mute notification holding a PlayerBean plus mute flag, expiry and ptype
 * strings. The map-based constructor tags the bean and then hands it to
 * MessagePack.getNotSpeakNotifyBean to be filled. canNotSpeak reduces the mute flag to a boolean.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 禁言
 */
public class NotSpeakNotifyBean extends Response implements Serializable {

    public static final int STATUS_SPEAK = 0;
    public static final int STATUS_DO_NOT_SPEAK = 1;

    private PlayerBean playerBean;
    private String ismute;
    private String expire;
    private String ptype;

    public NotSpeakNotifyBean() {
        super();
        mType = Response.Type.PNOTIFY;
    }

    public NotSpeakNotifyBean(HashMap<String, String> initDataMap) {
        super(initDataMap);
        mType = Response.Type.PNOTIFY;
        MessagePack.getNotSpeakNotifyBean(this, initDataMap);
    }

    // 是否被禁言
    public boolean canNotSpeak() {
        // TextUtils.equals handles null, so a missing ismute reads as allowed to speak. Only the
        // exact string "1" yields true; "0" or null give false.
        return TextUtils.equals("1", ismute);
    }

    public String getExpire() {return expire;}

    public String getIsmute() {return ismute;}

    public PlayerBean getPlayerBean() {return playerBean;}

    public String getPtype() {return ptype;}

    public void setExpire(String expire) {this.expire = expire;}

    public void setIsmute(String ismute) {this.ismute = ismute;}

    public void setPlayerBean(PlayerBean playerBean) {this.playerBean = playerBean;}

    public void setPtype(String ptype) {this.ptype = ptype;}
}
