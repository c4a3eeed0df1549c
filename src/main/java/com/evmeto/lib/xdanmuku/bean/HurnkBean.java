/*
 * Holds an HURNK message whose only field, hrank, is copied from the pack after Response keeps the
 * pack and the type is tagged.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class HurnkBean extends Response implements Serializable {
    private String hrank = "";  //@hrank

    public HurnkBean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Type.HURNK;
        parseInfo(pack);
    }

    /**
     * An empty hrank means the pack was null; null means the pack had no hrank key.
     */
    private void parseInfo(HashMap<String, String> pack) {
        if (pack != null) {
            setHrank(pack.get("hrank"));
        }
    }

    public String getHrank() {
        return hrank;
    }

    public void setHrank(String hrank) {
        this.hrank = hrank;
    }

    @Override
    public String toString() {
        return "HurnkBean{" +
                "hrank='" + hrank + '\'' +
                '}';
    }
}
