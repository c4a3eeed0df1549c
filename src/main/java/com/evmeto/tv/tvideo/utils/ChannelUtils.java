/*
 * Reads the channel id and the market name for this package through ChannelInfoReader and caches
 * each in a static field. A failed read or an empty value falls back to a fixed default, which is
 * cached too, so the reader is not tried again.
 */
package com.evmeto.tv.tvideo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.utils.ChannelReader.ChannelInfoReader;

public class ChannelUtils {

    private static String marketName;
    private static String channelId;

    public static String getChannelId() {
        if (!TextUtils.isEmpty(channelId)) {
            return channelId;
        } else {
            try {
                Context context = TVApplication.getInstance();
                // Any exception here lands in the catch, including the one raised when read
                // returns null.
                channelId = ChannelInfoReader.read(context, context.getPackageName()).getChannelId();
            } catch (Exception e) {
                channelId = "507";
            }
            if (TextUtils.isEmpty(channelId)) {
                channelId = "507";
            }
            return channelId;
        }
    }

    public static String getMarketName() {
        if (!TextUtils.isEmpty(marketName)) {
            return marketName;
        } else {
            try {
                Context context = TVApplication.getInstance();
                // Reads the channel info again rather than sharing the result from getChannelId.
                marketName = ChannelInfoReader.read(context, context.getPackageName()).getMarketName();
            } catch (Exception e) {
                marketName = "vdymarket";
            }
            if (TextUtils.isEmpty(marketName)) {
                marketName = "vdymarket";
            }
            return marketName;
        }
    }
}
