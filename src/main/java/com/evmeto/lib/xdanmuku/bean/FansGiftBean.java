/*
 * Turns a message map into a FANSGIFT response. The superclass takes the map, then the type tag is
 * set, and then MessagePack.getFansGiftBean receives this bean and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class FansGiftBean extends Response implements Serializable {
    /**
     * Five String values, each null until a setter is called with it.
     */
    private String gbl;
    private String gbnn;
    private String gbr;
    private String gn;
    private String gpid;

    public FansGiftBean(HashMap<String, String> map) {
        super(map);
        mType = Type.FANSGIFT;
        MessagePack.getFansGiftBean(this, map);
    }

    public void setGbl(String gbl) {
        this.gbl = gbl;
    }

    public void setGbnn(String gbnn) {
        this.gbnn = gbnn;
    }

    public void setGbr(String gbr) {
        this.gbr = gbr;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }
}
