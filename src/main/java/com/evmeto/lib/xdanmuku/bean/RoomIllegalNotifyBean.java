/*
 * Holds an RII room notice: a room id, an ii flag, content text and two time strings. The map
 * constructor sets the tag after the parent constructor, then lets
 * MessagePack.getRoomIllegalNotifyBean fill the fields. getIi normalises a null flag to "".
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class RoomIllegalNotifyBean extends Response implements Serializable {
    /**
     * These have no access modifier, so classes in this package can read them directly. Each
     * starts as "" before the filler runs.
     */
    String rid = "";
    String ii = "";
    String content = "";
    String timestamp = "";
    String now = "";

    public RoomIllegalNotifyBean() {
        mType = Type.RII;
    }

    public RoomIllegalNotifyBean(HashMap<String, String> props) {
        super(props);
        mType = Type.RII;
        MessagePack.getRoomIllegalNotifyBean(this, props);
    }

    public String getContent() {
        return content;
    }


    /**
     * TextUtils.isEmpty is true for null or "", so a null stored through setIi comes back as ""
     * and other values pass through unchanged. For example, setIi(null) then getIi() gives "".
     */
    public String getIi() {
        return TextUtils.isEmpty(ii)?"":ii;
    }

    public String getNow() {
        return now;
    }

    public String getRid() {
        return rid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIi(String ii) {
        this.ii = ii;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Reads ii directly instead of through getIi, so a null flag prints as null here.
        return "RoomIllegalNotifyBean{" +
                "rid='" + rid + '\'' +
                ", ii='" + ii + '\'' +
                ", content='" + content + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", now='" + now + '\'' +
                '}';
    }
}
