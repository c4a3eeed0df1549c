/*
 * Holds one Type.LGP message with a single propId string, which is null until setPropId runs. The
 * map constructor passes the map to Response, sets the tag, then lets
 * MessagePack.getLoveFightGetPropBean work on this bean and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 获取到的道具Id
 */

public class LoveFightGetPropBean extends Response implements Serializable{



    /**
     * 空構造函數
     */
    public LoveFightGetPropBean(){
        mType = Type.LGP;
    }
    public LoveFightGetPropBean(HashMap<String,String> map){
        super(map);
        mType = Type.LGP;
        MessagePack.getLoveFightGetPropBean(this,map);

    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    /**
     * PropId 道具id
     */
    private String propId;

}
