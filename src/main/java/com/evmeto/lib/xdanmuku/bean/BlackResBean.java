/*
 * Carries the reply to a blacklist add, remove or list request as string fields. The map
 * constructor tags it Type.NEWBLACKRES and hands both this object and the decoded map to
 * MessagePack.getBlackResBean, which fills them. ret holds the result code described by
 * RESULT_SUCC and the two refusal constants, while rg, pg and gt hold the levels that choose the
 * wording and buttons.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 拉入黑名单、取消黑名单、黑名单列表及私聊列表的返回消息:
 * type@=blackres/ret@=.../rid@=.../otype@=.../snic@=.../dnic@=.../sid@=.../did@=.../endtime@=.../rg@=.../pg@=.../gt@=.../
 */
public class BlackResBean extends Response implements Serializable {

    /**
     * Result codes are strings, so ret must be matched with equals. '0' means success, and these
     * two codes are specific refusals.
     */
    public static final String RESULT_PROTECTED = "264";// 要禁言的用户受保护（如亲密度贡献榜平民）入黑名单不成功
    public static final String RESULT_GUARD = "377";//  要禁言的用户是我的贵族

    /**
     * 拉入黑名单返回成功
     */
    public static final String RESULT_SUCC = "0";

    /**
     * 返回码
     */
    private String ret = "";

    /**
     * ret非0时表示禁言命令的目标房间ID rid为0表示房间范围禁言或禁言命令发送失败
     */
    private String rid = "";

    /**
     * 原因类型 1 固定 昵称
     */
    private String otype = "";

    /**
     * 发起拉黑的用户昵称
     */
    private String snic = "";

    /**
     * 被拉黑的用户昵称
     */
    private String dnic = "";

    /**
     * 屏蔽时间
     */
    private String endtime = "";

    /**
     * uid
     */
    private String dUid = "";

    /**
     * level starts empty but icon starts null, so unlike the other getters, getIcon returns null
     * until something sets it.
     */
    private String level = "";

    private String icon;

    /**
     * 发起拉黑的用户ID
     */
    private String sid = "";

    /**
     * 被拉入黑名单用户ID
     */
    private String did = "";

    //下面3个来控制黑名单操作的个性化文字和按钮
    private String rg = "";//房间管理等级。1房管，2主播，3超管
    private String pg = "";//平台管理等级。1房管，2主播，3超管
    private String gt = "";//对象等级gtype。1房管，2主播，3超管

    /**
     * Sets only the type; every field except icon stays an empty string until a setter runs.
     */
    public BlackResBean() {
        mType = Type.NEWBLACKRES;
    }

    public BlackResBean(HashMap<String, String> data) {
        super(data);
        mType = Type.NEWBLACKRES;
        // All field filling happens in MessagePack, and this constructor does no parsing of its
        // own. A key that MessagePack does not read is therefore not exposed by any getter here.
        MessagePack.getBlackResBean(this, data);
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

    public String getGt() {
        return gt;
    }

    public String getIcon() {
        return icon;
    }

    public String getLevel() {
        return level;
    }

    public String getOtype() {
        return otype;
    }

    public String getPg() {
        return pg;
    }

    public String getRet() {
        return ret;
    }

    public String getRg() {
        return rg;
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

    public String getdUid() {
        return dUid;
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

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setRg(String rg) {
        this.rg = rg;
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

    public void setdUid(String dUid) {
        this.dUid = dUid;
    }

    @Override
    public String toString() {
        // Lists every field, including icon, which prints as null while unset.
        return "BlackResBean{" +
                "ret='" + ret + '\'' +
                ", rid='" + rid + '\'' +
                ", otype='" + otype + '\'' +
                ", snic='" + snic + '\'' +
                ", dnic='" + dnic + '\'' +
                ", sid='" + sid + '\'' +
                ", did='" + did + '\'' +
                ", endtime='" + endtime + '\'' +
                ", dUid='" + dUid + '\'' +
                ", level='" + level + '\'' +
                ", icon='" + icon + '\'' +
                ", rg='" + rg + '\'' +
                ", pg='" + pg + '\'' +
                ", gt='" + gt + '\'' +
                '}';
    }
}
