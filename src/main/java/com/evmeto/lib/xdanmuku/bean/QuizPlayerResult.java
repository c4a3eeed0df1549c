/*
 * Holds one player's quiz outcome as six strings, all null until their setters run. Like
 * QuizEarnMaxItem, it extends Response without a map constructor or a type tag of its own.
 * toString lists every field, printing null for any that was never set.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

/**
 * 玩家竞猜结果
 */
public class QuizPlayerResult extends Response implements Serializable {

    private String quiz_theme;//竞猜主题
    private String win_option_name;//获胜选项名称
    private String bet_count;//斗鱼点数
    /**
     * The sign carries the meaning. For example, "350" is a gain of 350 and "-200" a loss of 200,
     * so the value must be parsed as a signed number.
     */
    private String earning_count;//收益为正数，亏损为负数
    /**
     * Kept as the raw string, so testing for an early end means comparing with "0" through equals.
     * null means the field was never set.
     */
    private String quiz_end_type;//0 竞猜提前结束 1 有效时间到达
    private String quiz_id;

    public String getBet_count() {
        return bet_count;
    }

    public String getEarning_count() {
        return earning_count;
    }

    public String getQuiz_end_type() {
        return quiz_end_type;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public String getQuiz_theme() {
        return quiz_theme;
    }

    public String getWin_option_name() {
        return win_option_name;
    }

    public void setBet_count(String bet_count) {
        this.bet_count = bet_count;
    }

    public void setEarning_count(String earning_count) {
        this.earning_count = earning_count;
    }

    public void setQuiz_end_type(String quiz_end_type) {
        this.quiz_end_type = quiz_end_type;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public void setQuiz_theme(String quiz_theme) {
        this.quiz_theme = quiz_theme;
    }

    public void setWin_option_name(String win_option_name) {
        this.win_option_name = win_option_name;
    }

    @Override
    public String toString() {
        return "QuizPlayerResult{" +
                "quiz_theme='" + quiz_theme + '\'' +
                ", win_option_name='" + win_option_name + '\'' +
                ", bet_count='" + bet_count + '\'' +
                ", earning_count='" + earning_count + '\'' +
                ", quiz_end_type='" + quiz_end_type + '\'' +
                ", quiz_id='" + quiz_id + '\'' +
                '}';
    }
}
