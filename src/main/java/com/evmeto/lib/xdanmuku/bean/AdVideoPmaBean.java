/*
 * Holds the rid and sid of one PMA3 message. One constructor tags the bean with that type and
 * passes it, with the parsed key-value map, to MessagePack.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class AdVideoPmaBean extends Response implements Serializable {
    String rid       = "";
    String sid       = "";

    public AdVideoPmaBean() {
        // Both fields stay empty strings when this constructor is used.
        mType = Type.PMA3;
    }

    public AdVideoPmaBean(HashMap<String, String> dataMap) {
        super(dataMap);
        // Assigned after super(dataMap), so PMA3 is the type left in place whatever the superclass
        // constructor did.
        mType = Type.PMA3;
        // The bean and the raw map go to MessagePack; nothing else in this class reads the map.
        MessagePack.getAdVideoPmaBean(this, dataMap);
    }


    public String getRid() {
        return rid;
    }

    public String getSid() {
        return sid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public String toString() {
        return "GoogleDfpPmaBean{" +
                "rid='" + rid + '\'' +
                ", sid='" + sid + '\'' +
                '}';
    }
}
