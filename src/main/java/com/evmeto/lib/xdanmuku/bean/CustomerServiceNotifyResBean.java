/*
 * Wraps one CustomerServiceNotifyBean as the payload of a SESSIONNOTIFY response. The map
 * constructor calls super(map), sets the type, then passes itself and the map to
 * MessagePack.getCustomerServiceNotifyRes. The payload stays null after the no-argument
 * constructor until the setter runs.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerServiceNotifyResBean extends Response implements Serializable {

    private CustomerServiceNotifyBean customerServiceNotifyBean;

    public CustomerServiceNotifyResBean() {
        mType = Type.SESSIONNOTIFY;
    }

    public CustomerServiceNotifyResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SESSIONNOTIFY;
        MessagePack.getCustomerServiceNotifyRes(this, map);
    }

    public CustomerServiceNotifyBean getCustomerServiceNotifyBean() {
        return customerServiceNotifyBean;
    }

    public void setCustomerServiceNotifyBean(CustomerServiceNotifyBean customerServiceNotifyBean) {
        this.customerServiceNotifyBean = customerServiceNotifyBean;
    }
}
