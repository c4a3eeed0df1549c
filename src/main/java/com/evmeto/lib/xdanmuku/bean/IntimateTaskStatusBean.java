/*
 * Holds an intimacy-task status update made of a task ID and a state, tagged ITTS. Both
 * constructors set the type. The map constructor passes the map to super, then calls
 * MessagePack.getIntimateTaskStatusBean with the bean and map.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 亲密度任务状态信息(任务完成信息)
 */
public class IntimateTaskStatusBean extends Response implements Serializable {
    private String tid;// 任务ID
    private String edst;// 任务状态

    public IntimateTaskStatusBean() {
        super();
        this.mType = Type.ITTS;
    }

    public IntimateTaskStatusBean(HashMap<String, String> data) {
        super(data);
        this.mType = Type.ITTS;
        MessagePack.getIntimateTaskStatusBean(this, data);
    }

    public String getTid() {
        return tid;
    }

    public String getEdst() {
        return edst;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setEdst(String edst) {
        this.edst = edst;
    }

    @Override
    public String toString() {
        return "IntimateTaskStatusBean{" +
                "\', tid=' " + tid +
                "\', edst=' " + edst + '\'' +
                '}';
    }

    /**
     * Follows the same rule as the other task beans: the hash comes from tid only and is 0 for a
     * null tid, so edst plays no part.
     */
    @Override
    public int hashCode() {
        return tid == null ? 0 : tid.hashCode();
    }
}
