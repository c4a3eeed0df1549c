/*
 * Serializable holder for one chat message's values, covering sender and receiver details and
 * several source values. Unlike the Response beans it takes no map, so each value is set one at a
 * time through its setter.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class CustomerServiceChatmsgServiceBean implements Serializable {
    /**
     * All thirteen values are Strings, timestamp included, so any ordering or arithmetic needs
     * parsing by whoever reads them; a value never set stays null.
     */
    private String context;
    private String contextType;
    private String receiverDid;
    private String receiverName;
    private String receiverUid;
    private String senderDid;
    private String senderName;
    private String senderUid;
    private String srcHigh;
    private String srcThumbUrl;
    private String srcUrl;
    private String srcWide;
    private String timestamp;

    public void setContext(String context) {
        this.context = context;
    }

    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    public void setReceiverDid(String receiverDid) {
        this.receiverDid = receiverDid;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverUid(String receiverUid) {
        this.receiverUid = receiverUid;
    }

    public void setSenderDid(String senderDid) {
        this.senderDid = senderDid;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public void setSrcHigh(String srcHigh) {
        this.srcHigh = srcHigh;
    }

    public void setSrcThumbUrl(String srcThumbUrl) {
        this.srcThumbUrl = srcThumbUrl;
    }

    public void setSrcUrl(String srcUrl) {
        this.srcUrl = srcUrl;
    }

    public void setSrcWide(String srcWide) {
        this.srcWide = srcWide;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
