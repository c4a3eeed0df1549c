/*
 * Carries a room id and a list of top-earning quiz entries for type QZEMBLS. The map constructor
 * sets the tag, then passes the object and map to MessagePack.getQuizEarnMaxBroadcast. The empty
 * constructor only sets the tag, and room_id starts null.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 竞猜结束
 */
public class QuizEarnMaxBroadcast extends Response implements Serializable {

    private String room_id;
    /**
     * Starts as an empty ArrayList, so getItems is non-null on a fresh object. setItems stores the
     * given list as is, including null, and getItems returns that same list rather than a copy.
     */
    private List<QuizEarnMaxItem> items = new ArrayList<>();

    public QuizEarnMaxBroadcast() {
        mType = Response.Type.QZEMBLS;
    }

    public QuizEarnMaxBroadcast(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.QZEMBLS;
        MessagePack.getQuizEarnMaxBroadcast(this, post);
    }

    public List<QuizEarnMaxItem> getItems() {
        return items;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setItems(List<QuizEarnMaxItem> items) {
        this.items = items;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
