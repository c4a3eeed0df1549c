/*
 * Serializable holder for a quiz earning's count, quiz id and user id, filled through its setters;
 * unlike the Response beans, it takes no map and no type.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class QuizUserEarn implements Serializable {
    private String earning_count;
    private String quiz_id;
    private String user_id;

    public void setEarning_count(String earning_count) {
        this.earning_count = earning_count;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
