/*
 * Represents a Type.MULTICLICKRES reply of res, gfid and cmc strings, with gainGift reducing res
 * to a yes-or-no answer. Values come from the setters or from MessagePack.getComboGiftResBean in
 * the map constructor.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 返回当前主播连击的礼物
 *
 */

public class ComboGiftResBean extends Response implements Serializable {

    public static final String OBTAIN_GIFT = "1";

    // res：1 发送成功，0 失败
    private String res;
    private String gfid;
    private String cmc;

    public ComboGiftResBean() {
        super();
        mType = Type.MULTICLICKRES;
    }

    public ComboGiftResBean(HashMap<String, String> dataMap) {
        super(dataMap);
        mType = Type.MULTICLICKRES;
        MessagePack.getComboGiftResBean(this, dataMap);
    }

    /**
     * Puts the constant on the left, so a null res gives false rather than an exception; only
     * exactly "1" is true, so " 1" and "01" give false.
     */
    public boolean gainGift() {
        return OBTAIN_GIFT.equals(res);
    }

    public String getCmc() {
        return cmc;
    }

    public String getGfid() {
        return gfid;
    }

    public String getRes() {
        return res;
    }

    public void setCmc(String cmc) {
        this.cmc = cmc;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public void setRes(String res) {
        this.res = res;
    }

    @Override
    public String toString() {
        return "ComboGiftResBean{" +
                "res='" + res + '\'' +
                ", gfid='" + gfid + '\'' +
                ", cmc='" + cmc + '\'' +
                '}';
    }
}
