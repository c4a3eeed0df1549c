/*
 * Holds the result of one SETADMINRES message: a status code, an operation code and a nickname.
 * The map constructor tags the type and hands the bean and the map to MessagePack. The no-arg
 * constructor leaves all three fields as empty strings. Every field stays a raw string, and
 * nothing in this class compares it against the two constants.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class AdminBean extends Response implements Serializable {
    public static final String REMOVE_ADMIN = "1";//移除管理
    public static final String ADD_ADMIN = "4";//添加管理

    String rescode  = "";//本次操作的状态码
    String group    = "";//操作指令码
    String nickname = "";//管理员昵称

    public AdminBean() {
        mType = Type.SETADMINRES;
    }

    public AdminBean(HashMap<String, String> dataMap) {
        super(dataMap);
        // The type is assigned after super(dataMap), so SETADMINRES is the value kept.
        mType = Type.SETADMINRES;
        // The bean's fields are set only through this MessagePack call or the setters.
        MessagePack.getAdminBean(this, dataMap);
    }

    public String getGroup() {
        return group;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRescode() {
        return rescode;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRescode(String rescode) {
        this.rescode = rescode;
    }

    @Override
    public String toString() {
        return "AdminBean{" +
                "resCode='" + rescode + '\'' +
                "group=" + group + '\'' +
                "nickname=" + nickname + '\'' +
                '}';
    }
}
