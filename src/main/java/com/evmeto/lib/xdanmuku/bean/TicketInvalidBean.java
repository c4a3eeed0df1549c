/*
 * Wraps a Type.NTBI message that carries a single rid string, empty by default. The map
 * constructor runs Response's map handling, sets the type, then hands itself and the map to
 * MessagePack.getTicketInvalidBean; the no-argument constructor sets only the type.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class TicketInvalidBean extends Response implements Serializable {
    private String rid = "";

    public TicketInvalidBean() {
        this.mType = Type.NTBI;
    }

    public TicketInvalidBean(HashMap<String, String> param) {
        super(param);
        this.mType = Type.NTBI;
        MessagePack.getTicketInvalidBean(this, param);
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    public String toString() {
        return "TicketInvalidBean{" +
                "rid='" + rid + '\'' +
                '}';
    }
}
