package com.evmeto.tv.tvideo.utils;

import android.content.Context;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;
import java.util.zip.ZipFile;

/**
 * The distribution channel written into the installed APK's zip comment as properties lines
 * ("channelId=…", "marketName=…"), which signing leaves alone.
 */
public class ChannelReader {

    private final String channelId;
    private final String marketName;

    private ChannelReader(String channelId, String marketName) {
        this.channelId = channelId;
        this.marketName = marketName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getMarketName() {
        return marketName;
    }

    public static class ChannelInfoReader {

        /**
         * Throws when the package or its APK cannot be read; a missing comment gives null values.
         */
        public static ChannelReader read(Context context, String packageName) throws Exception {
            String apkPath = context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
            ZipFile zipFile = new ZipFile(apkPath);
            Properties properties = new Properties();
            try {
                String comment = zipFile.getComment();
                if (comment != null) {
                    properties.load(new StringReader(comment));
                }
            } finally {
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
            return new ChannelReader(properties.getProperty("channelId"), properties.getProperty("marketName"));
        }
    }
}
