/*
 * Event carrying an enabled flag, keyed by the class names of the danmu layer and the settings
 * layer.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.activity.vod.layer.VodDanmuLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodSettingsLayer
import com.evmeto.tv.tvideo.layer.KeyProvider

class DanmuSettingsToggleEvent(val enabled: Boolean) : KeyProvider() {
    override fun getKeys(): Array<String> = arrayOf(
        VodDanmuLayer::class.java.name,
        VodSettingsLayer::class.java.name
    )
}
