/*
 * Parses a ranking message: rk is copied directly, while rlist is a packed list of sub-messages.
 * That list is unescaped and split, and each piece is decoded by MessageDecode into a
 * BgrnkItemBean. A piece that throws or decodes to another type is dropped, so the list can be
 * shorter than the number of pieces.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessageDecode;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 榜单消息
 */
public class BgrnkBean extends Response implements Serializable {

    private String rk = "";
    /**
     * Created empty in the constructor and replaced wholesale by parseInfo when rlist is present.
     * It is null only if setBgrnkItems(null) is called.
     */
    private ArrayList<BgrnkItemBean> bgrnkItems;

    public BgrnkBean(HashMap<String, String> data) {
        super(data);
        bgrnkItems = new ArrayList<>();
        mType = Type.BGRNK;
        parseInfo(data);
    }

    private boolean isStrNull(String data) {
        if (null == data ||
                "null".equals(data.toLowerCase()) ||
                "".equals(data.toLowerCase()) ||
                0 == data.trim().length() ||
                "null".equals(data.trim().toLowerCase())
                ) {
            return true;
        }
        return false;
    }

    private void parseInfo(HashMap<String, String> data) {
        if (data == null) return;
        setRk(data.get("rk"));

        // When rlist is absent, blank or 'null', the empty list from the constructor is kept.
        if (!isStrNull(data.get("rlist"))) {
            //rlist 中 @A是@的转义 @S是/的转义
            String rlist = data.get("rlist").replaceAll("@A", "@").replaceAll("@S", "/").replaceAll("@A", "@");

            //rlist 按 // 分割，每一项形如
            //type@=BGRNKITEM/rrid@=.../val@=.../

            String[] rlistSplit = rlist.substring(0, rlist.length() - 2).split("//");
            // The substring drops the last two characters, the trailing '//'. For example,
            // 'rrid@=1/val@=9//rrid@=2/val@=5//' becomes 'rrid@=1/val@=9//rrid@=2/val@=5', which
            // splits into two pieces.
            ArrayList<BgrnkItemBean> bgrnkItemBeans = new ArrayList<>();
            for (String splitStr : rlistSplit) {
                try {
                    // Each piece lacks its own type key, so the prefix is added to let
                    // MessageDecode build a BgrnkItemBean from it.
                    Object obj = MessageDecode.decode("type@=BGRNKITEM/" + splitStr);
                    if (obj instanceof BgrnkItemBean) {
                        bgrnkItemBeans.add((BgrnkItemBean) obj);
                    }
                } catch (Exception e) {
                    // The failure is printed and skipped, so one malformed item does not stop the
                    // remaining items from decoding.
                    e.printStackTrace();
                }
            }
            setBgrnkItems(bgrnkItemBeans);
        }
    }

    public ArrayList<BgrnkItemBean> getBgrnkItems() {
        return bgrnkItems;
    }

    public String getRk() {
        return rk;
    }

    public void setBgrnkItems(ArrayList<BgrnkItemBean> bgrnkItems) {
        this.bgrnkItems = bgrnkItems;
    }

    public void setRk(String rk) {
        this.rk = rk;
    }

    @Override
    public String toString() {
        return "BgrnkBean{" +
                "rk='" + rk + '\'' +
                ", bgrnkItems='" + "{...}" + '\'' +
                '}';
    }
}
