/*
 * Carries a video's statistics message. Both constructors fix the message type to UVAI, and the
 * map constructor first lets Response take the map, then passes itself and the map to MessagePack.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 视频贡献
 */
public class VideoInfobean extends Response implements Serializable {

    public VideoInfobean() {
        mType = Type.UVAI;
    }
    public VideoInfobean(HashMap<String, String> map) {
        super(map);
        // Set after super(map), so this value replaces whatever the Response constructor left in
        // mType.
        mType = Type.UVAI;
        MessagePack.getVideoInfo(this, map);
    }

    private String vdc;
    private String vuc;
    private String vid;
    private String vcc;
    public String getVcc() {
        return vcc;
    }

    public String getVdc() {
        return vdc;
    }

    public String getVid() {
        return vid;
    }

    public String getVuc() {
        return vuc;
    }

    public void setVcc(String vcc) {
        this.vcc = vcc;
    }

    public void setVdc(String vdc) {
        this.vdc = vdc;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVuc(String vuc) {
        this.vuc = vuc;
    }
}
