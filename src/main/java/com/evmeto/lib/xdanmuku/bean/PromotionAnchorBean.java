/*
 * Carries a task type and a count for type SYNPTS. The map constructor sets the tag, then passes
 * the object and map to MessagePack.getPromotionAnchorBean. The empty constructor only sets the
 * tag.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 主播后台推广信息
 */
public class PromotionAnchorBean extends Response implements Serializable {

    private String tid; //任务类型
    /**
     * cnt defaults to "0" rather than null, so Integer.parseInt works on it even before any setter
     * runs. tid defaults to null.
     */
    private String cnt = "0"; //海报颗数

    public PromotionAnchorBean() {
        mType = Response.Type.SYNPTS;
    }

    public PromotionAnchorBean(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.SYNPTS;
        MessagePack.getPromotionAnchorBean(this, post);
    }

    public String getCnt() {
        return cnt;
    }

    public String getTid() {
        return tid;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    @Override
    public String toString() {
        return "PromotionAnchorBean{" +
                "tid='" + tid + '\'' +
                ", cnt='" + cnt + '\'' +
                '}';
    }
}
