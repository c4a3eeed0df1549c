/*
 * Parses numeric strings leniently, returning a default instead of throwing. It formats counts in
 * units of 10,000 (万) and 100,000,000 (亿). formatCountString chains parseCeilLong into
 * formatLongCount.
 */
package com.evmeto.tv.tvideo.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class NumberUtils {

    public static int parseInt(String str) {
        return parseIntOrDefault(str, 0);
    }

    /**
     * 解析int类型数字，带默认值
     *
     * @param str
     * @param def
     * @return
     */
    public static int parseIntOrDefault(String str, int def) {
        if (!TextUtils.isEmpty(str)) {
            try {
                // Parses as a double and rounds up, so "2.1" gives 3 and "-2.5" gives -2; any
                // parse failure keeps def.
                def = Double.valueOf(Math.ceil(Double.valueOf(Double.parseDouble(str)))).intValue();
            } catch (Exception e) {
            }
        }
        return def;
    }

    /**
     * 转换xx万人
     *
     * @param num
     * @return
     */
    public static String formatCount(int num) {
        // The threshold is 100,000,000, which switches the unit to 亿.
        int million = 10000 * 10000;
        if (num >= million) {
            // One decimal place: 123456789 gives "1.2亿" and 123456 gives "12.3万". The width of 2
            // never pads these, and negative numbers fall to the plain branch.
            return String.format("%2.1f", num / (million * 1d)) + "亿";
        } else if (num >= 10000) {
            return String.format("%2.1f", num / 10000d) + "万";
        } else {
            return String.valueOf(num);
        }
    }

    public static String formatLongCount(long num) {
        return num < 10000 ? String.valueOf(num) : (num < 10000 * 10000 ?
                (String.format("%2.1f", num / 10000d) + "万") : (String.format("%2.1f", num / (10000 * 10000 * 1d)) + "亿"));
    }

    /**
     * 解析long类型数字，失败返回0
     *
     * @param str
     * @return
     */
    public static long parseLong(String str) {
        long mIntNumBer = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                // Unlike parseCeilLong, decimals such as "1.5" fail here and return 0.
                mIntNumBer = Long.parseLong(str);
            } catch (NumberFormatException ne) {
                ne.printStackTrace();
            }
        }
        return mIntNumBer;
    }

    /**
     * 解析数字并向上取整为long，失败返回0
     *
     * @param str
     * @return
     */
    public static long parseCeilLong(String str) {
        long mIntNumBer = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                mIntNumBer = Double.valueOf(Math.ceil(Double.valueOf(Double.parseDouble(str)))).longValue();
            } catch (Exception ne) {
            }
        }
        return mIntNumBer;
    }

    public static String formatCountString(String str) {
        return formatLongCount(parseCeilLong(str));
    }

    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) return false;
        // Only ASCII digits match, so "-1" and "1.5" are false. The empty string is already
        // rejected above.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }
}
