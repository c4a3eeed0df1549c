/*
 * Holds a long token string and a nested ShortToken that Gson fills from the keys "long_token" and
 * "short_token". Both values are reachable as public fields as well as through plain getters and
 * setters.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SsoTokenBean implements Serializable {
    @SerializedName("long_token")
    public String longToken;
    @SerializedName("short_token")
    public ShortToken shortToken = null;

    public String getLongToken() {
        return this.longToken;
    }

    public ShortToken getShortToken() {
        return this.shortToken;
    }

    public void setLongToken(String longToken) {
        this.longToken = longToken;
    }

    public void setShortToken(ShortToken shortToken) {
        this.shortToken = shortToken;
    }

    @Override
    public String toString() {
        // A null token prints as the text null, because string concatenation converts null
        // references that way.
        return "SsoTokenBean{longToken='" + this.longToken + '\'' + ", shortToken=" + this.shortToken + '}';
    }
}
