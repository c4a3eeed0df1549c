package com.evmeto.tv.tvideo.extension

import com.evmeto.tv.tvideo.application.TVApplication
import com.evmeto.tv.tvideo.utils.DYNumberUtils

fun Int.formatOnlineNum(): String {
    return DYNumberUtils.getOnLineNum(this);
}

/**
 * Returns raw pixels as a Float; callers round as needed.
 */
fun getDimensionPx(id: Int): Float {
    return TVApplication.getInstance().resources.getDimension(id)
}
