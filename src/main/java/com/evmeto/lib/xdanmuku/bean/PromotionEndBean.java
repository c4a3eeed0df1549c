/*
 * Carries four strings (tid, code, cost, uinc) for type NPEND. The map constructor sets the tag,
 * then passes the object and map to MessagePack.getPromotionEndBean. The empty constructor only
 * sets the tag. All four fields start null, so each getter returns null until its setter runs.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 战斗结束信息
 */
public class PromotionEndBean extends Response implements Serializable {
    private String tid;  //任务类型
    private String code;  //应答码
    private String cost; // 实际消耗
    private String uinc; // uinc  因子

    public PromotionEndBean() {
        mType = Response.Type.NPEND;
    }

    /**
     * mType is assigned after super(post), so MessagePack receives an object already tagged NPEND.
     * Moving that line after the MessagePack call would change what the helper sees.
     */
    public PromotionEndBean(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.NPEND;
        MessagePack.getPromotionEndBean(this, post);
    }

    public String getCode() {
        return code;
    }

    public String getCost() {
        return cost;
    }

    public String getTid() {
        return tid;
    }

    public String getUinc() {
        return uinc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUinc(String uinc) {
        this.uinc = uinc;
    }

    @Override
    public String toString() {
        return "PromotionEndBean{" +
                "tid='" + tid + '\'' +
                ", code='" + code + '\'' +
                ", cost='" + cost + '\'' +
                ", uinc='" + uinc + '\'' +
                '}';
    }
}
