/*
 * Marks a room's stream as stopped and declares no fields of its own. Both constructors tag it
 * Type.SHOWEND, and the map one also calls MessagePack.getShowEndBean with itself and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 房间停止播放
 *
 */
public class ShowEndBean extends Response implements Serializable {


    public ShowEndBean() {
        super();
        mType = Type.SHOWEND;

    }

    public ShowEndBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SHOWEND;
        MessagePack.getShowEndBean(this, map);
    }


}
