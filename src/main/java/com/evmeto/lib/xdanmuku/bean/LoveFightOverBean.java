/*
 * Carries no fields of its own; the Type.LOVER tag alone marks the event. The map constructor
 * passes the map to Response, sets the tag, then calls MessagePack.getLoveFightOverBean with this
 * bean and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 恋爱超人结束了
 */

public class LoveFightOverBean extends Response implements Serializable{



    /**
     * 空構造函數
     */
    public LoveFightOverBean(){
        mType = Type.LOVER;
    }
    public LoveFightOverBean(HashMap<String,String> map){
        super(map);
        mType = Type.LOVER;
        MessagePack.getLoveFightOverBean(this,map);
    }

}
