/*
 * Holds a push notice as a Response tagged Type.REDIRECT, carrying content, nickName and rid
 * strings that default to "". The map constructor hands the raw HashMap to Response, then to
 * MessagePack.getEmperorPushBean with this instance; the no-arg constructor keeps the defaults for
 * beans built by hand.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 皇榜推送bean
 */
public class EmperorPushBean extends Response implements Serializable {

    private String content = "";
    private String nickName = "";
    private String rid = "";

    public EmperorPushBean() {
        super();
        this.mType = Type.REDIRECT;
    }

    public EmperorPushBean(HashMap<String, String> mHashMap) {
        super(mHashMap);
        // The tag is set before MessagePack runs, so the bean is already typed when the map is
        // read.
        this.mType = Type.REDIRECT;
        MessagePack.getEmperorPushBean(this,mHashMap);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    public String toString() {
        return "EmperorPushBean{" +
                "content='" + content + '\'' +
                ", nickName='" + nickName + '\'' +
                ", rid='" + rid + '\'' +
                '}';
    }
}
