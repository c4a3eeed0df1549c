/*
 * Represents a NUSRNK message. parseInfo reads hour and unescapes the rlist string, then splits it
 * into entries. Each entry is decoded with MessageDecode as a BGRNKITEM message, and only results
 * that come back as NusrnkItemBean are kept.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessageDecode;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用于接收BGRNKITEM内的type and strinfo(这里是rlist)
 */
public class NusrnkBean extends Response implements Serializable {

    private String hour = "";
    /**
     * Defaults to an empty list, so when rlist is absent, blank or "null" the getter returns an
     * empty list, not null.
     */
    private ArrayList<NusrnkItemBean> nusrnkItems = new ArrayList<NusrnkItemBean>();


    /**
     * 解析内容
     *
     * @param hashMap
     */
    private void parseInfo(HashMap<String, String> hashMap) {
        if (hashMap != null) {
            setHour(hashMap.get("hour"));

            if (!isStrNull(hashMap.get("rlist"))) {
                // rlist解析
                String rlist = hashMap.get("rlist");
                // For example, "hour@A=3@S@Shour@A=4@S@S" becomes "hour@=3//hour@=4//".
                String tempstrMsg = rlist.replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");
                // Drops the last two characters, here "//", giving "hour@=3//hour@=4", which
                // splits into two items. The value must be at least two characters long after
                // unescaping, or substring throws before the try below is reached.
                String subTempstrMsg = tempstrMsg.substring(0, tempstrMsg.length() - 2);
                String[] items = subTempstrMsg.split("//");

                ArrayList<NusrnkItemBean> nusrnkItemBeans = new ArrayList<>();
                for (String str : items) {
                    try {
                        // The prefix gives each item a type header before decoding. A failure is
                        // printed and skipped for that item only, and a result of any other type
                        // is dropped.
                        Object response = MessageDecode.decode("type@=BGRNKITEM/" + str);
                        if (response instanceof NusrnkItemBean) {
                            nusrnkItemBeans.add((NusrnkItemBean) response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                setNusrnkItems(nusrnkItemBeans);
            }
        }
    }

    private boolean isStrNull(String s) {
        // True for null, empty or whitespace-only text, and for "null" in any letter case with or
        // without surrounding spaces, e.g. " NULL ".
        if (s == null || "null".equals(s.toLowerCase()) || "".equals(s.toLowerCase()) || s.trim().length() == 0 || "null".equals(s.trim().toLowerCase())) {
            return true;
        }
        return false;
    }

    public String getHour() {
        return hour;
    }

    public ArrayList<NusrnkItemBean> getNusrnkItems() {
        return nusrnkItems;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setNusrnkItems(ArrayList<NusrnkItemBean> nusrnkItems) {
        this.nusrnkItems = nusrnkItems;
    }

    @Override
    public String toString() {
        return "BgrnkBean{" +
                "hour='" + hour + '\'' +
                ", nusrnkItems='" + "{...}" + '\'' +
                '}';
    }

    /**
     * parseInfo runs after the field initializers, so the parsed hour and list replace the
     * defaults.
     */
    public NusrnkBean(HashMap<String, String> hashMap) {
        super(hashMap);
        mType = Response.Type.NUSRNK;
        parseInfo(hashMap);
    }
}
