/*
 * Holds a SETMSGGROUP message carrying only a room id. The map constructor sets the type after
 * super(mData), then passes this object and the map to MessagePack.getSetMsgGroupBean.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * <code>
 * 弹幕分组接收bean
 *
 * {@link Type#SETMSGGROUP}
 */
@SuppressWarnings("unused")
public class SetMsgGroupBean extends Response implements Serializable{

    /**
     * Defaults to "", so getRid and toString give empty text rather than null unless setRid is
     * given null.
     */
    private String rid = ""; //当前房间号

    public SetMsgGroupBean() {
        super();
        mType = Type.SETMSGGROUP;
    }

    public SetMsgGroupBean(HashMap<String, String> mData) {
        super(mData);
        mType = Type.SETMSGGROUP;
        MessagePack.getSetMsgGroupBean(this, mData);
    }


    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }


    @Override
    public String toString() {
        return "SetMsgGroupBean{" + "rid='" + rid + '\'' + '}';
    }
}
