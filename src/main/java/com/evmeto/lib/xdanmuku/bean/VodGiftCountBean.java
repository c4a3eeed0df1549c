/*
 * Reports the gift count for one video. The no-argument constructor sets only the GCB type tag.
 * The map constructor also passes the map to Response, and then passes the instance and the map to
 * MessagePack.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class VodGiftCountBean extends Response implements Serializable {

    private String vid;
    private String giftCount;

    public VodGiftCountBean() {
        mType = Type.GCB;
    }
    public VodGiftCountBean(HashMap<String, String> map) {
        super(map);
        mType = Type.GCB;
        MessagePack.getVodGiftCountBean(this, map);
    }

    public String getGiftCount() {
        return giftCount;
    }

    public String getVid() {
        return vid;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
