/*
 * Holds one analytics event built from a "tag|roomId" code string, with platform, site and SDK
 * defaults, and chainable setters that each return this so DotManager can fill every field in one
 * expression.
 */
package com.evmeto.tv.tvideo.dot;

import java.io.Serializable;

/**
 * 打点模型
 */
public class Dot implements Serializable {

    private String tag;
    private String roomId;

    private String userId;
    private String time;
    private String channel;

    private String ext;
    private String oct;
    private String appVersion;
    private String sessionId;
    private String extra = "";
    private String netType;
    private String sdkVersion = "0";
    private String site = "host_site";
    private String platform = "android_nxl";

    private String deviceId;

    /**
     * Splits on a literal pipe (split takes a regex, hence the escape); anything but exactly two
     * parts yields null, so "a", "a|b|c" and "a|" (split drops the trailing empty part) are all
     * rejected.
     */
    public static Dot parse(String dotUrl) {
        String[] items = dotUrl.split("\\|");
        if (items.length != 2) return null;
        return new Dot()
                .setTag(items[0])
                .setRoomId(items[1])
                .setSite(siteFor(items[1]));
    }

    /**
     * Only the exact room id "com_module" maps to "host_site"; every other value, null included,
     * maps to "video".
     */
    public static String siteFor(String roomId) {
        return "com_module".equals(roomId) ? "host_site" : "video";
    }

    public String getSite() {
        return site;
    }

    /**
     * Null is reported as an empty string, so callers such as DotManager.resolveId get "" rather
     * than null.
     */
    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public Dot setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getOct() {
        return oct;
    }

    public Dot setChannel(String channelCode) {
        this.channel = channelCode;
        return this;
    }

    public Dot setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Dot setSite(String site) {
        this.site = site;
        return this;
    }

    public Dot setNetType(String net) {
        this.netType = net;
        return this;
    }

    public Dot setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Dot setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public Dot setExt(String ext) {
        this.ext = ext;
        return this;
    }

    public Dot setTime(String time) {
        this.time = time;
        return this;
    }

    public Dot setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public Dot setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public Dot setOct(String oct) {
        this.oct = oct;
        return this;
    }
}
