/*
 * Holds one interactive-task status message as string fields, built from a key/value map. The map
 * constructor first picks the Response type tag from the map's "type" entry, then hands itself and
 * the map to MessagePack.getInteractTaskBean. The constructor sets none of the private fields
 * itself, so that call is the only step here that can fill them. Setters exist for that filling
 * and getters for readers, and hashCode keys on the task ID alone.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 交互玩法任务状态信息 (任务完成 / 礼物任务进度 / 其他任务进度)
 */
public class InteractTaskStatusBean extends Response implements Serializable {

    // type信息,包含以下:
    // task_qmyq//任务完成
    // task_qmbo
    // task_qmeo
    private String type;
    private String rid;// 房间号
    private String ftype;// 任务类型
    private String fid;// 任务ID
    private String uid;// 被分享者UID
    private String aid;// 分享者UID
    private String tn;// 任务goal值
    private String sn;// 存储的任务进度值
    private String gfid;
    private String gfc;
    private String ktfid;// 有新任务但是未开启时为下一个任务ID，否则为''
    private String tuid;//被送礼者UID

    /**
     * A bean made without data is tagged TASK_QMYQ, the same type a task-completed message gets,
     * so it can be filled through the setters.
     */
    public InteractTaskStatusBean() {
        super();
        this.mType = Type.TASK_QMYQ;
    }

    /**
     * data must not be null, since data.get is called on it directly. The map is stored in mData
     * right after super() rather than passed to super. The mType tag chosen below is separate from
     * the private type field, which this constructor does not set.
     */
    public InteractTaskStatusBean(HashMap<String, String> data) {
        super();
        this.mData = data;
        // TextUtils.equals returns false when the "type" entry is absent. So a map whose type is
        // none of the three values leaves mType unassigned by this constructor.
        if (TextUtils.equals(data.get("type"), "task_qmyq")) {//'任务完成'
            this.mType = Type.TASK_QMYQ;
        } else if (TextUtils.equals(data.get("type"), "task_qmbo")) {//'礼物任务进度',礼物增量
            this.mType = Type.TASK_QMBO;
        } else if (TextUtils.equals(data.get("type"), "task_qmeo")) {//'其他任务进度',礼物增量
            this.mType = Type.TASK_QMEO;
        }
        // Runs last, after mData and mType are already in place on the bean.
        MessagePack.getInteractTaskBean(this, data);
    }

    public String getType() {
        return type;
    }

    public String getRid() {
        return rid;
    }

    public String getFtype() {
        return ftype;
    }

    public String getFid() {
        return fid;
    }

    public String getUid() {
        return uid;
    }

    public String getAid() {
        return aid;
    }

    public String getTn() {
        return tn;
    }

    public String getSn() {
        return sn;
    }

    public String getGfid() {
        return gfid;
    }

    public String getGfc() {
        return gfc;
    }

    public String getKtfid() {
        return ktfid;
    }

    public String getTuid() {
        return tuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setGfid(String gfid) {
        this.gfid = gfid;
    }

    public void setGfc(String gfc) {
        this.gfc = gfc;
    }

    public void setKtfid(String ktfid) {
        this.ktfid = ktfid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }

    @Override
    public String toString() {
        return "InteractTaskStatusBean{" +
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
                ", ktfid='" + ktfid + '\'' +
                ", tuid='" + tuid + '\'' +
                '}';
    }

    /**
     * The hash is taken from fid alone, and is 0 when fid is null. For example, two beans with fid
     * "12" hash alike whatever their tn, sn or other values.
     */
    @Override
    public int hashCode() {
        return fid == null ? 0 : fid.hashCode();
    }
}
