/*
 * Holds one PK mic-link broadcast: the command, two room IDs, both teams' scores, timing values,
 * four LinkPkUserInfo slots and the per-side PC flags, tagged APKB. Both constructors set the
 * type. The map constructor passes the map to super, then calls MessagePack.getLinkPkBroadcastBean
 * with the bean and map. Scores and times stay strings, so callers must parse them. isPcLinkMic is
 * the only method here that derives a value, and it reads aclt and bclt together.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/***
 * PK连麦实体BEAN
 */
public class LinkPkBroadcastBean extends Response implements Serializable {
    private String cmd;
    private String arid;
    private String brid;
    /**
     * Held as text, so the scores must be parsed before they are compared; as strings, "9" sorts
     * after "10".
     */
    private String ac;//a队分数
    private String bc;//b队分数
    private String pt;//PK时间
    private String lt;//上传间隔
    private String rt;//惩罚剩余时间
    private LinkPkUserInfo ai;//a队
    private LinkPkUserInfo bi;//b队
    private LinkPkUserInfo ua;//上麦用户
    private LinkPkUserInfo ub;//下麦用户
    private String trid;
    private String cd;
    /**
     * Only the exact string "1" counts as true when isPcLinkMic reads this value.
     */
    private String aclt;//是否PC连麦1是,0否
    private String bclt;
    private String grid;//PK发起房间

    /**
     * An empty bean is tagged APKB so it can be filled through the setters.
     */
    public LinkPkBroadcastBean() {
        super();
        this.mType = Type.APKB;
    }

    public LinkPkBroadcastBean(HashMap<String, String> data) {
        super(data);
        this.mType = Type.APKB;
        MessagePack.getLinkPkBroadcastBean(this, data);
    }

    public String getCmd() {
        return cmd;
    }

    public String getArid() {
        return arid;
    }

    public String getBrid() {
        return brid;
    }

    public String getAc() {
        return ac;
    }

    public String getBc() {
        return bc;
    }

    public String getPt() {
        return pt;
    }

    public String getLt() {
        return lt;
    }

    public String getRt() {
        return rt;
    }

    public LinkPkUserInfo getAi() {
        return ai;
    }

    public LinkPkUserInfo getBi() {
        return bi;
    }

    public LinkPkUserInfo getUa() {
        return ua;
    }

    public LinkPkUserInfo getUb() {
        return ub;
    }

    public String getTrid() {
        return trid;
    }

    public String getCd() {
        return cd;
    }

    public String getAclt() {
        return aclt;
    }

    public String getBclt() {
        return bclt;
    }

    public String getGrid() {
        return grid;
    }

    // 双方都是PC连麦时才算PC连麦
    public boolean isPcLinkMic() {
        // TextUtils.equals is null-aware, so a missing flag counts as not PC. For example, aclt
        // "1" with bclt "1" gives true, while aclt "1" with bclt "0" or null gives false. Values
        // such as " 1" or "01" also give false, because only the exact text "1" matches.
        return TextUtils.equals("1", aclt) && TextUtils.equals("1", bclt);
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setArid(String arid) {
        this.arid = arid;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public void setLt(String lt) {
        this.lt = lt;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setAi(LinkPkUserInfo ai) {
        this.ai = ai;
    }

    public void setBi(LinkPkUserInfo bi) {
        this.bi = bi;
    }

    public void setUa(LinkPkUserInfo ua) {
        this.ua = ua;
    }

    public void setUb(LinkPkUserInfo ub) {
        this.ub = ub;
    }

    public void setTrid(String trid) {
        this.trid = trid;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public void setAclt(String aclt) {
        this.aclt = aclt;
    }

    public void setBclt(String bclt) {
        this.bclt = bclt;
    }

    public void setGrid(String grid) {
        this.grid = grid;
    }

    @Override
    public String toString() {
        return "LinkPkBroadcastBean{" +
                "cmd='" + cmd + '\'' +
                ", arid='" + arid + '\'' +
                ", brid='" + brid + '\'' +
                ", ac='" + ac + '\'' +
                ", bc='" + bc + '\'' +
                ", pt='" + pt + '\'' +
                ", lt='" + lt + '\'' +
                ", rt='" + rt + '\'' +
                ", ai=" + ai +
                ", bi=" + bi +
                ", ua=" + ua +
                ", ub=" + ub +
                ", trid='" + trid + '\'' +
                ", cd='" + cd + '\'' +
                ", aclt='" + aclt + '\'' +
                ", bclt='" + bclt + '\'' +
                ", grid='" + grid + '\'' +
                '}';
    }
}
