/*
 * Parses count strings leniently and shortens large counts with the Chinese units for 10^4 and
 * 10^8.
 */
package com.evmeto.tv.tvideo.utils;

import android.text.TextUtils;

public class NumberUtils2 {
    public static int parseIntSafe(String str) {
        // Gives 0 for null, empty or unparsable text, such as "12a" or a value beyond int range.
        int num = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                num = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return num;
    }

    /**
     * Uses thresholds 10^8 (亿) and 10^4 (万) with one decimal: 123456 gives "12.3万" and 9999 stays
     * "9999". String.format follows the default locale, so the decimal mark can vary. Negative
     * counts pass through unchanged.
     */
    public static String formatCount(int count) {
        String num;
        if (count >= 100000000) {
            num = String.format("%2.1f", count / 100000000d) + "亿";
        } else if (count >= 10000) {
            num = String.format("%2.1f", count / 10000d) + "万";
        } else {
            num = String.valueOf(count);
        }
        return num;
    }

    public static String formatCountString(String countString) {
        int num = parseIntSafe(countString);
        return formatCount(num);
    }
}
