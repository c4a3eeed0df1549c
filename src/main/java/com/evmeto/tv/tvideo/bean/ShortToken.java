/*
 * Holds a token record that Gson parses from snake_case keys into camelCase public fields, with
 * accessor pairs and a toString over every field.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShortToken implements Serializable {

    @SerializedName("uid")
    public String uid;
    /**
     * Fields are public as well as wrapped by accessors, so code may assign them directly without
     * going through the setters.
     */
    @SerializedName("short_token")
    public String shortToken;
    @SerializedName("biz_type")
    public String bizType;
    @SerializedName("long_token_id")
    public String longTokenId;
    @SerializedName("client_type")
    public String clientType;
    /**
     * expire_in is kept as a String, so computing an expiry needs the caller to parse it, and null
     * means the key was absent.
     */
    @SerializedName("expire_in")
    public String expireIn;

    public String getBizType() {
        return bizType;
    }

    public String getClientType() {
        return clientType;
    }

    public String getExpireIn() {
        return expireIn;
    }

    public String getLongTokenId() {
        return longTokenId;
    }

    public String getShortToken() {
        return shortToken;
    }

    public String getUid() {
        return uid;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setExpireIn(String expireIn) {
        this.expireIn = expireIn;
    }

    public void setLongTokenId(String longTokenId) {
        this.longTokenId = longTokenId;
    }

    public void setShortToken(String shortToken) {
        this.shortToken = shortToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    /**
     * Prints every field in full, including shortToken and longTokenId, so any log of this string
     * contains the token value.
     */
    @Override
    public String toString() {
        return "ShortToken{" +
                "uid='" + uid + '\'' +
                ", shortToken='" + shortToken + '\'' +
                ", bizType='" + bizType + '\'' +
                ", longTokenId='" + longTokenId + '\'' +
                ", clientType='" + clientType + '\'' +
                ", expireIn='" + expireIn + '\'' +
                '}';
    }
}
