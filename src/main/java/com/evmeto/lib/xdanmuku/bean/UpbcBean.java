/*
 * Holds a Type.UPBC message with two strings, pu and lev, and derives one boolean flag from pu.
 * The map constructor runs Response's setup, sets the type, then calls MessagePack.getUpbcBean
 * with itself and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class UpbcBean extends Response implements Serializable {

    private String pu = "";
    private String lev = "";

    public UpbcBean() {
        this.mType = Type.UPBC;
    }

    public UpbcBean(HashMap<String, String> param) {
        super(param);
        this.mType = Type.UPBC;
        MessagePack.getUpbcBean(this, param);
    }

    public String getLev() {
        return lev;
    }

    public String getPu() {
        return pu;
    }

    /**
     * True only when pu is exactly "1". TextUtils.equals also tolerates null, so the default "",
     * null, "01" and " 1" all give false.
     */
    public boolean isShowWindow() {
        return TextUtils.equals(pu, "1");
    }

    public void setLev(String lev) {
        this.lev = lev;
    }

    public void setPu(String pu) {
        this.pu = pu;
    }

    @Override
    public String toString() {
        return "UpbcBean{" +
                "pu='" + pu + '\'' +
                ", lev='" + lev + '\'' +
                '}';
    }
}
