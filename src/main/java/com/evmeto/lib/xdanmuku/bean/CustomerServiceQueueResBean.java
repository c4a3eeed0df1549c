/*
 * Wraps one CustomerServiceQueueBean as the payload of a QUEUEKFRES response. The map constructor
 * calls super(map), sets the type, then passes itself and the map to
 * MessagePack.getCustomerServiceQueueRes. After the no-argument constructor the payload stays null
 * until the setter runs.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerServiceQueueResBean extends Response implements Serializable {

    private CustomerServiceQueueBean customerServiceQueueBean;

    public CustomerServiceQueueResBean() {
        mType = Type.QUEUEKFRES;
    }

    public CustomerServiceQueueResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.QUEUEKFRES;
        MessagePack.getCustomerServiceQueueRes(this, map);
    }

    public CustomerServiceQueueBean getCustomerServiceQueueBean() {
        return customerServiceQueueBean;
    }

    public void setCustomerServiceQueueBean(CustomerServiceQueueBean customerServiceQueueBean) {
        this.customerServiceQueueBean = customerServiceQueueBean;
    }
}
