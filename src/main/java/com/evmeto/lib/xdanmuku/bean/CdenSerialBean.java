/*
 * Holds a Type.CDEN message of five strings and a list of ColorBean entries. Values come from the
 * setters or, from a raw map, from MessagePack.getCdenSerialBean, which runs after the Response
 * constructor and the mType assignment.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 游轮会消息
 *
 */

public class CdenSerialBean extends Response implements Serializable {
    private String type;
    private String uid;
    private String nn;
    private String enter;
    private String eid;
    /**
     * Starts as null, not an empty list, so callers of getColl must handle null when nothing has
     * set it.
     */
    private List<ColorBean> coll;

    /**
     * Only this constructor sets type; the map constructor leaves type null unless something
     * assigns it later.
     */
    public CdenSerialBean(String type) {
        super();
        this.type = type;
        mType = Type.CDEN;
    }

    public CdenSerialBean(HashMap<String, String> dataMap) {
        super(dataMap);
        mType = Type.CDEN;
        MessagePack.getCdenSerialBean(this, dataMap);
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<ColorBean> getColl() {
        return coll;
    }

    public String getEid() {
        return eid;
    }

    public String getEnter() {
        return enter;
    }

    public String getNn() {
        return nn;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setColl(List<ColorBean> coll) {
        this.coll = coll;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setEnter(String enter) {
        this.enter = enter;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
