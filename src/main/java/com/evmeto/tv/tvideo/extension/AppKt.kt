/*
 * Top-level shortcuts that send screen width, toasts and log lines to DeviceUtils, ToastUtils and
 * Logger, using the TVApplication instance wherever a context is needed.
 */
package com.evmeto.tv.tvideo.extension

import com.evmeto.tv.tvideo.application.TVApplication
import com.evmeto.tv.tvideo.utils.DeviceUtils
import com.evmeto.tv.tvideo.utils.ToastUtils

fun screenWidth(): Int {
    return DeviceUtils.getRealWidth(TVApplication.getInstance())
}

fun showToast(msg: String) {
    ToastUtils.show(msg);
}

fun logDebug(tag: String, msg: String) {
    com.evmeto.tv.frame.log.Logger.debug(tag, msg)
}

fun logError(tag: String, msg: String) {
    com.evmeto.tv.frame.log.Logger.error(tag, msg)
}
