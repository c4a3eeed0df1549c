/*
 * Event carrying start, end and total values, keyed only by the settings layer's class name.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.activity.vod.layer.VodSettingsLayer
import com.evmeto.tv.tvideo.layer.KeyProvider

class ProgressEvent(
    val start: Long,
    val end: Long,
    val total: Long
) : KeyProvider() {
    override fun getKeys(): Array<String> = arrayOf(
        VodSettingsLayer::class.java.name
    )
}
