/*
 * Carries a hall anchor's audit reply to an invitation (type TASK_QMRA): who invited whom, the
 * user, the pass flag and a remark. The map constructor lets Response keep the pack, tags the
 * type, then has MessagePack fill the fields. The no-arg constructor leaves every field null.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 厅主播邀请逻辑
 */
public class InteractAnchorAuditBean extends Response implements Serializable {
    /**
     * Compare with IS_PASS_OK.equals(getIs_pass()) so a null flag counts as not passed rather than
     * throwing.
     */
    public static final String IS_PASS_FAIL = "0";
    public static final String IS_PASS_OK = "1";


    private String rid;//房间号
    private String ftype;//1:房间, 2:厅
    /**
     * Whether this is a hall id or a room id depends on ftype: 1 for a room and 2 for a hall.
     */
    private String id;//厅id  / 房间id，谁邀请谁
    private String tuid;//用户ID
    private String is_pass;//0 拒绝 ， 1 同意
    private String remark;


    public InteractAnchorAuditBean() {
        this.mType = Type.TASK_QMRA;
    }

    public InteractAnchorAuditBean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Type.TASK_QMRA;
        MessagePack.getInteractAnchorAuditBean(this, pack);
    }

    public String getFtype() {
        return ftype;
    }

    public String getId() {
        return id;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public String getRemark() {
        return remark;
    }

    public String getRid() {
        return rid;
    }

    public String getTuid() {
        return tuid;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }
}
