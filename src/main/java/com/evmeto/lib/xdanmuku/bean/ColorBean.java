/*
 * Plain serializable pair of col and free strings with no constructor logic; CdenSerialBean keeps
 * a list of these in its coll field.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class ColorBean implements Serializable{
    private String col;
    private String free;

    public String getCol() {
        return col;
    }

    public String getFree() {
        return free;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public void setFree(String free) {
        this.free = free;
    }
}
