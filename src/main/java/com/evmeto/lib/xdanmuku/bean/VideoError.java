/*
 * Carries a Type.VERR reply with two strings, type and ec, both null until set. The String
 * constructor fills only type. The map constructor runs Response's setup, sets the kind, and hands
 * itself and the map to MessagePack.getVideoError.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 视频错误应答
 */

public class VideoError extends Response implements Serializable {

    private String type;
    private String ec;

    public VideoError(String type) {
        this.type = type;
        this.mType = Type.VERR;
    }

    public VideoError(HashMap<String, String> param) {
        super(param);
        this.mType = Type.VERR;
        MessagePack.getVideoError(this, param);
    }

    public String getEc() {
        return ec;
    }

    public String getType() {
        return type;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public void setType(String type) {
        this.type = type;
    }
}
