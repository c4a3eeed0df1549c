/*
 * Every public method ends in print with an Android priority. The one-argument debug and error
 * overloads use the default tag, and setEnabled switches all output off at once.
 */
package com.evmeto.tv.frame.log;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

/**
 * The app's static log facade: a tag, a message and its arguments (formatted into a message that has
 * a format specifier, else appended). A Throwable as the last argument is logged with its stack trace.
 */
public class Logger {

    private static final String DEFAULT_TAG = "TVideo";

    /**
     * Read by print on every call; while false, messages are dropped before any formatting work is
     * done.
     */
    private static boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void verbose(String tag, Object msg, Object... args) {
        print(Log.VERBOSE, tag, msg, args);
    }

    public static void debug(String msg) {
        print(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void debug(String tag, Object msg, Object... args) {
        print(Log.DEBUG, tag, msg, args);
    }

    public static void info(String tag, Object msg, Object... args) {
        print(Log.INFO, tag, msg, args);
    }

    public static void error(String msg) {
        print(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void error(String tag, Object msg, Object... args) {
        print(Log.ERROR, tag, msg, args);
    }

    private static void print(int priority, String tag, Object msg, Object... args) {
        if (!enabled) {
            return;
        }
        String text = String.valueOf(msg);
        Throwable throwable = null;
        // Only the last argument is checked: with args (x, e), the Throwable e is removed and args
        // becomes (x), so e is neither formatted nor joined into the text.
        if (args.length > 0 && args[args.length - 1] instanceof Throwable) {
            throwable = (Throwable) args[args.length - 1];
            args = Arrays.copyOf(args, args.length - 1);
        }
        if (args.length > 0) {
            // With args ("size %d", 3) the text is "size 3", while ("size", 3, 4) gives "size 3
            // 4"; with no args the message is logged as it stands.
            text = text.contains("%") ? String.format(text, args) : text + " " + TextUtils.join(" ", args);
        }
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        // A null tag falls back to the default tag.
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, text);
    }
}
