/*
 * Holds a code, an expiry and a URL parsed by Gson, with public fields and accessor pairs over
 * them.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QrCodeBean implements Serializable {

    @SerializedName("code")
    public String code;
    /**
     * Because the field is an int, Gson fills it from a JSON number and leaves it at 0 when the
     * key is absent; a value that is not numeric makes parsing fail.
     */
    @SerializedName("expire")
    public int expire;
    @SerializedName("url")
    public String url;

    public String getCode() {
        return code;
    }

    public int getExprie() {
        return expire;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExprie(int expire) {
        this.expire = expire;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "QrCodeBean {" +
                "url = '" + url + '\'' +
                "code = '" + code + '\'' +
                "expire = '" + expire +
                '}';
    }
}
