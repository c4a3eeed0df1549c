package com.evmeto.tv.tvideo.utils;

import android.text.Html;
import android.text.TextUtils;

/**
 * Html Tag
 */
public final class HtmlUtils {
    /**
     * 去掉html标签
     *
     * @param html html
     * @return 返回非html标签
     */
    public static String stripHtml(String html) {
        // Null or empty input gives "", never null. The text is trimmed before parsing.
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return String.valueOf(Html.fromHtml(html.trim()));
    }
}
