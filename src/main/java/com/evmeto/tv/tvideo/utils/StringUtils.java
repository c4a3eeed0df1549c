/*
 * Text helpers. stripHtml renders HTML to plain text through Html.fromHtml, clean unwraps CDATA,
 * sideTrim strips a repeated regex from both ends, and removeBracketTags edits bracket tags out of
 * a string. Each returns "" for an empty or null string.
 */
package com.evmeto.tv.tvideo.utils;

import android.text.Html;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    @SuppressWarnings("deprecation")
    public static String stripHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // Surrounding whitespace is trimmed first, and entities such as &amp; come back decoded.
        return String.valueOf(Html.fromHtml(html.trim()));
    }

    /**
     * 去掉 [] 标签内的内容
     * @param str,tag
     * @return
     */
    public static String removeBracketTags(String str, String tag) {
        if(TextUtils.isEmpty(str)||TextUtils.isEmpty(tag)){
            return "";
        }
        // A string is edited only when a "[" appears before its last "]"; otherwise it is returned
        // unchanged.
        if(str.indexOf("[")!=-1&&str.indexOf("[")<str.lastIndexOf("]")){
        try {
            Integer start=0;
            Integer end=0;

            int length = str.length();
            // The tag is quoted, so regex characters in it match literally, and matching ignores
            // case.
            Pattern p = Pattern.compile("\\["+Pattern.quote(tag)+"=|\\]",

                Pattern.CASE_INSENSITIVE);
            p.matcher(new StringBuffer(str));
            Matcher m = p.matcher(str);
            while (m.find()) {
                String html = m.group();
                if(html.contains("[room=")){
                    start = m.end();
                }

                if(html.contains("]")){
                    end = m.end() - m.group().length()+1;
                }
            }

            // Any exception from this splice is swallowed, and str is returned as given.
            str = str.substring(0, start - 6)
                    + str.substring(start, end - 1) + str.substring(end, length);
        } catch (Exception e) {

        }}
        return str;
    }

    /**
     * Unwraps a CDATA section ("<![CDATA[text]]>" gives "text") and trims; null gives "".
     */
    public static String clean(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        str = str.trim();
        if (str.startsWith("<![CDATA[") && str.endsWith("]]>")) {
            str = str.substring("<![CDATA[".length(), str.length() - "]]>".length());
        }
        return str.trim();
    }

    /**
     * Removes every match of the regex at the start and at the end of str; null gives "".
     */
    public static String sideTrim(String str, String regex) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // regex is inserted raw, so sideTrim("--a--", "-") gives "a", while "." would match any
        // character.
        return str.replaceAll("^(" + regex + ")+|(" + regex + ")+$", "");
    }
}
