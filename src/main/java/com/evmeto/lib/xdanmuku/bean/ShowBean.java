/*
 * Wraps a showmsg-style server-wide broadcast as two strings, msgtype and loginfo, both starting
 * as empty strings. Both constructors tag the object Type.SHOW; the map constructor then passes
 * itself and the map to MessagePack.getShowBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 全服广播消息(有攻城狮投票成功) ：showmsg型全服广播
 *
 */
public class ShowBean extends Response implements Serializable {

    private String msgtype = "";
    private String loginfo = "";

    public ShowBean() {
        super();
        mType = Type.SHOW;
    }

    public ShowBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SHOW;
        MessagePack.getShowBean(this, map);
    }

    public String getLoginfo() {
        return loginfo;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setLoginfo(String loginfo) {
        this.loginfo = loginfo;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    /**
     * Prints both fields in single quotes, so an empty value shows as ''.
     */
    @Override
    public String toString() {
        return "ShowBean{" +
                "msgtype='" + msgtype + '\'' +
                ", loginfo='" + loginfo + '\'' +
                '}';
    }
}
