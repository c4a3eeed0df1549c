/*
 * Serializable holder of two String values, each set through its own setter.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class GiftComboInfoBean implements Serializable {
    private String gid;
    private String st;

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
