/*
 * Holds the danmu sending limits of a room for a response typed INITCL: cooldown, maximum message
 * length and fcd. All three are strings that start empty. setCdtime and setFcd take milliseconds,
 * run them through parseIntByCeil and store whole seconds rounded up. setCdTimeSec and
 * setMaxlength store their input as given.
 */
package com.evmeto.lib.xdanmuku.bean;

import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class DanmuSendResponseBean extends Response implements Serializable {

    // 当前房间弹幕冷却时间（秒）
    private String cd = "";
    // 当前房间最大弹幕长度
    private String maxl = "";
    private String fcd = "";

    public DanmuSendResponseBean() {
        mType = Type.INITCL;
    }

    public DanmuSendResponseBean(HashMap<String, String> map) {
        super(map);
        mType = Type.INITCL;
        MessagePack.getDanmuSendResponseBean(this, map);
    }

    /**
     * Parses str as a double, rounds it up and truncates it to an int. Null, empty or unparsable
     * input returns defValue. For example, "1500.2" gives 1501 and "abc" gives defValue.
     */
    static int parseIntByCeil(String str, int defValue) {
        int value = defValue;
        if (!TextUtils.isEmpty(str)) {
            try {
                value = Double.valueOf(Math.ceil(Double.valueOf(Double.parseDouble(str)))).intValue();
            } catch (Exception e) {
            }
        }
        return value;
    }

    public String getCdtime() {
        return cd;
    }

    public String getFcd() {
        return fcd;
    }

    public String getMaxlength() {
        return maxl;
    }

    public void setCdTimeSec(String cd) {
        this.cd = cd;
    }

    // 毫秒转秒，向上取整
    public void setCdtime(String cd) {
        int cdInt = parseIntByCeil(cd, 0);
        // Rounds milliseconds up to seconds: 1500 gives 1 + 1 = 2, 2000 gives exactly 2, and empty
        // input parses to 0 and stores "0".
        this.cd = String.valueOf(cdInt % 1000 == 0 ? cdInt / 1000 : cdInt / 1000 + 1);
    }

    public void setFcd(String fcd) {
        int cdInt = parseIntByCeil(fcd, 0);
        this.fcd = String.valueOf(cdInt % 1000 == 0 ? cdInt / 1000 : cdInt / 1000 + 1);
    }

    public void setMaxlength(String maxl) {
        this.maxl = maxl;
    }

    @Override
    public String toString() {
        return "DanmuSendResponseBean{" +
                "cdtime='" + cd + '\'' +
                ", maxlength='" + maxl + '\'' +
                '}';
    }
}
