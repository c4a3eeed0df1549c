/*
 * Event carrying an enabled flag, keyed only by the settings layer.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.activity.vod.layer.VodSettingsLayer
import com.evmeto.tv.tvideo.layer.KeyProvider

class SettingsToggleEvent(val enabled: Boolean) : KeyProvider() {
    override fun getKeys(): Array<String> = arrayOf(
        VodSettingsLayer::class.java.name
    )
}
