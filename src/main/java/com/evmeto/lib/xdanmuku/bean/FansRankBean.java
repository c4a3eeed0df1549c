/*
 * Turns a message map into a FANSRANK response. After the type tag is set,
 * MessagePack.getFansListBean receives this bean and the map; the setters can store two Strings
 * and a list of FansBean entries.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class FansRankBean extends Response implements Serializable {
    private String bnn;
    private String fc;
    private List<FansBean> fansList;

    public FansRankBean(HashMap<String, String> map) {
        super(map);
        mType = Type.FANSRANK;
        MessagePack.getFansListBean(this, map);
    }

    public void setBnn(String bnn) {
        this.bnn = bnn;
    }

    public void setFc(String fc) {
        this.fc = fc;
    }

    /**
     * Keeps the list reference itself, not a copy.
     */
    public void setFansList(List<FansBean> fansList) {
        this.fansList = fansList;
    }
}
