/*
 * Static helpers that pass a millisecond value to the shared TimeUtils instance and return its
 * result unchanged.
 */
package com.evmeto.tv.tvideo.extension;

import com.evmeto.tv.tvideo.tools.TimeUtils;

public final class TimeUtilsKt {
    public static final String formatTime(long milliseconds) {
        return TimeUtils.INSTANCE.formatDuration(milliseconds);
    }

    public static final long parseTime(long milliseconds) {
        return TimeUtils.INSTANCE.toSecondsCeil(milliseconds);
    }
}
