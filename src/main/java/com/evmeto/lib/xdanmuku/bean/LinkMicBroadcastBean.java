/*
 * Holds one mic-link signal meant for all ends: its type and command, the user it concerns, gid
 * and room ID, the mixer timestamp and window info, tagged CPB. Only a map constructor exists, so
 * each instance starts from a map. That map is passed to super and then, with the bean, to
 * MessagePack.getLinkMicBroadcastBean. The nested user and window beans are held by reference
 * through their setters.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 连麦信令,需要广播到各端
 */
public class LinkMicBroadcastBean extends Response implements Serializable {

    private String type;
    private String cmd;
    /**
     * A single LinkMicUserInfoBean, which carries the base user fields plus ver, cpt and the leave
     * flag.
     */
    private LinkMicUserInfoBean uinfo;
    private String gid;
    private String rid;
    private String cpt; //调音台时间戳
    private LinkMicWindowInfoBean linkMicWindowInfoBean;
    /**
     * Local view state rather than message data: it is left out of toString and only changes
     * through setSwitchWindow.
     */
    private boolean isSwitchWindow = false;//是否处于移动窗口模式

    /**
     * The map goes to super before mType is set, and the MessagePack call runs last.
     */
    public LinkMicBroadcastBean(HashMap<String, String> data) {
        super(data);
        this.mType = Type.CPB;
        MessagePack.getLinkMicBroadcastBean(this, data);
    }

    public String getType() {
        return type;
    }

    public String getCmd() {
        return cmd;
    }

    public LinkMicUserInfoBean getUinfo() {
        return uinfo;
    }

    public String getGid() {
        return gid;
    }

    public String getRid() {
        return rid;
    }

    public String getCpt() {
        return cpt;
    }

    public LinkMicWindowInfoBean getLinkMicWindowInfoBean() {
        return linkMicWindowInfoBean;
    }

    public boolean isSwitchWindow() {
        return isSwitchWindow;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setUinfo(LinkMicUserInfoBean uinfo) {
        this.uinfo = uinfo;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setCpt(String cpt) {
        this.cpt = cpt;
    }

    public void setLinkMicWindowInfoBean(LinkMicWindowInfoBean linkMicWindowInfoBean) {
        this.linkMicWindowInfoBean = linkMicWindowInfoBean;
    }

    public void setSwitchWindow(boolean switchWindow) {
        isSwitchWindow = switchWindow;
    }

    @Override
    public String toString() {
        return "LinkMicBroadcastBean{" +
                "type='" + type + '\'' +
                ", cmd='" + cmd + '\'' +
                ", uinfo=" + uinfo +
                ", gid='" + gid + '\'' +
                ", rid='" + rid + '\'' +
                ", cpt='" + cpt + '\'' +
                ", linkMicWindowInfoBean=" + linkMicWindowInfoBean +
                '}';
    }
}
