/*
 * Carries a ranking-list change as a Response tagged Type.UL_RANKLIST: a list of RankBean entries
 * plus room_id and time_stamp strings. When built through the map constructor,
 * MessagePack.getDayRankListChangeBean fills it from the raw map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 排行榜发生变化bean
 */
public class DayRankListChangeBean extends Response implements Serializable {

    /**
     * Starts empty so callers can iterate at once; getRankDayBean returns this same list, and
     * setRankDayBean can replace it, null included.
     */
    private ArrayList<RankBean> rankDayBean = new ArrayList<>();

    private String room_id;

    private String time_stamp;

    public DayRankListChangeBean() {
        super();
        this.mType = Type.UL_RANKLIST;
    }

    public DayRankListChangeBean(HashMap<String, String> mHashMap) {
        super(mHashMap);
        this.mType = Type.UL_RANKLIST;
        MessagePack.getDayRankListChangeBean(this, mHashMap);
    }

    public ArrayList<RankBean> getRankDayBean() {
        return rankDayBean;
    }

    public void setRankDayBean(ArrayList<RankBean> rankDayBean) {
        this.rankDayBean = rankDayBean;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    @Override
    public String toString() {
        // Calls rankDayBean.toString() directly, so the list must be non-null whenever this runs;
        // room_id and time_stamp print as null until set.
        return "DayRankListChangeBean{" +
                "room_id='" + room_id + '\'' +
                ", time_stamp='" + time_stamp + '\'' +
                ", rankDayBean=" + rankDayBean.toString() +
                '}';
    }
}
