/*
 * Holds a moment prompt message: the map constructor passes the map to Response, tags the instance
 * as Type.RTMP60 and lets MessagePack fill the fields, which default to empty strings.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class MomentPrevMsg extends Response implements Serializable {


    /**
     * 调取 看直播时刻 状态
     * 0 点击关闭
     * 1 点击播放
     */
    private String type = "";
    /**
     * 抽中大时刻发布人员的名字
     */
    private String nickname = "";

    private String share = "";

    private String topicName = "";

    public MomentPrevMsg() {
        super();
        mType = Type.RTMP60;
    }


    public MomentPrevMsg(HashMap<String, String> map) {
        super(map);
        // mType is set after super(map), replacing any type the Response constructor assigned.
        mType = Type.RTMP60;

        MessagePack.getMomentPrevMsg(this, map);
    }

    public String getNickname() {
        return nickname;
    }

    public String getShare() {
        return share;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * The empty default matches neither "0" nor "1", so callers must treat it as a third case.
     */
    public String getType() {
        return type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
