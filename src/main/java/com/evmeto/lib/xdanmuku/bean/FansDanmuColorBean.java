/*
 * Serializable holder of three String values, used as the element type of FansDanmuConfigBean's
 * color list and filled only through setters.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class FansDanmuColorBean implements Serializable {
    private String col;
    private String ubl;
    private String ul;

    public void setCol(String col) {
        this.col = col;
    }

    public void setUbl(String ubl) {
        this.ubl = ubl;
    }

    public void setUl(String ul) {
        this.ul = ul;
    }
}
