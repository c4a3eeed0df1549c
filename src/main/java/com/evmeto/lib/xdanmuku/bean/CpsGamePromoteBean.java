/*
 * Holds a single result string for a Type.CPS_PROMOTE_RES reply, set through setResult or, from a
 * raw map, by MessagePack.getCpsPromoteMsgBean once super and mType are done.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CpsGamePromoteBean extends Response implements Serializable {

    /**
     * Null until assigned; there is no default value.
     */
    private String result;

    public CpsGamePromoteBean() {
        super();
        mType = Type.CPS_PROMOTE_RES;
    }

    public CpsGamePromoteBean(HashMap<String, String> dataMap) {
        super(dataMap);
        mType = Type.CPS_PROMOTE_RES;
        MessagePack.getCpsPromoteMsgBean(this, dataMap);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
