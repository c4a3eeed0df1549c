/*
 * Returns the current time in seconds. timeOffset is added unless it still holds the -999 marker,
 * in which case plain device time is used.
 */
package com.evmeto.tv.tvideo.utils;

public class ServerTimeUtils {

    private static long timeOffset = -999;

    /**
     * 获取服务器秒单位时间
     *
     * @return
     */
    public static long getServerTimeSeconds() {
        if (timeOffset == -999)
            return System.currentTimeMillis() / 1000;
        else
            return System.currentTimeMillis() / 1000 + timeOffset;
    }
}
