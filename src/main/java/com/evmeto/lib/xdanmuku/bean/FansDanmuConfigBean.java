/*
 * Turns a message map into a FANSDANMUCONFIG response whose only field is a list of
 * FansDanmuColorBean. MessagePack.getFansDanmuConfig receives this bean and the map after the type
 * tag is set.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class FansDanmuConfigBean extends Response implements Serializable {
    private List<FansDanmuColorBean> colorBeanList;

    public FansDanmuConfigBean(HashMap<String, String> map) {
        super(map);
        mType = Type.FANSDANMUCONFIG;
        MessagePack.getFansDanmuConfig(this, map);
    }

    /**
     * Stores the given list itself without copying it.
     */
    public void setColorBeanList(List<FansDanmuColorBean> colorBeanList) {
        this.colorBeanList = colorBeanList;
    }
}
