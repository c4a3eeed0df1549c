/*
 * Holds the level and name of a PROMOTIONVIEWER message: the constructor stores the map through
 * Response, sets the type, then passes this bean and the same map to MessagePack.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class PromotionViewerBean extends Response implements Serializable {
    private String level;
    private String name;

    public PromotionViewerBean(HashMap<String, String> map) {
        super(map);
        mType = Type.PROMOTIONVIEWER;
        MessagePack.getPromotionViewerBean(this, map);
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}
