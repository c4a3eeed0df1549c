/*
 * Holds the result of a lottery check with is_pass, activity_id, type and remark, tagged Type.LDA.
 * The map constructor passes the map to Response, sets the tag and then calls
 * MessagePack.getLotteryCheckBean to fill the fields.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class LotteryCheckBean extends Response implements Serializable {
    /**
     * Package-private and initialised to empty strings, so callers get empty values rather than
     * null when a field was not filled in.
     */
    String is_pass         = "";   //是否通过
    String activity_id     = "";   //活动ID
    String type            = "";

    String remark          = "";

    public LotteryCheckBean() {
        mType = Type.LDA;
    }

    public LotteryCheckBean(HashMap<String, String> map) {
        super(map);
        mType = Type.LDA;
        MessagePack.getLotteryCheckBean(this, map);
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists the four fields in declaration order.
        return "LotteryCheckBean{" + "is_pass='" + is_pass + '\'' + ", activity_id='" + activity_id + '\'' + ", type='"
                + type + '\'' + ", remark='" + remark + '\'' + '}';
    }
}
