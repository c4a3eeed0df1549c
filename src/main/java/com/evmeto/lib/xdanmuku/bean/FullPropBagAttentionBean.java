/*
 * Turns a message map into a FULLPROPBAGATTENTION response holding one String uid, which
 * MessagePack.getFullPropBagAttentionBean can set through setUid.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class FullPropBagAttentionBean extends Response implements Serializable {
    private String uid;

    public FullPropBagAttentionBean(HashMap<String, String> map) {
        super(map);
        mType = Type.FULLPROPBAGATTENTION;
        MessagePack.getFullPropBagAttentionBean(this, map);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
