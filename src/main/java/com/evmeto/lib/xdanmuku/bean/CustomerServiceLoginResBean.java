/*
 * Wraps one CustomerServiceLoginBean as the payload of a KFLOGINRES response. The map constructor
 * calls super(map), sets the type, then passes itself and the map to
 * MessagePack.getCustomerServiceLoginRes. The no-argument constructor only sets the type and
 * leaves the payload null.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerServiceLoginResBean extends Response implements Serializable {

    private CustomerServiceLoginBean customerServiceLoginBean;

    public CustomerServiceLoginResBean() {
        mType = Type.KFLOGINRES;
    }

    public CustomerServiceLoginResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.KFLOGINRES;
        MessagePack.getCustomerServiceLoginRes(this, map);
    }

    public CustomerServiceLoginBean getCustomerServiceLoginBean() {
        return customerServiceLoginBean;
    }

    public void setCustomerServiceLoginBean(CustomerServiceLoginBean customerServiceLoginBean) {
        this.customerServiceLoginBean = customerServiceLoginBean;
    }
}
