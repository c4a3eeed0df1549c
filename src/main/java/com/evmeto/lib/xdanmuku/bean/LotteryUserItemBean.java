/*
 * Serializable holder of three String values, each set one at a time through its own setter.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class LotteryUserItemBean implements Serializable {
    private String level;
    private String nickname;
    private String uid;

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
