/*
 * A Gson-mapped, Serializable holder of one server's domain, ip and port, each kept as the JSON
 * string and settable so that callers can fill in or rewrite an entry.
 */
package com.evmeto.tv.tvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A danmu socket server: the video's barrage_ip entries and the start config's barrage servers.
 */
public class DanmuServerInfo implements Serializable {

    @SerializedName("domain")
    private String domain;
    @SerializedName("ip")
    private String ip;
    /**
     * The port stays text as delivered, so nothing here checks that it is a number.
     */
    @SerializedName("port")
    private String port;

    public String getDomain() {
        return domain;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
