/*
 * Holds a grab-box danmu broadcast (type GPBC) as raw strings: room, sender and anchor ids and
 * names, a count, a platform name and a prize code, plus the platform fields df, dcl and dct. The
 * map constructor keeps the pack through Response, tags the type after the base constructor
 * returns, and lets MessagePack fill the fields. The no-arg constructor leaves every field null.
 * No method here interprets a code, so callers compare the strings themselves.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 抢宝箱弹幕消息
 */
public class GrabBoxDanmuBean extends Response implements Serializable {
    private String rid;     // 房间号、已获取 @rid
    /**
     * Kept as a string; a caller needing a number must parse it and handle null when the field was
     * never filled.
     */
    private String cnt;     // @cnt
    private String sid;     // 用户user_id  @sid
    private String did;     // 主播user_id  @did
    private String snk;     // 赠送用户昵称 @snk
    private String dnk;     // @dnk
    private String pnm;         //平台名称
    /**
     * Uses the same 0–4 prize list that GrabBoxBean.getYuwanBox maps to names, but that helper
     * lives on the other class, so naming a prize here means reading rpt directly.
     */
    private String rpt;         //平台奖品类别 0火箭鱼丸宝箱 1圣诞树鱼丸宝箱 2年兽鱼丸宝箱 3超管派发鱼丸宝箱 4支付宝鱼丸宝箱

    private String df;          // 所属平台 @df
    private String dcl;    // 平台的等级 @dcl
    private String dct;    // 平台归属 @dct

    public GrabBoxDanmuBean() {
        this.mType = Response.Type.GPBC;
    }

    public GrabBoxDanmuBean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Response.Type.GPBC;
        MessagePack.getGrabBoxDanmuBean(this, pack);
    }

    public String getCnt() {
        return cnt;
    }

    public String getDcl() {
        return dcl;
    }

    public String getDct() {
        return dct;
    }

    public String getDf() {
        return df;
    }

    public String getDid() {
        return did;
    }

    public String getDnk() {
        return dnk;
    }

    public String getPnm() {
        return pnm;
    }

    public String getRid() {
        return rid;
    }

    public String getRpt() {
        return rpt;
    }

    public String getSid() {
        return sid;
    }

    public String getSnk() {
        return snk;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setDcl(String dcl) {
        this.dcl = dcl;
    }

    public void setDct(String dct) {
        this.dct = dct;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setDnk(String dnk) {
        this.dnk = dnk;
    }

    public void setPnm(String pnm) {
        this.pnm = pnm;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRpt(String rpt) {
        this.rpt = rpt;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSnk(String snk) {
        this.snk = snk;
    }

    @Override
    public String toString() {
        // Prints eight fields and leaves out df, dcl and dct.
        return "GrabBoxDanmuBean{" +
                "rid='" + rid + '\'' +
                ", cnt='" + cnt + '\'' +
                ", sid='" + sid + '\'' +
                ", did='" + did + '\'' +
                ", snk='" + snk + '\'' +
                ", dnk='" + dnk + '\'' +
                ", pnm='" + pnm + '\'' +
                ", rpt='" + rpt + '\'' +
                '}';
    }
}
