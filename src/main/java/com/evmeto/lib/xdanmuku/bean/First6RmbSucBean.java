/*
 * Turns a message map into a FIRST6RMBSUC response. The superclass keeps the map, the type tag is
 * set, and then MessagePack.getFirst6RmbSucBean receives this bean and the map to work on.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class First6RmbSucBean extends Response implements Serializable {
    /**
     * Five String values with setters only; each stays null unless it is set.
     */
    private String bl;
    private String bnn;
    private String eid;
    private String oid;
    private String onn;

    public First6RmbSucBean(HashMap<String, String> map) {
        super(map);
        mType = Type.FIRST6RMBSUC;
        MessagePack.getFirst6RmbSucBean(this, map);
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setBnn(String bnn) {
        this.bnn = bnn;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOnn(String onn) {
        this.onn = onn;
    }
}
