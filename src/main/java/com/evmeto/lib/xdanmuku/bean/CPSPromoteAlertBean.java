/*
 * Tags a promotion alert as Type.CPS_PROMOTE. The map constructor hands both this object and the
 * decoded map to MessagePack.getCPSPromoteAlertMsgBean, which fills it.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CPSPromoteAlertBean extends Response implements Serializable {

    public CPSPromoteAlertBean() {
        mType = Type.CPS_PROMOTE;
    }

    public CPSPromoteAlertBean(HashMap<String, String> data) {
        super(data);
        mType = Type.CPS_PROMOTE;
        MessagePack.getCPSPromoteAlertMsgBean(this, data);
    }
}
