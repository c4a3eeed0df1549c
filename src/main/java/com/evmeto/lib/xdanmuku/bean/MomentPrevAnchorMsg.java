/*
 * Holds the anchor details for a moment video message: the map constructor passes the map to
 * Response, tags the instance as Type.WDF_VIDEO and then has MessagePack fill the fields, which
 * stay null until set.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class MomentPrevAnchorMsg extends Response implements Serializable {
    /**
     * 头像
     */
    private String anchorAvatar;
    /**
     * 主播名称
     */
    private String anchorName;
    /**
     * 主播等级
     */
    private String rl;
    /**
     * 当前用户等级
     */
    private String ul;
    /**
     * 大时刻视频ID
     */
    private String vid;

    /**
     * Built this way every field is null, so callers must check before display.
     */
    public MomentPrevAnchorMsg() {
        super();
        mType = Type.WDF_VIDEO;
    }


    public MomentPrevAnchorMsg(HashMap<String, String> map) {
        super(map);
        // mType is assigned after super(map), so it replaces any type set by the Response
        // constructor.
        mType = Type.WDF_VIDEO;

        MessagePack.getMomentPrevAnchorMsg(this, map);
    }

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getRl() {
        return rl;
    }

    public String getUl() {
        return ul;
    }

    public String getVid() {
        return vid;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setRl(String rl) {
        this.rl = rl;
    }

    public void setUl(String ul) {
        this.ul = ul;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
