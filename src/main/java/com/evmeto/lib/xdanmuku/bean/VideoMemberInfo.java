/*
 * Models a video's contribution ranking message: counters as strings plus a list of ranked users.
 * The map constructor gives the map to Response, sets the type tag to VMEMINFO, and then passes
 * itself and the map to MessagePack. The String constructor instead records the given protocol
 * type and leaves everything else null.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 贡献榜
 */
public class VideoMemberInfo extends Response implements Serializable {

    private String type; //协议类型
    private String uvc; //视频id
    private String dvc; //弹幕量
    private String sc; //视频点赞数量
    private String uds; //play_heat
    private String clc; //总评论数
    private String icl; //插入广告标记
    /**
     * Held as text like the other counters; a missing value reads as null, not "0".
     */
    private String giftCount;
    private String is;
    /**
     * The getter and setter pass this reference through without copying, so changes a caller makes
     * to the list are seen by anyone else holding this bean.
     */
    private List<VodRankUserInfo> rankUserInfos;


    public VideoMemberInfo(String type) {
        super();
        this.type = type;
        mType = Type.VMEMINFO;
    }
    public VideoMemberInfo(HashMap<String, String> map) {
        super(map);
        mType = Type.VMEMINFO;
        MessagePack.getVideoMemberInfo(this, map);
    }


    public String getClc() {
        return clc;
    }

    public String getDvc() {
        return dvc;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public String getIcl() {
        return icl;
    }

    public String getIs() {
        return is;
    }

    /**
     * Returns null when neither MessagePack nor setRankUserInfos has assigned a list.
     */
    public List<VodRankUserInfo> getRankUserInfos() {
        return rankUserInfos;
    }

    public String getSc() {
        return sc;
    }

    public String getType() {
        return type;
    }

    public String getUds() {
        return uds;
    }

    public String getUvc() {
        return uvc;
    }

    public void setClc(String clc) {
        this.clc = clc;
    }

    public void setDvc(String dvc) {
        this.dvc = dvc;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public void setIcl(String icl) {
        this.icl = icl;
    }

    public void setIs(String is) {
        this.is = is;
    }

    public void setRankUserInfos(List<VodRankUserInfo> rankUserInfos) {
        this.rankUserInfos = rankUserInfos;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUds(String uds) {
        this.uds = uds;
    }

    public void setUvc(String uvc) {
        this.uvc = uvc;
    }
}
