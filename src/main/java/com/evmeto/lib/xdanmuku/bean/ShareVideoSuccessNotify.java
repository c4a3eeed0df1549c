/*
 * Holds a share-video reward notice as five string fields that stay null until a setter assigns
 * them. The map constructor calls super(map), tags the object with Type.SVSNRES, then passes
 * itself and the same map to MessagePack.getShareVideoSuccess; the no-argument constructor only
 * sets the tag.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * @Description: 分享视频奖励通知
 */
public class ShareVideoSuccessNotify extends Response implements Serializable {
    String exp; // 经验
    String nick;
    String rid; // 房间号
    String type; // 类型
    String uid; // 主播id


    public ShareVideoSuccessNotify() {
        super();
        mType = Type.SVSNRES;
    }

    public ShareVideoSuccessNotify(HashMap<String, String> map) {
        super(map);
        // The tag is written after super(map) returns and before MessagePack runs, so the later
        // call already sees SVSNRES.
        mType = Type.SVSNRES;
        MessagePack.getShareVideoSuccess(this, map);
    }


    public String getExp() {
        return exp;
    }

    public String getNick() {
        return nick;
    }

    public String getRid() {
        return rid;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
