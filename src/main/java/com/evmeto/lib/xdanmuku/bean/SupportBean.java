/*
 * Represents a room admin muting several users at once: a room id plus a list of UserInfoBean
 * entries. Both constructors tag it Type.RUCLP; the map constructor then calls
 * MessagePack.getSupportBean with itself and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 房管批量禁言消息
 *
 */
public class SupportBean extends Response implements Serializable {

    private String rid = "";//房间id
    /**
     * Unlike rid, this list has no initial value, so it is null until setmUserInfoBeans runs, and
     * the getter hands out the stored list itself.
     */
    private List<UserInfoBean> mUserInfoBeans;

    public SupportBean() {
        super();
        mType = Type.RUCLP;
    }

    public SupportBean(HashMap<String, String> map) {
        super(map);
        mType = Type.RUCLP;
        MessagePack.getSupportBean(this, map);
    }

    public String getRid() {
        return rid;
    }

    public List<UserInfoBean> getmUserInfoBeans() {
        return mUserInfoBeans;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setmUserInfoBeans(List<UserInfoBean> mUserInfoBeans) {
        this.mUserInfoBeans = mUserInfoBeans;
    }

    @Override
    public String toString() {
        return "SupportBean{" +
                "rid='" + rid + '\'' +
                ", mUserInfoBeans=" + mUserInfoBeans +
                '}';
    }
}
