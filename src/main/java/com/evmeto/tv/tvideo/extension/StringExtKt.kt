package com.evmeto.tv.tvideo.extension

import com.evmeto.tv.tvideo.tools.TimeUtils
import com.evmeto.tv.tvideo.utils.DYNumberUtils
import com.evmeto.tv.tvideo.utils.DYStrUtils
import com.evmeto.tv.tvideo.utils.NumberUtils2

// <![CDATA[大神在线]]>
fun String.clean(): String {
    return DYStrUtils.clean(this)
}

fun String.sideTrim(str: String): String {
    return DYStrUtils.sideTrim(this, str)
}

/**
 * Same name as the standard library's String.toInt, but parses through DYNumberUtils.parseInt;
 * check which one a call resolves to.
 */
fun String.toInt(): Int {
    return DYNumberUtils.parseInt(this);
}

fun String.formatText(): String {
    return NumberUtils2.formatCountString(this)
}

fun String.normalize(): String {
    return TimeUtils.extractSessionTime(this)
}
