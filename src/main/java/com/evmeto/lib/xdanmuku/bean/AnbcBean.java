/*
 * Holds the fields of one ANBC broadcast as strings, built either from a parsed key-value map
 * handed to MessagePack or by copying a RnewbcBroadcastBean in obtainNewAnbcBean. Unlike the
 * empty-string defaults of sibling beans, every string field here starts as null. The isRnewbcBean
 * flag is the one thing that tells copied beans from map-built ones.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class AnbcBean extends Response implements Serializable {

    public static final String BROADCAST_ALL_ROOM_TYPE    = "1";//全平台广播
    public static final String BROADCAST_SINGLE_ROOM_TYPE = "2";//单房间广播
    private String bt;
    private String drid;
    private String donk;
    private String uic;
    private String uid;
    private String unk;
    private String nl;
    private String ts;
    private String hrp;
    private String gvnk; // 送礼方username
    private String gvuid; // 送礼方userid
    /**
     * This is true only for beans made by obtainNewAnbcBean; the map constructor leaves it false.
     */
    private boolean isRnewbcBean = false;


    /**
     * The argument is ignored, and the fields stay null until setters fill them.
     */
    public AnbcBean(String string) {
        mType = Type.ANBC;
    }

    public AnbcBean(HashMap<String, String> dataMap) {
        super(dataMap);
        // The type is assigned after super(dataMap), so ANBC is the value kept.
        mType = Type.ANBC;
        MessagePack.getAnbcBean(this, dataMap);
    }

    /**
     * This copies nine fields one to one and fixes hrp to "0". It stamps ts with the current time
     * as a decimal string of milliseconds, for example 12345 becomes "12345", instead of copying a
     * time from the source.
     */
    public static AnbcBean obtainNewAnbcBean(RnewbcBroadcastBean rnewbcBroadcastBean) {
        // The empty string passed here is discarded by the constructor; it only selects the
        // constructor that avoids a map.
        AnbcBean bean = new AnbcBean("");
        // The flag is assigned directly because there is no setter for it.
        bean.isRnewbcBean = true;
        bean.setBt(rnewbcBroadcastBean.getBt());
        bean.setDonk(rnewbcBroadcastBean.getDonk());
        bean.setDrid(rnewbcBroadcastBean.getDrid());
        bean.setHrp("0");
        bean.setNl(rnewbcBroadcastBean.getNl());
        // This value is taken when the copy is made, so two copies of the same source get
        // different timestamps.
        bean.setTs(String.valueOf(System.currentTimeMillis()));
        bean.setUic(rnewbcBroadcastBean.getUic());
        bean.setUid(rnewbcBroadcastBean.getUid());
        bean.setUnk(rnewbcBroadcastBean.getUnk());
        bean.setGvnk(rnewbcBroadcastBean.getGvnk());
        bean.setGvuid(rnewbcBroadcastBean.getGvuid());
        return bean;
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

    public String getHrp() {
        return hrp;
    }

    public String getNl() {
        return nl;
    }

    public String getTs() {
        return ts;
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

    public String getGvnk() {
        return gvnk;
    }

    public String getGvuid() {
        return gvuid;
    }

    public boolean isRnewbcBean() {
        return isRnewbcBean;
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

    public void setHrp(String hrp) {
        this.hrp = hrp;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setTs(String ts) {
        this.ts = ts;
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

    public void setGvnk(String gvnk) {
        this.gvnk = gvnk;
    }

    public void setGvuid(String gvuid) {
        this.gvuid = gvuid;
    }

    /**
     * gvnk, gvuid and the isRnewbcBean flag are left out of this text.
     */
    @Override
    public String toString() {
        return "AnbcBean{" +
                "bt='" + bt + '\'' +
                ", uid='" + uid + '\'' +
                ", unk='" + unk + '\'' +
                ", uic='" + uic + '\'' +
                ", drid='" + drid + '\'' +
                ", donk='" + donk + '\'' +
                ", nl='" + nl + '\'' +
                ", ts='" + ts + '\'' +
                ", hrp='" + hrp + '\'' +
                '}';
    }
}
