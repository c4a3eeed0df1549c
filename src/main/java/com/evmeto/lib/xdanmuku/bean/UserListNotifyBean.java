/*
 * Wraps a Type.ULNOTIFY message whose only payload is a list of PlayerBean. The map constructor
 * runs Response's setup, sets the type, and passes itself and the map to
 * MessagePack.getUserListNotify.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class UserListNotifyBean extends Response implements Serializable {

    /**
     * Has no initializer, so getPlayerList returns null, not an empty list, until setPlayerList
     * stores one.
     */
    private ArrayList<PlayerBean> playerList;

    public UserListNotifyBean() {
        this.mType = Type.ULNOTIFY;
    }

    public UserListNotifyBean(HashMap<String, String> param) {
        super(param);
        this.mType = Type.ULNOTIFY;
        MessagePack.getUserListNotify(this, param);
    }

    public ArrayList<PlayerBean> getPlayerList() {
        return playerList;
    }

    public void setPlayerList(ArrayList<PlayerBean> playerList) {
        this.playerList = playerList;
    }
}
