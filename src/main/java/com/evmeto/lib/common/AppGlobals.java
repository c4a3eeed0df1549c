/*
 * Holds library-wide static settings: the application instance, debug flag, channel and level.
 */
package com.evmeto.lib.common;

import android.app.Application;

/**
 * lib 全局变量
 */
public class AppGlobals {
    public static Application application;
    public static boolean debugMode;
    public static String channel;
    public static int level;
}
