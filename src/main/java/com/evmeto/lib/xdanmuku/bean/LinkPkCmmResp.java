/*
 * Holds the reply to a PK mic-link operation: the command, upload interval, result and a room ID,
 * tagged APKS. The empty constructor only sets the type. The map constructor passes the map to
 * super, sets the type, then calls MessagePack.getLinkPkCmmResp with the bean and map. All values
 * stay strings, so res has to be compared as text.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/***
 * PK连麦操作的回调
 */
public class LinkPkCmmResp extends Response implements Serializable {
    private String cmd;
    private String lt;//上传间隔
    /**
     * Kept as the raw string, with no parsing or check done here.
     */
    private String res;//操作结果
    private String prid;//房间号

    public LinkPkCmmResp() {
        super();
        this.mType = Type.APKS;
    }

    public LinkPkCmmResp(HashMap<String, String> data) {
        super(data);
        this.mType = Type.APKS;
        MessagePack.getLinkPkCmmResp(this, data);
    }

    public String getCmd() {
        return cmd;
    }

    public String getLt() {
        return lt;
    }

    public String getRes() {
        return res;
    }

    public String getPrid() {
        return prid;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setLt(String lt) {
        this.lt = lt;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    @Override
    public String toString() {
        return "LinkPkCmmResp{" +
                "cmd='" + cmd + '\'' +
                ", lt='" + lt + '\'' +
                ", res='" + res + '\'' +
                ", prid='" + prid + '\'' +
                '}';
    }
}
