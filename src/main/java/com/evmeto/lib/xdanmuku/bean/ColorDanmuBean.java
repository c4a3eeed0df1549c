/*
 * Carries a Type.CDCP message of four strings, pid, cnt, hpid and hcnt. They are set through the
 * setters or, from a raw map, by MessagePack.getColorDanmuBeanBean, which runs after super and the
 * mType assignment.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 热度彩色弹幕消息
 *
 */

public class ColorDanmuBean extends Response implements Serializable {
    /**
     * All four fields start null, so toString prints the text null for any field never set.
     */
    private String pid;
    private String cnt;
    private String hpid;
    private String hcnt;

    public ColorDanmuBean() {
        super();
        mType = Type.CDCP;
    }

    /**
     * The map goes to Response first, and mType is set before MessagePack runs, so the helper
     * receives an already typed bean.
     */
    public ColorDanmuBean(HashMap<String, String> dataMap) {
        super(dataMap);
        mType = Type.CDCP;
        MessagePack.getColorDanmuBeanBean(this, dataMap);
    }

    public String getCnt() {
        return cnt;
    }

    public String getHcnt() {
        return hcnt;
    }

    public String getHpid() {
        return hpid;
    }

    public String getPid() {
        return pid;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setHcnt(String hcnt) {
        this.hcnt = hcnt;
    }

    public void setHpid(String hpid) {
        this.hpid = hpid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        return "ColorDanmuBean{" +
                "pid='" + pid + '\'' +
                ", cnt='" + cnt + '\'' +
                ", hpid='" + hpid + '\'' +
                ", hcnt='" + hcnt + '\'' +
                '}';
    }
}
