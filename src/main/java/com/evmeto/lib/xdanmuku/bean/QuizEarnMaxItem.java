/*
 * One entry of QuizEarnMaxBroadcast's list: a quiz id, an earning count and a user name. All three
 * are strings that start null and change only through setters. The class extends Response but sets
 * no type and has no map constructor, so its base state comes from Response's no-argument
 * constructor.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;

/**
 * 竞猜最大收益的人
 */
public class QuizEarnMaxItem extends Response implements Serializable {

    private String quiz_id;
    private String earning_count;
    private String user_name;

    public String getEarning_count() {
        return earning_count;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setEarning_count(String earning_count) {
        this.earning_count = earning_count;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String toString() {
        return "QuizEarnMaxItem{" +
                "quiz_id='" + quiz_id + '\'' +
                ", earning_count='" + earning_count + '\'' +
                ", user_name='" + user_name + '\'' +
                '}';
    }
}
