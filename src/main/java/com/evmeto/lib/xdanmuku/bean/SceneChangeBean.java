/*
 * Holds a scene id and uid for a SCENECHANGE message; the constructor stores the map through
 * Response, sets the type, then passes this bean and the map to MessagePack.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class SceneChangeBean extends Response implements Serializable {
    private String sceneId;
    private String uid;

    public SceneChangeBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SCENECHANGE;
        MessagePack.getSceneChangeBean(this, map);
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
