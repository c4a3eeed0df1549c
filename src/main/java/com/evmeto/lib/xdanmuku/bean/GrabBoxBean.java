/*
 * Holds a treasure-box grab message (type GGBB) as raw string codes and turns two of them into
 * meaning: rpt selects a box name and gt selects a weapon or the lucky-king flag. The map
 * constructor stores the pack through Response, sets the type, then lets MessagePack fill the
 * fields. The no-arg constructor leaves every field null. All checks compare a literal against the
 * field, so a null or unknown code never throws and simply matches nothing.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 用户抢宝箱消息
 */
public class GrabBoxBean extends Response implements Serializable {

    /**
     * These codes are kept as strings so they compare directly with the string fields of a pack.
     */
    public static final String DANMU_TYPE_NONE = "0";
    public static final String DANMU_TYPE_RHYTHM = "1";
    public static final String DANMU_TYPE_SUPER_RHYTHM = "2";

    private String rid;     // 房间号、已获取 @rid
    private String sl;          // 赠送类型:默认为有礼物1 ; 无礼物0
    private String sid;         // 用户user_id  @sid
    private String did;         // 主播user_id  @did
    private String snk;         // 赠送用户昵称 @snk
    private String dnk;         // @dnk
    private String rpt;         // 奖品类别 0火箭鱼丸宝箱 1圣诞树鱼丸宝箱 2年兽鱼丸宝箱 3超管派发鱼丸宝箱 4支付宝鱼丸宝箱
    private String gt;          // 武器类别
    private String df;
    private String dcl;
    private String dct;

    public GrabBoxBean() {
        this.mType = Response.Type.GGBB;
    }

    public GrabBoxBean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Response.Type.GGBB;
        MessagePack.getGrabBoxBean(this, pack);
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

    public String getGt() {
        return gt;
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

    public String getSl() {
        return sl;
    }

    public String getSnk() {
        return snk;
    }

    public String getYuwanBox() {
        // Starts at the rocket box, so null, "0" and any code outside 0–4 all yield that name; for
        // example, rpt "3" takes the fourth branch and returns 超管派发鱼丸宝箱.
        String s = "火箭鱼丸宝箱";
        if ("0".equals(rpt)) {
            s = "火箭鱼丸宝箱";
        } else if ("1".equals(rpt)) {
            s = "圣诞树鱼丸宝箱";
        } else if ("2".equals(rpt)) {
            s = "年兽鱼丸宝箱";
        } else if ("3".equals(rpt)) {
            s = "超管派发鱼丸宝箱";
        } else if ("4".equals(rpt)) {
            s = "支付宝鱼丸宝箱";
        }
        return s;
    }

    /**
     * 敲击武器1
     */
    public boolean isKnock1() {
        // Weapon numbering runs opposite to gt: "5" is weapon 1 and "2" is weapon 4, as the next
        // three methods continue.
        return "5".equals(gt);
    }

    /**
     * 敲击武器2
     */
    public boolean isKnock2() {
        return "4".equals(gt);
    }

    /**
     * 敲击武器3
     */
    public boolean isKnock3() {
        return "3".equals(gt);
    }

    /**
     * 敲击武器4
     */
    public boolean isKnock4() {
        return "2".equals(gt);
    }

    public boolean isKnocking() {
        // True exactly when one of isKnock1 to isKnock4 is true; gt "1" (lucky king) and null give
        // false.
        return "2".equals(gt) || "3".equals(gt) || "4".equals(gt) || "5".equals(gt);
    }

    /**
     * 幸运王
     */
    public boolean isLuckKing() {
        // Kept apart from isKnocking, so a lucky-king message is never also a knock.
        return "1".equals(gt);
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

    public void setGt(String gt) {
        this.gt = gt;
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

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setSnk(String snk) {
        this.snk = snk;
    }

    @Override
    public String toString() {
        // Prints eight fields and leaves out df, dcl and dct.
        return "GrabBoxBean{" +
                "rid='" + rid + '\'' +
                ", sl='" + sl + '\'' +
                ", sid='" + sid + '\'' +
                ", did='" + did + '\'' +
                ", snk='" + snk + '\'' +
                ", dnk='" + dnk + '\'' +
                ", rpt='" + rpt + '\'' +
                ", gt='" + gt + '\'' +
                '}';
    }
}
