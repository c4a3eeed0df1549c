/*
 * Holds an experience or level-up update as four strings that start empty. Both constructors tag
 * it Type.SYNEXP; the map one calls super(map), then MessagePack.getSynexpUpdateBean with itself
 * and the map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 经验升级消息
 *
 */
public class SynexpUpdateBean extends Response implements Serializable {

    private String minexp = "";//当前经验 最小值
    /**
     * All four values are strings, so nothing here checks that they are numeric or that exp lies
     * between minexp and upexp.
     */
    private String exp = "";//当前经验
    private String upexp = "";//当前经验 最大值
    private String lev = "";//等级

    public SynexpUpdateBean() {
        super();
        mType = Type.SYNEXP;
    }

    public SynexpUpdateBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SYNEXP;
        MessagePack.getSynexpUpdateBean(this, map);
    }

    public String getExp() {
        return exp;
    }

    public String getLev() {
        return lev;
    }

    public String getMinexp() {
        return minexp;
    }

    public String getUpexp() {
        return upexp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setLev(String lev) {
        this.lev = lev;
    }

    public void setMinexp(String minexp) {
        this.minexp = minexp;
    }

    public void setUpexp(String upexp) {
        this.upexp = upexp;
    }

    /**
     * Prints every field quoted, in declaration order.
     */
    @Override
    public String toString() {
        return "SynexpUpdateBean{" +
                "minexp='" + minexp + '\'' +
                ", exp='" + exp + '\'' +
                ", upexp='" + upexp + '\'' +
                ", lev='" + lev + '\'' +
                '}';
    }
}
