/*
 * Describes a mute notice. The map constructor gives the map to Response, tags the instance VMUTE
 * and passes both to MessagePack; the no-argument constructor only sets the tag.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 禁言模型
 */
public class VideoMuteBean extends Response implements Serializable {

    public VideoMuteBean() {
        mType = Type.VMUTE;
    }

    public VideoMuteBean(HashMap<String, String> map) {
        super(map);
        mType = Type.VMUTE;
        MessagePack.getVideoMuteBean(this, map);
    }

    private String mt; //:对方被被禁的时间
    /**
     * The documented values are held as the strings "0" and "1", so compare them with equals, not
     * ==.
     */
    private String mtd;//被禁言的类型0：在房间禁言 1：设置在其他房间禁言
    private String type;

    public String getMt() {
        return mt;
    }

    public String getMtd() {
        return mtd;
    }

    public String getType() {
        return type;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setMtd(String mtd) {
        this.mtd = mtd;
    }

    public void setType(String type) {
        this.type = type;
    }
}
