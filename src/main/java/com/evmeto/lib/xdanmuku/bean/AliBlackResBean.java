/*
 * Holds four string fields of one ALIPAYBLACKRES message. The map constructor tags the type, then
 * passes the bean and the map to MessagePack. All fields start as empty strings, and setters may
 * overwrite them with any value, including null.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class AliBlackResBean extends Response implements Serializable {

    /**
     * This is a separate plain string, independent of the inherited mType that marks the message
     * kind.
     */
    String type    = "";
    String rescode = "";
    String rid     = "";
    String userid  = "";

    public AliBlackResBean() {
        mType = Type.ALIPAYBLACKRES;
    }

    public AliBlackResBean(HashMap<String, String> dataMap) {
        super(dataMap);
        // The type is assigned after super(dataMap), so ALIPAYBLACKRES is the value kept.
        mType = Type.ALIPAYBLACKRES;
        // The fields are filled only through MessagePack or the setters.
        MessagePack.getAliBlackResBean(this, dataMap);
    }

    public String getRescode() {
        return rescode;
    }

    public String getRid() {
        return rid;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public void setRescode(String rescode) {
        this.rescode = rescode;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "AliBlackResBean{" +
                "type='" + type + '\'' +
                ", rescode='" + rescode + '\'' +
                ", rid='" + rid + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
