/*
 * Wraps a CustomerServiceNetworkBean as the payload of a response typed SOCKETERR. The map
 * constructor calls super(map), sets that type, then gives itself and the map to
 * MessagePack.getCustomerServiceNetworkRes. After the no-argument constructor the payload stays
 * null until setCustomerServiceNetworkBean runs.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerServiceNetworkResBean extends Response implements Serializable {

    private CustomerServiceNetworkBean customerServiceNetworkBean;

    public CustomerServiceNetworkResBean() {
        mType = Type.SOCKETERR;
    }

    public CustomerServiceNetworkResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.SOCKETERR;
        MessagePack.getCustomerServiceNetworkRes(this, map);
    }

    public CustomerServiceNetworkBean getCustomerServiceNetworkBean() {
        return customerServiceNetworkBean;
    }

    public void setCustomerServiceNetworkBean(CustomerServiceNetworkBean customerServiceNetworkBean) {
        this.customerServiceNetworkBean = customerServiceNetworkBean;
    }
}
