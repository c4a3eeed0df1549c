/*
 * Describes one energy task entry, holding cgfc, fu, gfid, rgfc, tfid, mt and tn as strings. The
 * map constructor tags the bean Type.CTP and passes it with the map to
 * MessagePack.getEnergyTaskBean. EnergyTaskListBean keeps these entries in a list, and hashing
 * depends on tfid alone.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class EnergyTaskBean extends Response implements Serializable {
    /**
     * Read as digits, a value of 345 would give 3 in the hundreds place and 45 in the tens and
     * ones places; this class stores only the text and does no such split.
     */
    private String cgfc;   //cgfc@=0:完成度，百位数：表示磨损度百分比 ;个十位：表示如厕人数/虚拟鱼/任务次数
    private String fu;     //fu@=0:表示彩条控制是否启用，启：1，不启用：0
    private String gfid;         //gfid@=2172:表示蓝卡id
    private String rgfc;         //rgfc@=102:表示需要完成那几个指令，才能拿到这个蓝卡，现在只会有个位数
    private String tfid;         //tfid@=51166:标番号
    private String mt;     //mt@=0:锁定或未锁定的才会显示


    private String tn;

    public EnergyTaskBean() {
        mType = Type.CTP;
    }

    public EnergyTaskBean(HashMap<String, String> pMsgPackMap) {
        super(pMsgPackMap);
        mType = Type.CTP;
        MessagePack.getEnergyTaskBean(this, pMsgPackMap);
    }

    public String getCgfc() {
        return cgfc;
    }

    public String getFu() {
        return fu;
    }

    public String getGfid() {
        return gfid;
    }

    public String getMt() {
        return mt;
    }

    public String getRgfc() {
        return rgfc;
    }

    public String getTfid() {
        return tfid;
    }

    public String getTn() {
        return tn;
    }

    /**
     * Uses only tfid, so two entries with tfid 51166 hash alike even if cgfc or mt differ; a null
     * tfid hashes to 0.
     */
    @Override
    public int hashCode() {
        return tfid == null ? 0 : tfid.hashCode();
    }

    public void setCgfc(String pCgfc) {
        cgfc = pCgfc;
    }

    public void setFu(String pFu) {
        fu = pFu;
    }

    public void setGfid(String pGfid) {
        gfid = pGfid;
    }

    public void setMt(String pMt) {
        mt = pMt;
    }

    public void setRgfc(String pRgfc) {
        rgfc = pRgfc;
    }

    public void setTfid(String pTfid) {
        tfid = pTfid;
    }

    public void setTn(String pTn) {
        tn = pTn;
    }

    @Override
    public String toString() {
        return "EnergyTaskBean{" +
                "cgfc='" + cgfc + '\'' +
                ", fu='" + fu + '\'' +
                ", gfid='" + gfid + '\'' +
                ", rgfc='" + rgfc + '\'' +
                ", tfid='" + tfid + '\'' +
                ", mt='" + mt + '\'' +
                ", tn='" + tn + '\'' +
                '}';
    }
}
