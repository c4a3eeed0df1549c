/*
 * Converts any Number, Int or fractional, from dp to pixels through DisplayUtils with the
 * application context.
 */
package com.evmeto.tv.tvideo.extension

import com.evmeto.tv.tvideo.application.TVApplication
import com.evmeto.tv.tvideo.utils.DisplayUtils

fun Number.toPixels(): Int {
    return DisplayUtils.dpToPx(TVApplication.getInstance(), this.toFloat())
}
