/*
 * Holds one message of kind Type.THIRDBLACKRES as nine string fields, each starting as an empty
 * string. The map constructor first lets Response handle the raw key/value map. It then tags the
 * instance with its type and passes itself and the same map to MessagePack.getThirdBlackResBean.
 * The no-argument constructor only sets the type, so every field stays empty until callers use the
 * setters.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class ThirdBlackResBean extends Response implements Serializable {

    /**
     * These fields have package access, so code in other packages, MessagePack's package included,
     * reaches them only through the setters. Each starts as "", so getters return non-null unless
     * a setter stores null.
     */
    String type = "";
    String ret = "";
    String rid = "";
    String otype = "";
    String sid = "";
    String did = "";
    String snic = "";
    String dnic = "";
    String endtime = "";

    public ThirdBlackResBean() {
        this.mType = Type.THIRDBLACKRES;
    }

    public ThirdBlackResBean(HashMap<String, String> param) {
        super(param);
        // Assigned after super(param), so it replaces whatever the Response constructor left in
        // mType.
        this.mType = Type.THIRDBLACKRES;
        MessagePack.getThirdBlackResBean(this, param);
    }

    public String getDid() {
        return did;
    }

    public String getDnic() {
        return dnic;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getOtype() {
        return otype;
    }

    public String getRet() {
        return ret;
    }

    public String getRid() {
        return rid;
    }

    public String getSid() {
        return sid;
    }

    public String getSnic() {
        return snic;
    }

    public String getType() {
        return type;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setDnic(String dnic) {
        this.dnic = dnic;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSnic(String snic) {
        this.snic = snic;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ThirdBlackResBean{" +
                "type='" + type + '\'' +
                ", ret='" + ret + '\'' +
                ", rid='" + rid + '\'' +
                ", otype='" + otype + '\'' +
                ", sid='" + sid + '\'' +
                ", did='" + did + '\'' +
                ", snic='" + snic + '\'' +
                ", dnic='" + dnic + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }
}
