/*
 * Tagged PKRNK, this response creates an empty pkrnkItems list in its constructor before parseInfo
 * reads the map. isStrNull decides when a map value counts as absent. toString prints a fixed
 * placeholder instead of field values.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * pk信息
 * 暂时未用到 当做扩展协议
 */

public class PkrnkBean extends Response implements Serializable {

    private ArrayList<BgrnkItemBean> pkrnkItems;

    public PkrnkBean(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.PKRNK;
        pkrnkItems = new ArrayList<>();
        parseInfo(post);
    }


    /**
     * Returns true for null, for empty or whitespace-only text, and for "null" in any letter case,
     * with or without surrounding spaces. For example, " NULL " trims to "NULL", lowercases to
     * "null", and so counts as absent. The null test comes first, so the later calls never run on
     * null.
     */
    private boolean isStrNull(String str) {

        return null == str
                || "null".equals(str.toLowerCase())
                || "".equals(str.toLowerCase())
                || 0 == str.trim().length()
                || "null".equals(str.trim().toLowerCase());
    }

    private void parseInfo(HashMap<String, String> info) {
        if (info == null) {
            return;
        }
        if (!isStrNull(info.get("ulist"))) {
        }
    }

    @Override
    public String toString() {
        return "PkrnkBean{...}";
    }
}
