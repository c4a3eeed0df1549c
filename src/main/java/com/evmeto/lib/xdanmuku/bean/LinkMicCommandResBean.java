/*
 * Turns a message map into a response tagged CPCRES. The type tag is set before
 * MessagePack.getLinkMicCpcResBean receives this bean and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LinkMicCommandResBean extends Response implements Serializable {
    private String cmd;
    private String result;
    private String stime;
    /**
     * A String field of the bean's own, separate from the inherited type tag; it has a setter but
     * no getter, unlike cmd, result and stime.
     */
    private String type;

    public LinkMicCommandResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.CPCRES;
        MessagePack.getLinkMicCpcResBean(this, map);
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
