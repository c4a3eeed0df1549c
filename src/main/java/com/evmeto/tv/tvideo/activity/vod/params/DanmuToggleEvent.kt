/*
 * Event carrying an enabled flag, keyed only by the danmu layer's class name.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.activity.vod.layer.VodDanmuLayer
import com.evmeto.tv.tvideo.layer.KeyProvider

class DanmuToggleEvent(val enabled: Boolean) : KeyProvider() {
    override fun getKeys(): Array<String> = arrayOf(VodDanmuLayer::class.java.name)
}
