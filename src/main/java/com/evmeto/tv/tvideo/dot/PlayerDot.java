/*
 * Carries one player event report whose fields PlayerDotManager.sendDot fills through chainable
 * setters; the instance is then put in a one-element list, logged through GsonUtils and encoded by
 * the provider. platform, playerVersion, stream and errorCode have fixed defaults and no setter,
 * so every report carries those values.
 */
package com.evmeto.tv.tvideo.dot;

import java.io.Serializable;

public class PlayerDot implements Serializable {

    private String userId;

    private String pointId;

    private String platform = "android_nxl";
    private String playerVersion = "45";

    private String stream = "";

    private String pid;
    private String errorCode = "0";

    private String netType;

    /**
     * Filled from PlayerDotManager's status field rather than from a site name.
     */
    private String site;

    private String surl;

    private String tag;

    private String ext;

    private String detail;

    private String ps;

    public PlayerDot setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PlayerDot setPointId(String pointId) {
        this.pointId = pointId;
        return this;
    }

    public PlayerDot setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public PlayerDot setPs(String ps) {
        this.ps = ps;
        return this;
    }

    public PlayerDot setSurl(String surl) {
        this.surl = surl;
        return this;
    }

    public PlayerDot setExt(String ext) {
        this.ext = ext;
        return this;
    }

    public PlayerDot setNetType(String net) {
        this.netType = net;
        return this;
    }

    public PlayerDot setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public PlayerDot setSite(String site) {
        this.site = site;
        return this;
    }

    public PlayerDot setDetail(String detail) {
        this.detail = detail;
        return this;
    }
}
