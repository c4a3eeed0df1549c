/*
 * Event carrying a vid, keyed by the class names of the main layer and the danmu layer.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.activity.vod.layer.VodDanmuLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodMainLayer
import com.evmeto.tv.tvideo.layer.KeyProvider

/**
 * VidMainDanmuEvent
 *
 * VID事件
 */
class VidMainDanmuEvent(val vid: String) : KeyProvider() {

    override fun getKeys(): Array<String>? {
        return arrayOf(
            VodMainLayer::class.java.name,
            VodDanmuLayer::class.java.name
        )
    }
}
