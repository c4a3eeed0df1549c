/*
 * Carries one link PK notification as strings plus two pairs of LinkPkUserInfo objects. The map
 * constructor hands the map to Response, tags the bean as Type.APKN and then has
 * MessagePack.getLinkPkNotify fill its fields; the no-arg constructor only sets the tag. getPinfo
 * works out which of ai and bi belongs to prid by comparing prid with arid and brid, and caches
 * that pick in pinfo.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LinkPkNotifyBean extends Response implements Serializable {
    private String                                                      cmd;
    private String                                                      prid;
    private String                                                      arid;
    private String                                                      brid;
    private String                                                      ac;
    private String                                                      bc;
    private String                                                      pt;//pk总时长
    private String                                                      lt;//解锁时间，单位秒
    private String                                                      rt;//惩罚时长，秒

    private LinkPkUserInfo                                              ai;
    private LinkPkUserInfo                                              bi;
    private LinkPkUserInfo                                              ua;
    private LinkPkUserInfo                                              ub;
    /**
     * Holds either the cached result of getPinfo or a value given through setPinfo.
     */
    private LinkPkUserInfo  pinfo;//prid 对应的成员信息
    //pc连麦pk
    private String                                                  aclt;
    private String                                                  bclt;

    private String                                                  peerWidth;//对方窗口宽度
    private String                                                  peerHeight;//对方窗口高度


    /**
     * Leaves every field null, so values come only through the setters.
     */
    public LinkPkNotifyBean() {
        mType = Type.APKN;
    }

    /**
     * mType is set after super(map) and before MessagePack.getLinkPkNotify, so the tag is already
     * in place while the fields are filled.
     */
    public LinkPkNotifyBean(HashMap<String, String> map) {
        super(map);
        mType = Type.APKN;
        MessagePack.getLinkPkNotify(this, map);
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

    public LinkPkUserInfo getBi() {
        return bi;
    }

    public String getBrid() {
        return brid;
    }

    public String getCmd() {
        return cmd;
    }

    public String getLt() {
        return lt;
    }

    public String getPeerHeight() {
        return peerHeight;
    }

    public String getPeerWidth() {
        return peerWidth;
    }

    /**
     * Resolves lazily, and only when pinfo is still null and prid is non-empty. It compares prid
     * with arid first, then with brid. With prid "12", arid "12" and brid "30", it returns ai and
     * stores it; if arid and brid both equal prid, ai wins. If neither matches, pinfo stays null
     * and the check runs again on the next call. Once a value is cached, later calls to setAi,
     * setBi or setPrid do not change the result.
     */
    public LinkPkUserInfo getPinfo() {
        if (pinfo == null && !TextUtils.isEmpty(prid)) {
            if (prid.equals(arid)) {
                pinfo = ai;
            } else if (prid.equals(brid)) {
                pinfo = bi;
            }
        }
        return pinfo;
    }

    public String getPrid() {
        return prid;
    }

    public String getPt() {
        return pt;
    }

    public String getRt() {
        return rt;
    }

    public LinkPkUserInfo getUa() {
        return ua;
    }

    public LinkPkUserInfo getUb() {
        return ub;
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

    public void setBi(LinkPkUserInfo bi) {
        this.bi = bi;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setLt(String lt) {
        this.lt = lt;
    }

    public void setPeerHeight(String peerHeight) {
        this.peerHeight = peerHeight;
    }

    public void setPeerWidth(String peerWidth) {
        this.peerWidth = peerWidth;
    }

    /**
     * Replaces the cached pick. Passing null makes the next getPinfo resolve from prid again.
     */
    public void setPinfo(LinkPkUserInfo pinfo) {
        this.pinfo = pinfo;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setUa(LinkPkUserInfo ua) {
        this.ua = ua;
    }

    public void setUb(LinkPkUserInfo ub) {
        this.ub = ub;
    }

    /**
     * Prints the pinfo field directly, so it shows null until getPinfo has resolved a value or
     * setPinfo has been called.
     */
    @Override
    public String toString() {
        return "LinkPkNotifyBean{" + "cmd='" + cmd + '\'' + ", prid='" + prid + '\'' + ", arid='" + arid + '\'' + ", brid"
                + "='" + brid + '\'' + ", ac='" + ac + '\'' + ", bc='" + bc + '\'' + ", pt='" + pt + '\'' + ", lt='"
                + lt + '\'' + ", rt='" + rt + '\'' + ", ai=" + ai + ", bi=" + bi + ", ua=" + ua + ", ub=" + ub
                + ", pinfo=" + pinfo + ", aclt='" + aclt + '\'' + ", bclt='" + bclt + '\'' + ", peerWidth='" + peerWidth
                + '\'' + ", peerHeight='" + peerHeight + '\'' + '}';
    }
}
