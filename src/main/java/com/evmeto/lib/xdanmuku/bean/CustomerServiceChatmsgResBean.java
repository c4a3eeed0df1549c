/*
 * Wraps one CustomerServiceChatmsgBean as the payload of a KFCHATMSGRES response. The map
 * constructor runs super(map), sets the type, then passes itself and the map to
 * MessagePack.getCustomerServiceChatmsgRes. The payload field starts null until
 * setCustomerServiceChatmsgBean is called.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerServiceChatmsgResBean extends Response implements Serializable {

    private CustomerServiceChatmsgBean customerServiceChatmsgBean;

    public CustomerServiceChatmsgResBean() {
        mType = Type.KFCHATMSGRES;
    }

    public CustomerServiceChatmsgResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.KFCHATMSGRES;
        MessagePack.getCustomerServiceChatmsgRes(this, map);
    }

    public CustomerServiceChatmsgBean getCustomerServiceChatmsgBean() {
        return customerServiceChatmsgBean;
    }

    public void setCustomerServiceChatmsgBean(CustomerServiceChatmsgBean customerServiceChatmsgBean) {
        this.customerServiceChatmsgBean = customerServiceChatmsgBean;
    }
}
