/*
 * Static front for logging that forwards every call to one Logger. init creates a Logcat-backed
 * logger once and then logs CPU and build details; info and error must not run before init, since
 * the logger starts null.
 */
package com.evmeto.tv.tvideo.utils.log;

import android.content.Context;

public class LogUtils {

    private static Logger logger = null;

    public static void init(Context context) {
        // Repeated calls do nothing after the first.
        if (logger == null) {
            logger = new LogcatLogger();
            logger.init();

            DeviceUtils.getCpuInfo();
            DeviceUtils.getBuildInfo();
        }
    }

    public static void info(String tag, String msg) {
        logger.info(tag, msg);
    }


    public static void errorWithThrowable(String tag, String msg, Throwable throwable){
        // Only the throwable's message is logged, placed before msg with a comma; "boom" and "x"
        // give "boom,x".
        logger.error(tag,throwable.getMessage()+","+msg);
    }

    public static void error(String tag, String msg) {
        logger.error(tag, msg);
    }
}
