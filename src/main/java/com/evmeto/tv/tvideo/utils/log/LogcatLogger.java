/*
 * Logger that writes info and error messages to Android logcat and needs no setup.
 */
package com.evmeto.tv.tvideo.utils.log;

import android.util.Log;

public class LogcatLogger implements Logger {

    @Override
    public void init() {

    }

    @Override
    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
