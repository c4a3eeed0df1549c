/*
 * Holds the fields of an MSRPN message: the map constructor passes the map to Response, tags the
 * instance as Type.MSRPN and has MessagePack copy the values from the map. String fields start
 * empty rather than null. isCountDown starts true and, being private, changes only through
 * setIsCountDown.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class MsrpnBean extends Response implements Serializable {
    private String rid = "";      //房间号
    private String gid = "";      // 游戏分类 id
    private String rpid = "";
    private String rpt = "";
    private String eid = "";
    private String suid = "";     //发送用户的uid
    private String ocd = "";
    private String dcd = "";
    private String snk = "";      //用户昵称
    private String sic = "";      //用户头像
    /**
     * Starts true, so a bean built with either constructor reports isCountDown() true until
     * setIsCountDown(false) is called.
     */
    private boolean isCountDown = true;
    /**
     * Starts empty here, unlike the "0" default of nl in MemberInfoResBean.
     */
    private String nl = "";

    /**
     * Leaves every string empty and isCountDown true.
     */
    public MsrpnBean() {
        super();

        mType = Type.MSRPN;
    }

    public MsrpnBean(HashMap<String, String> map) {
        super(map);
        // mType is assigned after super(map) and before MessagePack reads the map, so it replaces
        // any type the Response constructor set.
        mType = Type.MSRPN;

        MessagePack.getMsrpnBean(this, map);
    }

    public String getDcd() {
        return dcd;
    }

    public String getEid() {
        return eid;
    }

    public String getGid() {
        return gid;
    }

    public String getNl() {
        return nl;
    }

    public String getOcd() {
        return ocd;
    }

    public String getRid() {
        return rid;
    }

    public String getRpid() {
        return rpid;
    }

    public String getRpt() {
        return rpt;
    }

    public String getSic() {
        return sic;
    }

    public String getSnk() {
        return snk;
    }

    public String getSuid() {
        return suid;
    }

    public boolean isCountDown() {
        return isCountDown;
    }

    public void setDcd(String dcd) {
        this.dcd = dcd;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setIsCountDown(boolean isCountDown) {
        this.isCountDown = isCountDown;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setOcd(String ocd) {
        this.ocd = ocd;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public void setRpt(String rpt) {
        this.rpt = rpt;
    }

    public void setSic(String sic) {
        this.sic = sic;
    }

    public void setSnk(String snk) {
        this.snk = snk;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    @Override
    public String toString() {
        // Includes every field, with isCountDown printed unquoted since it is a boolean.
        return "MsrpnBean{" +
                "rid='" + rid + '\'' +
                ", gid='" + gid + '\'' +
                ", rpid='" + rpid + '\'' +
                ", rpt='" + rpt + '\'' +
                ", eid='" + eid + '\'' +
                ", suid='" + suid + '\'' +
                ", ocd='" + ocd + '\'' +
                ", dcd='" + dcd + '\'' +
                ", snk='" + snk + '\'' +
                ", sic='" + sic + '\'' +
                ", isCountDown=" + isCountDown +
                ", nl='" + nl + '\'' +
                '}';
    }
}
