/*
 * Carries a single promote count in a response of type CPS_GET_PROMOTE_COUNT_RES. The map
 * constructor first gives the map to Response, then sets the type, then passes itself and the map
 * to MessagePack.getCpsPromoteCountMsgBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CpsGamePromoteCountBean extends Response implements Serializable {

    /**
     * Stays 0 until setCount is called.
     */
    private int count;

    public CpsGamePromoteCountBean() {
        mType = Type.CPS_GET_PROMOTE_COUNT_RES;
    }

    public CpsGamePromoteCountBean(HashMap<String, String> map) {
        super(map);
        mType = Type.CPS_GET_PROMOTE_COUNT_RES;
        MessagePack.getCpsPromoteCountMsgBean(this, map);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
