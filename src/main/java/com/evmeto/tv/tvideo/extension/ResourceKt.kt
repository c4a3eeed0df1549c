/*
 * Formats counts through NumberUtils and reads dimension resources as pixel floats from the
 * application's resources.
 */
package com.evmeto.tv.tvideo.extension

import com.evmeto.tv.tvideo.application.TVApplication
import com.evmeto.tv.tvideo.utils.NumberUtils

fun Int.formatOnlineNum(): String {
    return NumberUtils.formatCount(this);
}

fun getDimensionPx(id: Int): Float {
    return TVApplication.getInstance().resources.getDimension(id)
}
