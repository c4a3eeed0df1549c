/*
 * Carries the quiz results of one player in a room, plus that player's balance and currency type.
 * Both constructors start with an empty result list and the QUIZPRN tag. The map constructor then
 * has MessagePack.getQuizePlayerResultNotify copy values from the raw map into the fields and the
 * list.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuizePlayerResultNotify extends Response implements Serializable {
    /**
     *复合类型（类型/题目ID/选项ID/赢取金额/投注金额）
     *赢取/输/未开奖
     *选项投注赔率	题目总注数
     *选项赢的话信息（题目ID/赢取的金额）	选项输的话信息（题目ID/投注的金额）
     *复合类型（题目结果状态/投注ID/题目选项ID/赢取的硬币金额/投注类型/投注题目ID/投注的硬币金额/USER_ID/奖池）
     */
    private List<QuizPlayerResult> quiz_player_result_list;

    /**
     * These four strings have no default, so each stays null unless MessagePack or a setter
     * assigns it.
     */
    private String room_id;
    private String user_id;
    private String balance;
    private String currency_type;

    public QuizePlayerResultNotify() {
        quiz_player_result_list = new ArrayList<>();
        mType = Type.QUIZPRN;
    }

    public QuizePlayerResultNotify(HashMap<String, String> props) {
        super(props);
        // The list must exist before the MessagePack call so the filler can append results without
        // a null check.
        quiz_player_result_list = new ArrayList<>();
        mType = Type.QUIZPRN;
        MessagePack.getQuizePlayerResultNotify(this, props);
    }

    public String getBalance() {
        return balance;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    /**
     * Returns the live list rather than a copy, so callers share state with the bean.
     */
    public List<QuizPlayerResult> getQuiz_player_result_list() {
        return quiz_player_result_list;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public void setQuiz_player_result_list(List<QuizPlayerResult> quiz_player_result_list) {
        this.quiz_player_result_list = quiz_player_result_list;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
