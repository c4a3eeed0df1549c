/*
 * Holds a DGBC message as a Response tagged Type.DGBC with three strings, ddct, llev and pu, which
 * MessagePack.getDgbcBean fills when the bean is built from a raw map. isShowWindow turns pu into
 * a flag.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 大金币抽奖
 */
public class DgbcBean extends Response implements Serializable {

    private String ddct = "";//暴击数
    private String llev = "";//暴击等级
    private String pu = "";//是否弹窗

    public DgbcBean() {
        super();
        this.mType = Type.DGBC;
    }

    public DgbcBean(HashMap<String, String> mHashMap) {
        super(mHashMap);
        this.mType = Type.DGBC;
        MessagePack.getDgbcBean(this, mHashMap);
    }

    public String getDdct() {
        return ddct;
    }

    public void setDdct(String ddct) {
        this.ddct = ddct;
    }

    public String getLlev() {
        return llev;
    }

    public void setLlev(String llev) {
        this.llev = llev;
    }

    public String getPu() {
        return pu;
    }

    /**
     * 是否显示弹框
     */
    public boolean isShowWindow() {
        // Only the exact string "1" means show the popup; null, "" or "0" give false, because
        // TextUtils.equals handles null.
        return TextUtils.equals(pu, "1");
    }

    public void setPu(String pu) {
        this.pu = pu;
    }


    @Override
    public String toString() {
        return "DgbcBean{" +
                "ddct='" + ddct + '\'' +
                ", llev='" + llev + '\'' +
                ", pu='" + pu + '\'' +
                '}';
    }
}
