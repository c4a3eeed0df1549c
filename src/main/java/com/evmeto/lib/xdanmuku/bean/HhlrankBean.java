/*
 * Holds a bet-ranking message (type HHLRANK) with only a rank and a coin difference, which
 * parseData copies from the pack after Response keeps it.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 押注排行
 * 示例 hrk@=1$diff@=0
 */
public class HhlrankBean extends Response implements Serializable {

    private String hrk = "";            // 排名   @hrk
    private String diff = "";           // 金银币差值 @diff  = 金币输为负值，

    public HhlrankBean(HashMap<String, String> pack) {
        super(pack);
        this.mType = Type.HHLRANK;
        // For the sample hrk@=1$diff@=0 this yields hrk "1" and diff "0". A pack without a key
        // sets that field to null, and a null pack keeps both fields empty.
        parseData(pack);
    }

    private void parseData(HashMap<String, String> pack) {
        if (pack != null) {
            setHrk(pack.get("hrk"));
            setDiff(pack.get("diff"));
        }
    }

    public String getDiff() {
        return diff;
    }

    public String getHrk() {
        return hrk;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public void setHrk(String hrk) {
        this.hrk = hrk;
    }

    @Override
    public String toString() {
        return "HhlrankBean{" +
                "hrk='" + hrk + '\'' +
                ", diff='" + diff + '\'' +
                '}';
    }
}
