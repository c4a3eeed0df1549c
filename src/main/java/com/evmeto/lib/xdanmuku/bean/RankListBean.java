/*
 * Groups three ranking lists and a room id for one RANKLIST message. All three lists exist from
 * construction onward. The map constructor lets MessagePack.getRankListBean fill the lists and the
 * room id from the raw map, and toString prints all four.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class RankListBean extends Response implements Serializable {
    /**
     * Static ints 0, 1 and 2; nothing in this class reads them.
     */
    public static int TYPE_RANK = 0;
    public static int TYPE_RANK_ALL = 1;
    public static int TYPE_RANK_DAY = 2;

    /**
     * Field initializers run right after super(props) and before the MessagePack call, so the
     * filler always sees three empty, non-null lists.
     */
    private ArrayList<RankBean> rankBean = new ArrayList<>();
    private ArrayList<RankBean> rankAllBean = new ArrayList<>();
    private ArrayList<RankBean> rankDayBean = new ArrayList<>();

    /**
     * Protected, so subclasses can read it directly; it starts as an empty string, not null.
     */
    protected String roomID = "";

    public RankListBean() {
        mType = Type.RANKLIST;
    }

    public RankListBean(HashMap<String, String> props) {
        super(props);
        mType = Type.RANKLIST;
        MessagePack.getRankListBean(this, props);
    }

    public ArrayList<RankBean> getRankAllBean() {
        return rankAllBean;
    }

    public ArrayList<RankBean> getRankBean() {
        return rankBean;
    }

    public ArrayList<RankBean> getRankDayBean() {
        return rankDayBean;
    }

    public String getRoomID() {
        return roomID;
    }

    public void setRankAllBean(ArrayList<RankBean> rankAllBean) {
        this.rankAllBean = rankAllBean;
    }

    public void setRankBean(ArrayList<RankBean> rankBean) {
        this.rankBean = rankBean;
    }

    public void setRankDayBean(ArrayList<RankBean> rankDayBean) {
        this.rankDayBean = rankDayBean;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    @Override
    public String toString() {
        // Prints each list through its own toString, so its output depends on how RankBean prints
        // itself.
        return "RankListBean{" +
                "," +
                "roomID='" + roomID + '\'' +
                ", rankBean=" + rankBean +
                ", rankAllBean=" + rankAllBean +
                ", rankDayBean=" + rankDayBean +
                '}';
    }
}
