/*
 * Carries a room id and a list of per-user quiz earnings. Both constructors create an empty list
 * and set the QUEN tag. The map constructor then lets MessagePack.getQuizUserEarnNotify fill the
 * room id and list from the raw map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuizUserEarnNotify extends Response implements Serializable {
    /**
     *主播positive	房间内赢取金币	直接下发玩家竞猜的赢取总金额
     */
    private List<QuizUserEarn> quiz_user_earn_list;
    private String room_id;

    public QuizUserEarnNotify() {
        quiz_user_earn_list = new ArrayList<>();
        mType = Type.QUEN;
    }

    public QuizUserEarnNotify(HashMap<String, String> props) {
        super(props);
        // The list is created before MessagePack runs, so the filler gets a non-null, empty list
        // to add to.
        quiz_user_earn_list = new ArrayList<>();
        mType = Type.QUEN;
        MessagePack.getQuizUserEarnNotify(this, props);
    }


    /**
     * Returns the bean's own list, so changes made by a caller show up in this object.
     */
    public List<QuizUserEarn> getQuiz_user_earn_list() {
        return quiz_user_earn_list;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setQuiz_user_earn_list(List<QuizUserEarn> quiz_user_earn_list) {
        this.quiz_user_earn_list = quiz_user_earn_list;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
