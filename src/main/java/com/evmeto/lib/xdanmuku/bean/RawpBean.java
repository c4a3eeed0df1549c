/*
 * Wraps a single pid string from a RAWP message. The map constructor sets the tag after the parent
 * constructor, then lets MessagePack.getRawpBean fill pid.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class RawpBean extends Response implements Serializable {
    /**
     * No default, so it stays null until MessagePack or setPid assigns it.
     */
    private String pid;

    public RawpBean() {
        mType = Type.RAWP;
    }

    public RawpBean(HashMap<String, String> props) {
        super(props);
        mType = Type.RAWP;
        MessagePack.getRawpBean(this, props);
    }


    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        return "RawpBean{" +
                "pid='" + pid + '\'' +
                '}';
    }
}
