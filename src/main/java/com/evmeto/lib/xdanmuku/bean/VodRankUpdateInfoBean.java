/*
 * Holds an update of a video's ranking list, with a version string, the video id and the ranked
 * users. The map constructor hands the map to Response, tags the object VRLN, and passes both to
 * MessagePack.getVodRankListInfo.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class VodRankUpdateInfoBean extends Response implements Serializable{

    private String version; //排行榜协议版本号
    private String vid; //视频ID
    private List<VodRankUserInfo> rankUserInfoList; //排行榜列表

    public VodRankUpdateInfoBean() {
        mType = Type.VRLN;
    }

    public VodRankUpdateInfoBean(HashMap<String, String> map) {
        super(map);
        mType = Type.VRLN;
        MessagePack.getVodRankListInfo(this, map);
    }


    public List<VodRankUserInfo> getRankUserInfoList() {
        return rankUserInfoList;
    }

    public String getVersion() {
        return version;
    }

    public String getVid() {
        return vid;
    }


    /**
     * Stores the caller's list reference as is; null is accepted and later returned by the getter.
     */
    public void setRankUserInfoList(List<VodRankUserInfo> rankUserInfoList) {
        this.rankUserInfoList = rankUserInfoList;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    public void setVid(String vid) {
        this.vid = vid;
    }
}
