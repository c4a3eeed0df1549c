/*
 * Carries nine string fields of an RNEWBC message. The map constructor tags the object after the
 * parent constructor, then lets MessagePack.getRnewbcBean fill the fields. The class has plain
 * getters and setters and no toString of its own, so printing uses whatever Response provides.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class RnewbcBroadcastBean extends Response implements Serializable {
    /**
     * None of the nine fields has a default, so each is null until MessagePack or its setter
     * assigns it.
     */
    private String donk;
    private String uid;
    private String bt;
    private String drid;
    private String nl;
    private String unk;
    private String gvnk;
    private String gvuid;
    private String uic;

    public RnewbcBroadcastBean() {
        mType = Response.Type.RNEWBC;
    }

    public RnewbcBroadcastBean(HashMap<String, String> props) {
        super(props);
        mType = Response.Type.RNEWBC;
        // The filler's name differs from the class name (getRnewbcBean), so search for that name
        // when tracing parsing.
        MessagePack.getRnewbcBean(this, props);
    }



    public String getBt() {
        return bt;
    }

    public String getDonk() {
        return donk;
    }

    public String getDrid() {
        return drid;
    }

    public String getGvnk() {
        return gvnk;
    }

    public String getGvuid() {
        return gvuid;
    }

    public String getNl() {
        return nl;
    }

    public String getUic() {
        return uic;
    }

    public String getUid() {
        return uid;
    }

    public String getUnk() {
        return unk;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public void setDonk(String donk) {
        this.donk = donk;
    }

    public void setDrid(String drid) {
        this.drid = drid;
    }

    public void setGvnk(String gvnk) {
        this.gvnk = gvnk;
    }

    public void setGvuid(String gvuid) {
        this.gvuid = gvuid;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setUic(String uic) {
        this.uic = uic;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnk(String unk) {
        this.unk = unk;
    }
}
