/*
 * Models a broadcast about a user's gift as eight string fields that default to null. The map
 * constructor calls super(map), sets Type.SMRGYWRV2, then gives itself and the map to
 * MessagePack.getShopBrodacast; the bare constructor sets only the tag and leaves every field for
 * the setters.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class ShopBrodacastBean extends Response implements Serializable {

    private String type;//血统等级
    private String rid;//房间号
    private String tuid;//用户id
    private String ftype;//血统啊啊啊
    private String un;//用户名称
    private String gn;//富豪礼物名称
    /**
     * Kept as a string, so any check on it compares text rather than a boolean.
     */
    private String is_show;//是否全服
    private String ywn;//礼物名称 宇宙炫光

    public ShopBrodacastBean() {
        super();
        mType = Type.SMRGYWRV2;
    }

    public ShopBrodacastBean(HashMap<String, String> map) {
        super(map);
        // mType is the inherited message tag and is distinct from the type field declared above.
        mType = Type.SMRGYWRV2;
        MessagePack.getShopBrodacast(this, map);
    }

    public String getFtype() {
        return ftype;
    }

    public String getGn() {
        return gn;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getRid() {
        return rid;
    }

    public String getTuid() {
        return tuid;
    }

    public String getType() {
        return type;
    }

    public String getUn() {
        return un;
    }

    public String getYwn() {
        return ywn;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public void setYwn(String ywn) {
        this.ywn = ywn;
    }

    /**
     * Builds a one-line dump of all eight fields; a field that was never set prints as the text
     * null.
     */
    @Override
    public String toString() {
        return "ShopBrodacastBean{" +
                "type='" + type + '\'' +
                ", rid=" + rid + '\'' +
                ", tuid=" + tuid + '\'' +
                ", ftype=" + ftype + '\'' +
                ", un=" + un + '\'' +
                ", gn=" + gn + '\'' +
                ", is_show=" + is_show + '\'' +
                ", ywn=" + ywn + '\'' +
                '}';
    }
}
