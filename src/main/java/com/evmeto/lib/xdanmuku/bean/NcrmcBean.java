/*
 * Holds the four string values of one NCRMC message, tagged with Response.Type.NCRMC. The
 * map-based constructor passes the bean and the parsed key/value map to MessagePack.getNcrmcBaen
 * to receive its values. The no-argument form keeps every field at the empty string until its
 * setters are called.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 阅读人数
 */
public class NcrmcBean extends Response implements Serializable {

    /**
     * All four fields start as "" rather than null, so getters on a bean nothing has filled return
     * empty strings.
     */
    String rid = "";      //房间号
    String mrd = "";      //真实阅读数
    String mul = "";      //屏蔽阅读数
    String gm = "";     //最终阅读数

    public NcrmcBean() {
        super();
        mType = Response.Type.NCRMC;
    }

    public NcrmcBean(HashMap<String, String> initDataMap) {
        super(initDataMap);
        // Runs after the type tag is set, so the filler receives a bean already marked NCRMC.
        mType = Response.Type.NCRMC;
        MessagePack.getNcrmcBaen(this, initDataMap);
    }

    public String getGm() {
        return gm;
    }

    public String getMrd() {
        return mrd;
    }

    public String getMul() {
        return mul;
    }

    public String getRid() {
        return rid;
    }

    public void setGm(String gm) {
        this.gm = gm;
    }

    public void setMrd(String mrd) {
        this.mrd = mrd;
    }

    public void setMul(String mul) {
        this.mul = mul;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    public String toString() {
        return "NcrmcBean{" +
                "rid='" + rid + '\'' +
                ", mrd='" + mrd + '\'' +
                ", mul='" + mul + '\'' +
                ", gm='" + gm + '\'' +
                '}';
    }
}
