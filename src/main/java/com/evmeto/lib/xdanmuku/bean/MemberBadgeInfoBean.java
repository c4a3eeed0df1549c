/*
 * Carries a user's badge state parsed from a protocol message: the map constructor hands the map
 * to Response, tags the instance as Type.BLST, then has MessagePack fill the fields from it. The
 * wear status wf is checked against the STATUS_* constants, and the badge list and broadcast
 * frequency are read and written through plain getters and setters.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 徽章信息，佩戴状态，列表
 */
public class MemberBadgeInfoBean extends Response implements Serializable {

    public static final String STATUS_NOT_HAVE="0";
    public static final String STATUS_NOT_ADORN="1";
    public static final String STATUS_ADORN="2";

    /**佩戴状态，见 STATUS_* 常量*/
    String wf="";
    /**用户拥有的徽章列表*/
    String list="";
    /**
     * Null until MessagePack or setBadgeList sets it, so callers must check before iterating.
     */
    ArrayList<BadgeBean> badgeList;
    /**广播频率*/
    String frq = "";

    public MemberBadgeInfoBean() {
        super();
        mType = Type.BLST;
    }

    public MemberBadgeInfoBean(HashMap<String, String> map) {
        super(map);
        mType = Type.BLST;
        MessagePack.getMemberBadgeInfoBean(this,map);
    }

    /**
     * True only when wf equals "2"; the empty default, "0" and "1" all give false.
     */
    public boolean isAorn(){
        return STATUS_ADORN.equals(wf);
    }

    public ArrayList<BadgeBean> getBadgeList() {
        return badgeList;
    }

    public String getFrq() {
        return frq;
    }

    public String getWf() {
        return wf;
    }

    public void setBadgeList(ArrayList<BadgeBean> badgeList) {
        this.badgeList = badgeList;
    }

    public void setFrq(String frq) {
        this.frq = frq;
    }

    public void setWf(String wf) {
        this.wf = wf;
    }

    @Override
    public String toString() {
        return "MemberBadgeInfoBean{" +
                "wf='" + wf + '\'' +
                "badgeList=" + badgeList +
                '\'' + "frq='" + frq + '\'' +
                '}';
    }
}
