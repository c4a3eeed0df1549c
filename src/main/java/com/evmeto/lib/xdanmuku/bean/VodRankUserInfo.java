/*
 * Serializable holder for one user in a ranking list, with icon, index, nickname, score and uid as
 * strings set through setters; it takes no map, so whatever builds it calls them, and index and
 * score are never parsed here.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class VodRankUserInfo implements Serializable {
    private String icon;
    private String index;
    private String nickName;
    private String score;
    private String uid;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
