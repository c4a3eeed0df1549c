/*
 * Holds one online treasure-box message as strings. The constructor that takes a map sets the
 * response type to ONLINEGIFT, then passes this instance and the map to
 * MessagePack.getOnlineGiftBean. The no-argument constructor only sets the type and leaves every
 * field at its initial value. Public getters and setters read and write the fields, and toString
 * lists all thirteen of them.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 在线宝箱信息
 *
 */
public class OnlineGiftBean extends Response implements Serializable {

    /**
     * Compared with btype, whose documented value 2 means site-wide, as opposed to 1 for this
     * room.
     */
    public static final String BROADCAST_TYPE = "2";
    /**
     * Fields with no access modifier are visible to other classes in this bean package.
     * MessagePack is in the utils package, so from there they are reached through the public
     * setters.
     */
    String rid = "";//房间ID
    String uid = "";//用户ID
    String sil = "";//技能状态——闲置/常规开启/点亮
    String boxlevel = "";//宝箱等级——普通/白银/豪华
    String ct = "";// 宝箱内容
    String nn = ""; //用户昵称
    String ur = "";//用户用户等级
    String btype = "";//1:本房间 2:全站
    private String level = "";//等级
    /**
     * Unlike the other fields, icon starts as null. getIcon returns null and toString prints null
     * until setIcon is called.
     */
    private String icon;//图片
    private String rg = "";
    private String pg = "";
    private String gt = "";


    public OnlineGiftBean() {
        mType = Response.Type.ONLINEGIFT;
    }

    /**
     * super(post) runs first, then mType is assigned, then MessagePack receives the object.
     * Because the assignment comes after super, the type tag is ONLINEGIFT whatever the base
     * constructor stored.
     */
    public OnlineGiftBean(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.ONLINEGIFT;
        MessagePack.getOnlineGiftBean(this, post);
    }

    public String getBoxlevel() {
        return boxlevel;
    }

    public String getBtype() {
        return btype;
    }

    public String getCt() {
        return ct;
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

    public String getNn() {
        return nn;
    }

    public String getPg() {
        return pg;
    }

    public String getRg() {
        return rg;
    }

    public String getRid() {
        return rid;
    }

    public String getSil() {
        return sil;
    }

    public String getUid() {
        return uid;
    }

    public String getUr() {
        return ur;
    }

    public void setBoxlevel(String boxlevel) {
        this.boxlevel = boxlevel;
    }

    public void setBtype(String btype) {
        this.btype = btype;
    }

    public void setCt(String ct) {
        this.ct = ct;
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

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSil(String sil) {
        this.sil = sil;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUr(String ur) {
        this.ur = ur;
    }

    @Override
    public String toString() {
        return "OnlineGiftBean{" +
                "rid='" + rid + '\'' +
                ", uid='" + uid + '\'' +
                ", sil='" + sil + '\'' +
                ", boxlevel='" + boxlevel + '\'' +
                ", ct='" + ct + '\'' +
                ", nn='" + nn + '\'' +
                ", ur='" + ur + '\'' +
                ", btype='" + btype + '\'' +
                ", level='" + level + '\'' +
                ", icon='" + icon + '\'' +
                ", rg='" + rg + '\'' +
                ", pg='" + pg + '\'' +
                ", gt='" + gt + '\'' +
                '}';
    }
}
