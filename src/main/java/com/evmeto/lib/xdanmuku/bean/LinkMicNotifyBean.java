/*
 * Holds a notice that a mic-link channel was set up: command strings, a version and timestamp, the
 * list of linked users and a ConnectPhoneStatusBean, tagged CPN. There is only a map constructor.
 * It passes the map to super, sets the type, then calls MessagePack.getLinkMicNotifyBean with the
 * bean and map. The list and status bean are stored and returned by reference, not copied.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
    连麦通道建立消息通知
 */

public class LinkMicNotifyBean extends Response implements Serializable {

    private String type;
    private String cmd;
    private String dtype;
    private String ilf;
    private String ver;
    private String cpt;
    private String vc;
    /**
     * Users on the link, each a LinkMicUserInfoBean. This is null until setClist is called, and
     * the getter hands back this same list.
     */
    private ArrayList<LinkMicUserInfoBean> clist;
    private ConnectPhoneStatusBean cps; // 连麦状态信息
    /**
     * Window-mode flag that stays false until setSwitchWindow(true) is called. Unlike every
     * message field, it is not printed by toString.
     */
    private boolean isSwitchWindow = false;//是否处于移动窗口模式 默认是false

    /**
     * The map is passed to super first, then mType is set, and the MessagePack call runs last.
     */
    public LinkMicNotifyBean(HashMap<String, String> data) {
        super(data);
        this.mType = Type.CPN;
        MessagePack.getLinkMicNotifyBean(this, data);
    }

    public String getType() {
        return type;
    }

    public String getCmd() {
        return cmd;
    }

    public String getDtype() {
        return dtype;
    }

    public String getIlf() {
        return ilf;
    }

    public String getVer() {
        return ver;
    }

    public String getCpt() {
        return cpt;
    }

    public String getVc() {
        return vc;
    }

    public ArrayList<LinkMicUserInfoBean> getClist() {
        return clist;
    }

    public ConnectPhoneStatusBean getCps() {
        return cps;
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

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public void setIlf(String ilf) {
        this.ilf = ilf;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setCpt(String cpt) {
        this.cpt = cpt;
    }

    public void setVc(String vc) {
        this.vc = vc;
    }

    public void setClist(ArrayList<LinkMicUserInfoBean> clist) {
        this.clist = clist;
    }

    public void setCps(ConnectPhoneStatusBean cps) {
        this.cps = cps;
    }

    public void setSwitchWindow(boolean switchWindow) {
        isSwitchWindow = switchWindow;
    }

    @Override
    public String toString() {
        return "LinkMicNotifyBean{" +
                "type='" + type + '\'' +
                ", cmd='" + cmd + '\'' +
                ", clist=" + clist +
                ", ilf='" + ilf + '\'' +
                ", dtype='" + dtype + '\'' +
                ", ver='" + ver + '\'' +
                ", cpt='" + cpt + '\'' +
                ", cps=" + cps +
                ", vc='" + vc + '\'' +
                '}';
    }
}
