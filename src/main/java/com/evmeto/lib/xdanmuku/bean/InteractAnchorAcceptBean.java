/*
 * Represents the family of interactive invitation messages between anchors and rooms or halls. The
 * constructor picks one of seven response types from the pack's type key, then lets MessagePack
 * fill the string fields. Unlike the other beans, it does not pass the pack to a Response
 * constructor; it stores the pack in mData itself and relies on the implicit no-arg super call.
 * hashCode keys the bean on the invited user's id and falls back to the initiator's id, so beans
 * for the same invitee hash alike.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.HashMap;

public class InteractAnchorAcceptBean extends Response implements Serializable {
    /**
     * Distinct from the type lookup in the constructor, which reads the pack directly; the
     * constructor's own branch chain does not write this field.
     */
    private String type;//1 收到邀请，2 取消邀请, 3发起者收到自己发起的游戏开始， 4七秒，5 信息，6断开连接，7设备信息通知
    private String rid;//房间号
    private String ftype;//发起者类型 厅还是房间  1房间， 2厅
    private String fid;//发起者ID
    private String uid;//用户ID
    private String aid;//广播ID
    private String sn;//发起者用户名
    private String tn;//受邀用户名
    private String gfid;//给受邀用户发弹幕对应id  如设备信息通知返回的id
    private String gfc;//gfid对应的数量
    private String qmtid;//受邀用户id
    private String cdt;//qmcd:  剩余等待多长时间
    /**
     * 1 means passed and 0 means failed, matching InteractAnchorAuditBean.IS_PASS_OK and
     * IS_PASS_FAIL.
     */
    private String is_pass;//is_pass:  1通过  0失败
    private String snp;//qmap: snp   发起者图片
    private String tfid;
    private String itype;
    private String at;
    private String etype;
    /**
     * Defaults to TASK_QMIR, the first of the seven types.
     */
    public InteractAnchorAcceptBean() {
        this.mType = Type.TASK_QMIR;
    }

    public InteractAnchorAcceptBean(HashMap<String, String> pack) {
        // Stored directly because no pack-taking super constructor is called. pack must be
        // non-null, because it is dereferenced on the next line.
        this.mData = pack;
        Logger.e("InteractTaskStatusBean", pack.get("type"));
        // TextUtils.equals treats a null or unrecognised type as no match, so if no branch fires,
        // mType keeps whatever the implicit super() left. For example, "task_qmcd" reaches the
        // fifth branch and sets TASK_QMCD.
        if (TextUtils.equals(pack.get("type"), "task_qmir")) {
            this.mType = Type.TASK_QMIR;
        } else if (TextUtils.equals(pack.get("type"), "task_qmar")) {
            this.mType = Type.TASK_QMAR;
        } else if (TextUtils.equals(pack.get("type"), "task_qmts")) {
            this.mType = Type.TASK_QMTS;
        } else if (TextUtils.equals(pack.get("type"), "task_qmte")) {
            this.mType = Type.TASK_QMTE;
        } else if (TextUtils.equals(pack.get("type"), "task_qmcd")) {
            this.mType = Type.TASK_QMCD;
        } else if (TextUtils.equals(pack.get("type"), "task_qmii")) {
            this.mType = Type.TASK_QMII;
        } else if (TextUtils.equals(pack.get("type"), "task_qmap")) {
            this.mType = Type.TASK_QMAP;
        }
        MessagePack.getInteractAnchorAcceptBean(this, pack);
    }

    public String getAid() {
        return aid;
    }

    public String getAt() {
        return at;
    }

    public String getCdt() {
        return cdt;
    }

    public String getEtype() {
        return etype;
    }

    public String getFid() {
        return fid;
    }

    public String getFtype() {
        return ftype;
    }

    public String getGfc() {
        return gfc;
    }

    public String getGfid() {
        return gfid;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public String getItype() {
        return itype;
    }

    public String getQmtid() {
        return qmtid;
    }

    public String getRid() {
        return rid;
    }

    public String getSn() {
        return sn;
    }

    public String getSnp() {
        return snp;
    }

    public String getTfid() {
        return tfid;
    }

    public String getTn() {
        return tn;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Only hashCode is overridden in this class; equality follows whatever equals the class
     * inherits.
     */
    @Override
    public int hashCode() {
        // qmtid wins whenever it is non-null, even if fid differs, so two beans with the same
        // qmtid hash alike. For example, a null qmtid with fid "88" gives "88".hashCode(), and
        // both null give 0.
        String tmpId = null;
        if (qmtid != null) {
            tmpId = qmtid;
        } else {
            tmpId = fid;
        }
        return tmpId == null ? 0 : tmpId.hashCode();
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }

    public void setEtype(String etype) {
        this.etype = etype;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public void setGfc(String gfc) {
        this.gfc = gfc;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public void setItype(String itype) {
        this.itype = itype;
    }

    public void setQmtid(String qmtid) {
        this.qmtid = qmtid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSnp(String snp) {
        this.snp = snp;
    }

    public void setTfid(String tfid) {
        this.tfid = tfid;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints fourteen fields and leaves out tfid, itype, at and etype.
        return "InteractAnchorAcceptBean{" +
                "type='" + type + '\'' +
                ", rid='" + rid + '\'' +
                ", ftype='" + ftype + '\'' +
                ", fid='" + fid + '\'' +
                ", uid='" + uid + '\'' +
                ", aid='" + aid + '\'' +
                ", tn='" + tn + '\'' +
                ", sn='" + sn + '\'' +
                ", gfid='" + gfid + '\'' +
                ", gfc='" + gfc + '\'' +
                ", qmtid='" + qmtid + '\'' +
                ", cdt='" + cdt + '\'' +
                ", is_pass='" + is_pass + '\'' +
                ", snp='" + snp + '\'' +
                '}';
    }
}
