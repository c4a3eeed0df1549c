/*
 * Event with no payload, keyed by the class names of the main layer and the status layer.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.activity.vod.layer.VodMainLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodStatusLayer
import com.evmeto.tv.tvideo.layer.KeyProvider

class MainStatusLayersEvent : KeyProvider() {
    override fun getKeys(): Array<String> = arrayOf(
        VodMainLayer::class.java.name,
        VodStatusLayer::class.java.name
    )
}
