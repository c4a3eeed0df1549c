/*
 * Carries one link PK state snapshot: two room ids, two user-info objects, counts, timing values,
 * a ui user, bg and the aclt/bclt pair. The map constructor passes the map to Response, tags the
 * bean as Type.APKT and then lets MessagePack.getLinkPkStateBean fill the fields. The no-arg
 * constructor only sets the tag and leaves every field null. isPcLinkMic is the only method that
 * derives a value instead of returning or storing a field.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LinkPkStateBean extends Response implements Serializable {
    private String arid;
    private String brid;
    private String st;//状态
    private LinkPkUserInfo ai;//a用户信息
    private LinkPkUserInfo bi;//b用户信息
    private String ac;//A用户获取的点赞数
    private String bc;//B用户获取的点赞数
    private String pt;//连麦时间  单位 秒
    private String lt;//连麦锁定时间 单位 秒
    private String rt;//惩罚时间 单位 秒
    private String ct;//连麦冷却时间
    private LinkPkUserInfo ui;
    private String bg;

    //pc连麦字段（拉取值）
    private String aclt;
    private String bclt;

    /**
     * Fields stay null until a setter runs.
     */
    public LinkPkStateBean() {
        mType = Type.APKT;
    }

    public LinkPkStateBean(HashMap<String, String> map) {
        super(map);
        mType = Type.APKT;
        // Runs last, after super(map) and after the tag is set, so any value it writes is not
        // overwritten by the constructor.
        MessagePack.getLinkPkStateBean(this, map);
    }


    public String getAc() {
        return ac;
    }

    public String getAclt() {
        return aclt;
    }

    public LinkPkUserInfo getAi() {
        return ai;
    }

    public String getArid() {
        return arid;
    }

    public String getBc() {
        return bc;
    }

    public String getBclt() {
        return bclt;
    }

    public String getBg() {
        return bg;
    }

    public LinkPkUserInfo getBi() {
        return bi;
    }

    public String getBrid() {
        return brid;
    }

    public String getCt() {
        return ct;
    }

    public String getLt() {
        return lt;
    }

    public String getPt() {
        return pt;
    }

    public String getRt() {
        return rt;
    }

    public String getSt() {
        return st;
    }

    public LinkPkUserInfo getUi() {
        return ui;
    }

    /**
     * aclt 和 bclt 都为1 即为pc连麦房间
     */
    public boolean isPcLinkMic() {
        // TextUtils.equals accepts null, so a missing aclt or bclt gives false instead of
        // throwing. The comparison is exact, so values such as " 1" or "01" also give false. For
        // example, aclt "1" with bclt "2" returns false.
        return TextUtils.equals("1", aclt) &&
                TextUtils.equals("1", bclt);
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public void setAclt(String aclt) {
        this.aclt = aclt;
    }

    public void setAi(LinkPkUserInfo ai) {
        this.ai = ai;
    }

    public void setArid(String arid) {
        this.arid = arid;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public void setBclt(String bclt) {
        this.bclt = bclt;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setBi(LinkPkUserInfo bi) {
        this.bi = bi;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setLt(String lt) {
        this.lt = lt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setUi(LinkPkUserInfo ui) {
        this.ui = ui;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields; ai, bi and ui are printed through LinkPkUserInfo.toString.
        return "LinkPkStateBean{" +
                "arid='" + arid + '\'' +
                ", brid='" + brid + '\'' +
                ", st='" + st + '\'' +
                ", ai=" + ai +
                ", bi=" + bi +
                ", ac='" + ac + '\'' +
                ", bc='" + bc + '\'' +
                ", pt='" + pt + '\'' +
                ", lt='" + lt + '\'' +
                ", rt='" + rt + '\'' +
                ", ct='" + ct + '\'' +
                ", ui=" + ui +
                ", bg='" + bg + '\'' +
                ", aclt='" + aclt + '\'' +
                ", bclt='" + bclt + '\'' +
                '}';
    }
}
