/*
 * Carries a lottery notice for one room with type, rid and agc strings, tagged Type.BRAFSN. When
 * built from a map, it hands the map to Response and then to MessagePack.getLotteryBoomNotifyBean
 * to fill the fields.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LotteryBoomNotifyBean extends Response implements Serializable {
    /**
     * These are package-private fields that start as empty strings, so the getters return empty
     * strings, not null, when nothing was filled in.
     */
    String  type         = "";
    String rid          = "";//房间号
    String agc          = "";

    public LotteryBoomNotifyBean() {
        mType = Type.BRAFSN;
    }

    public LotteryBoomNotifyBean(HashMap<String, String> map) {
        super(map);
        mType = Type.BRAFSN;
        MessagePack.getLotteryBoomNotifyBean(this, map);
    }

    public String getAgc() {
        return agc;
    }

    public String getRid() {
        return rid;
    }

    public String getType() {
        return type;
    }

    public void setAgc(String agc) {
        this.agc = agc;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "LotteryBoomNotifyBean{" +
                "type='" + type + '\'' +
                ", rid='" + rid + '\'' +
                ", agc='" + agc + '\'' +
                '}';
    }
}
