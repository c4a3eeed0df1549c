/*
 * Holds one video gift notification received as a key-value map. The map constructor passes the
 * map to Response, fixes the message type to VGB, and then hands itself and the map to
 * MessagePack. All payload fields are strings and stay null until a setter assigns them.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class VideoGiftNotifyMsgBean extends Response implements Serializable {

    private String vid;
    private String uid; //SendID
    private String hits; //连击数
    private String gid; //礼物ID
    private String opt;
    /**
     * Compile-time int constants are copied into the class files of the code that reads them, so
     * changing a value means rebuilding those callers too.
     */
    public static final int VGMT_USERDONATE = 0x0;  //用户送视频礼物消息
    public static final int VGMT_USERDONATE_HITOVER = 0x1; //用户送视频礼物断连消息

    public VideoGiftNotifyMsgBean(String type) {
        mType = Type.VGB;
    }

    public VideoGiftNotifyMsgBean(HashMap<String, String> map) {
        super(map);
        mType = Type.VGB;
        MessagePack.getGiftNotifyMsgBean(this, map);
    }

    public String getGid() {
        return gid;
    }

    public String getHits() {
        return hits;
    }

    public String getOpt() {
        return opt;
    }

    public String getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    public void setGid(String gid) {

        this.gid = gid;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
