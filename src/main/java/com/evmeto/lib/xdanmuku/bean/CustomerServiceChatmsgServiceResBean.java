/*
 * Wraps a CustomerServiceChatmsgServiceBean as the payload of a response typed KFCHATMSG.
 * CustomerServiceChatmsgResBean uses KFCHATMSGRES instead. The map constructor runs super(map),
 * sets the type and then passes itself and the map to
 * MessagePack.getCustomerServiceChatmsgServiceRes.
 */
package com.evmeto.lib.xdanmuku.bean;

import com.evmeto.lib.xdanmuku.utils.MessagePack;
import com.evmeto.lib.xdanmuku.utils.Response;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerServiceChatmsgServiceResBean extends Response implements Serializable {

    /**
     * Stays null after the no-argument constructor until setCustomerServiceChatmsgServiceBean
     * runs.
     */
    private CustomerServiceChatmsgServiceBean customerServiceChatmsgServiceBean;

    public CustomerServiceChatmsgServiceResBean() {
        mType = Type.KFCHATMSG;
    }

    public CustomerServiceChatmsgServiceResBean(HashMap<String, String> map) {
        super(map);
        mType = Type.KFCHATMSG;
        MessagePack.getCustomerServiceChatmsgServiceRes(this, map);
    }

    public CustomerServiceChatmsgServiceBean getCustomerServiceChatmsgServiceBean() {
        return customerServiceChatmsgServiceBean;
    }

    public void setCustomerServiceChatmsgServiceBean(CustomerServiceChatmsgServiceBean customerServiceChatmsgServiceBean) {
        this.customerServiceChatmsgServiceBean = customerServiceChatmsgServiceBean;
    }
}
