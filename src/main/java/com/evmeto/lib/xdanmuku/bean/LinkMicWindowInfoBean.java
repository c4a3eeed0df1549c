/*
 * Serializable holder of five String values set through setters; there are no getters, and any
 * value that is never set stays null.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class LinkMicWindowInfoBean implements Serializable {
    private String h;
    private String swt;
    private String w;
    private String x;
    private String y;

    public void setH(String h) {
        this.h = h;
    }

    public void setSwt(String swt) {
        this.swt = swt;
    }

    public void setW(String w) {
        this.w = w;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }
}
