/*
 * Serializable holder of two String values, each set through its own setter.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class NobleNumInfoItemBean implements Serializable {
    private String lev;
    private String num;

    public void setLev(String lev) {
        this.lev = lev;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
