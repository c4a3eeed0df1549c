/*
 * Holds three string identifiers, kfuid, did and uid, for a response typed KFCHANGENOTIFY. Both
 * constructors set that type. The map constructor sets it after super(map) and before it calls
 * MessagePack.getCustomerServiceChangeNotifyBean with itself and the map, so that call already
 * sees the final type.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerServiceChangeNotifyBean extends Response implements Serializable {

    private String kfuid;
    private String did;
    private String uid;

    public CustomerServiceChangeNotifyBean() {
        mType = Type.KFCHANGENOTIFY;
    }

    public CustomerServiceChangeNotifyBean(HashMap<String, String> map) {
        super(map);
        mType = Type.KFCHANGENOTIFY;
        MessagePack.getCustomerServiceChangeNotifyBean(this, map);
    }

    public String getDid() {
        return did;
    }

    public String getKfuid() {
        return kfuid;
    }

    public String getUid() {
        return uid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setKfuid(String kfuid) {
        this.kfuid = kfuid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints all three fields, and any field never set shows as null.
        return "CustomerServiceChangeNotifyBean{" +
                "kfuid='" + kfuid + '\'' +
                ", did='" + did + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
