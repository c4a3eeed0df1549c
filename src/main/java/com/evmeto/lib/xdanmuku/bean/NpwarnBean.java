/*
 * Represents an NPWARN message whose only payload is the pid value read from the parsed map by
 * parseInfo.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class NpwarnBean extends Response implements Serializable {

    private String pid;

    public NpwarnBean() {
        mType = Response.Type.NPWARN;
    }

    public NpwarnBean(HashMap<String, String> hashMap) {
        super(hashMap);
        mType = Response.Type.NPWARN;
        parseInfo(hashMap);
    }

    public String getPid() {
        return pid;
    }

    /**
     * Protected and called from the constructor, so a subclass override runs before that
     * subclass's own fields are initialized. A null map leaves pid null.
     */
    protected void parseInfo(HashMap<String, String> hashMap) {
        if (hashMap != null) {
            setPid(hashMap.get("pid"));
        }
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
