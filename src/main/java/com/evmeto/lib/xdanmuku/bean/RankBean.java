/*
 * Holds one ranked user's entry as fifteen string fields, each written by its own setter. It has
 * no constructor logic and does not extend Response, so instanceOf never builds it and whatever
 * fills it must call the setters itself.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class RankBean implements Serializable {
    /**
     * current_rank, gold and strength stay the strings they were given; nothing here parses or
     * range-checks them, so ordering entries by rank needs a parse first.
     */
    private String current_rank;
    private String gold;
    private String gt;
    private String icon;
    private String ih;
    private String level;
    private String ne;
    private String nickName;
    private String pg;
    private String rg;
    private String rl;
    private String rs;
    private String sahf;
    private String strength;
    private String userID;

    /**
     * Each setter stores its argument as given, null included, and replaces any earlier value.
     */
    public void setCurrent_rank(String current_rank) {
        this.current_rank = current_rank;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIh(String ih) {
        this.ih = ih;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNe(String ne) {
        this.ne = ne;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public void setRl(String rl) {
        this.rl = rl;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public void setSahf(String sahf) {
        this.sahf = sahf;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
