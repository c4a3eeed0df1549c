/*
 * Wraps a Type.VCHATREPORTRES reply holding the strings res and type. The map constructor passes
 * the map to Response and then to MessagePack.getChatReportRes, while the String constructor sets
 * only type.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 聊天举报的响应Bean
 *
 */

public class ChatReportRes extends Response implements Serializable {
    /**
     * Both fields have no default and stay null until assigned.
     */
    private String res;
    private String type;

    public ChatReportRes(String type) {
        super();
        this.type = type;
        mType = Type.VCHATREPORTRES;
    }

    public ChatReportRes(HashMap<String, String> dataMap) {
        super(dataMap);
        mType = Type.VCHATREPORTRES;
        MessagePack.getChatReportRes(this, dataMap);
    }

    public String getRes() {
        return res;
    }

    public String getType() {
        return type;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public void setType(String type) {
        this.type = type;
    }
}
