/*
 * Holds two counts, mval and oval, read from map keys of the same names. The constructor tags the
 * type PKRNKITEM, and parseInfo passes each raw value through its setter. Each setter stores the
 * integer divided by 100, and any value that cannot be parsed becomes an empty string.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * pk项信息
 */

public class PkrnkItemBean extends Response implements Serializable {
    private String mval = ""; // m用户声望数
    private String oval = ""; // o在线用户数


    public PkrnkItemBean(HashMap<String, String> post) {
        super(post);
        mType = Response.Type.PKRNKITEM;
        parseInfo(post);
    }


    private void parseInfo(HashMap<String, String> info) {
        if (info != null) {
            setMval(info.get("mval"));
            setOval(info.get("oval"));
        }

    }

    public String getMval() {
        return mval;
    }

    public String getOval() {
        return oval;
    }

    /**
     * Trims the text, parses it as an int, and stores the quotient by 100, truncated toward zero.
     * For example, "12345" becomes "123", "99" becomes "0" and "-150" becomes "-1". null (a
     * missing key), decimals such as "1.5" and numbers beyond int range all throw inside the try,
     * so the field becomes "".
     */
    public void setMval(String mval) {
        try {
            int val = Integer.parseInt(mval.trim());
            this.mval = String.valueOf(val / 100);
        } catch (Exception e) {
            this.mval = "";
        }
    }

    /**
     * Same conversion as setMval, applied to oval: "250" is stored as "2", and null or non-integer
     * text gives "".
     */
    public void setOval(String oval) {
        try {
            int val = Integer.parseInt(oval.trim());
            this.oval = String.valueOf(val / 100);
        } catch (Exception e) {
            this.oval = "";
        }
    }

    @Override
    public String toString() {
        return "PkrnkItemBean{" +
                "mval='" + mval + '\''
                + "oval='" + oval + '\'' +
                '}';
    }
}
