/*
 * Wraps a message whose type key names a Type constant. It keeps the raw map in mData and rebuilds
 * the wire string from that map in getC_Msg. msgOrigin can optionally record where the message
 * came from.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BusinessBaseTypeBean extends Response implements Serializable {

    public BusinessBaseTypeBean(HashMap<String, String> data) {
        super(data);
        if (data != null && data.get("type") != null) {
            // Upper-cases with Locale.US so the lookup does not depend on the device locale; for
            // example, 'bgrnk' becomes 'BGRNK'.
            mType = Type.valueOf(data.get("type").toUpperCase(Locale.US));
        }
    }

    public BusinessBaseTypeBean(HashMap<String, String> data, String msgOrigin) {
        this(data);
        this.msgOrigin = msgOrigin;
    }

    @Override
    public String getC_Msg() {
        // Rebuilds the string as type@=TYPE/ followed by key@=value/ for each mData entry. A null
        // value is written as empty, and values are appended unescaped.
        StringBuilder outMsgBuilder = new StringBuilder();
        outMsgBuilder.append("type@=").append(mType.toString()).append("/");
        Set<String> keys = mData.keySet();
        for (String key : keys) {
            String value = mData.get(key);
            outMsgBuilder.append(key).append("@=").append(value != null ? value : "").append("/");
        }
        return outMsgBuilder.toString();
    }

    private String msgOrigin;

    public String getMsgOrigin() {
        return msgOrigin;
    }

    public BusinessBaseTypeBean setMsgOrigin(String msgOrigin) {
        this.msgOrigin = msgOrigin;
        return this;
    }
}
