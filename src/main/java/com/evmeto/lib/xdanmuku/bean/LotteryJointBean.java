/*
 * Serializable holder of four String values, each set through its own setter. It takes no map, and
 * a value that is never set stays null.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class LotteryJointBean implements Serializable {
    private String command_content;
    private String gift_id;
    private String gift_name;
    private String gift_num;

    public void setCommand_content(String command_content) {
        this.command_content = command_content;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }
}
