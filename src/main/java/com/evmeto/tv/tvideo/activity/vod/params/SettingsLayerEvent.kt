/*
 * Event with no payload, keyed only by the settings layer's class name.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.activity.vod.layer.VodSettingsLayer
import com.evmeto.tv.tvideo.layer.KeyProvider

class SettingsLayerEvent : KeyProvider() {
    override fun getKeys(): Array<String> = arrayOf(
        VodSettingsLayer::class.java.name
    )
}
