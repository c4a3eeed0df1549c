package com.evmeto.lib.okserver.download;

public class DownloadUtils {

    /**
     * The last path segment without query or fragment: "http://h/a/app.apk?v=2" gives "app.apk".
     */
    public static String getFileNameFromUrl(String url) {
        String name = url.replaceAll("[?#].*$", "");
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
