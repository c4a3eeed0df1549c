/*
 * Holds the result of a super-admin or room-admin kick as three strings, each starting empty. Both
 * constructors tag it Type.RUCLP, the same tag SupportBean uses, so the tag alone does not tell
 * the two apart. The map constructor then calls MessagePack.getSuperBannBean with itself and the
 * map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 超管房管踢人
 *
 */
public class SuperBannResBean extends Response implements Serializable {

    private String ret = "";//返回超管处理结果ing
    private String uid = "";//用户uid
    private String nickname = "";//用户名

    public SuperBannResBean() {
        super();
        mType = Type.RUCLP;
    }

    public SuperBannResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.RUCLP;
        MessagePack.getSuperBannBean(this, map);
    }

    public String getNickname() {
        return nickname;
    }

    public String getRet() {
        return ret;
    }

    public String getUid() {
        return uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "SuperBannResBean{" +
                "ret='" + ret + '\'' +
                ", uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
