/*
 * Wraps a list of GiftComboInfoBean entries under Type.GST; the map constructor lets the Response
 * base take the map, sets the marker, then hands filling to MessagePack.getGiftComboBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.util.HashMap;
import java.util.List;

/**
 * 送礼连击类
 */
public class GiftComboBean extends Response {

    /**
     * Has no initializer, so after the no-arg constructor it is null until setComboInfoBeanList is
     * called.
     */
    private List<GiftComboInfoBean> comboInfoBeanList;

    public GiftComboBean() {
        super();
        this.mType = Type.GST;
    }

    public GiftComboBean(HashMap<String, String> keyValues) {
        super(keyValues);
        this.mType = Type.GST;
        MessagePack.getGiftComboBean(this, keyValues);
    }

    public List<GiftComboInfoBean> getComboInfoBeanList() {
        return comboInfoBeanList;
    }

    public void setComboInfoBeanList(List<GiftComboInfoBean> comboInfoBeanList) {
        this.comboInfoBeanList = comboInfoBeanList;
    }

    @Override
    public String toString() {
        return "GiftComboBean{" +
                "lst='" + comboInfoBeanList + '\'' +
                '}';
    }
}
