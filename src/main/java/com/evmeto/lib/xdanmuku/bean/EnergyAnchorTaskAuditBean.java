/*
 * Holds a TASK_AUDIT message as a Response with ftype, inst_id, is_pass, remark and rid strings,
 * filled by MessagePack.getEnergyAnchorAudit from the raw map; the no-arg constructor sets only
 * the type tag. is_pass stays a raw string, so callers compare it themselves.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class EnergyAnchorTaskAuditBean extends Response implements Serializable{
    /**
     * All five fields start null, and the class defines no toString of its own.
     */
    private String ftype;
    private String inst_id;
    private String is_pass;
    private String remark;
    private String rid;

    public EnergyAnchorTaskAuditBean() {
        super();
        this.mType = Type.TASK_AUDIT;
    }

    public EnergyAnchorTaskAuditBean(HashMap<String, String> mHashMap) {
        super(mHashMap);
        this.mType = Type.TASK_AUDIT;
        MessagePack.getEnergyAnchorAudit(this,mHashMap);
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public String getInst_id() {
        return inst_id;
    }

    public void setInst_id(String inst_id) {
        this.inst_id = inst_id;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
