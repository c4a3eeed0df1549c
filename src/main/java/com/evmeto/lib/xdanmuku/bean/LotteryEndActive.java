/*
 * Serializable holder of one String value, set through its setter.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class LotteryEndActive implements Serializable {
    private String alp;

    public void setAlp(String alp) {
        this.alp = alp;
    }
}
