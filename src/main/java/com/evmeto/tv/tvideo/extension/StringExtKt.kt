package com.evmeto.tv.tvideo.extension

import com.evmeto.tv.tvideo.tools.TimeUtils
import com.evmeto.tv.tvideo.utils.NumberUtils
import com.evmeto.tv.tvideo.utils.StringUtils

// <![CDATA[大神在线]]>
fun String.clean(): String {
    return StringUtils.clean(this)
}

fun String.sideTrim(str: String): String {
    return StringUtils.sideTrim(this, str)
}

/**
 * Same name as the standard library's String.toInt, but parses through NumberUtils.parseInt;
 * check which one a call resolves to.
 */
fun String.toInt(): Int {
    return NumberUtils.parseInt(this);
}

fun String.formatText(): String {
    return NumberUtils.formatCountString(this)
}

fun String.normalize(): String {
    return with(TimeUtils) { extractSessionTime() }
}
