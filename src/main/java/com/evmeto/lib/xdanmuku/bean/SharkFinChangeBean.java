/*
 * Carries a like-count update as one string that starts empty rather than null, so it reads as
 * null only if a setter passes null. Both constructors tag the object Type.GB; the map one also
 * hands itself and the map to MessagePack.getSharkFinChangeBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 丢鱼丸点赞变化推送
 *
 */
public class SharkFinChangeBean extends Response implements Serializable {
    private String sharkFinCount = "";//当前点赞数量

    public SharkFinChangeBean() {
        super();
        mType = Type.GB;
    }

    public SharkFinChangeBean(HashMap<String, String> map) {
        super(map);
        mType = Type.GB;
        MessagePack.getSharkFinChangeBean(this, map);
    }

    public String getSharkFinCount() {
        return sharkFinCount;
    }

    public void setSharkFinCount(String sharkFinCount) {
        this.sharkFinCount = sharkFinCount;
    }

    @Override
    public String toString() {
        return "SharkFinChangeBean{" +
                "sharkFinCount='" + sharkFinCount + '\'' +
                '}';
    }
}
