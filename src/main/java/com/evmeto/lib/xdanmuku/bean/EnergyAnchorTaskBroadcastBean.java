/*
 * Wraps one anchor energy task broadcast as a typed response holding a room id, a nickname and a
 * task nickname. The map constructor tags it Type.CGBC, then passes this bean and the raw map to
 * MessagePack.getEnergyBroadcastBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class EnergyAnchorTaskBroadcastBean extends Response implements Serializable {
    private String drid; //"drid": "房间号",
    private String dn;     //"dn": "昵称",
    private String tn;     //"tn": "任务昵称"

    public EnergyAnchorTaskBroadcastBean() {
        mType = Type.CGBC;
    }

    public EnergyAnchorTaskBroadcastBean(HashMap<String, String> pMsgPackMap) {
        super(pMsgPackMap);
        // The tag is assigned after the superclass constructor has run, so it replaces any type
        // that constructor may have set.
        mType = Type.CGBC;
        MessagePack.getEnergyBroadcastBean(this, pMsgPackMap);
    }

    public String getDRid() {
        return drid;
    }

    public String getDn() {
        return dn;
    }

    public String getTn() {
        return tn;
    }

    public void setDRid(String pDRid) {
        drid = pDRid;
    }

    public void setDn(String pDn) {
        dn = pDn;
    }

    public void setTn(String pTn) {
        tn = pTn;
    }
}
