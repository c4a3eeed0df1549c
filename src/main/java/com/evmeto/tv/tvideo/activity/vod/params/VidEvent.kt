/*
 * Event carrying a vid string; getKeys returns null.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.layer.KeyProvider

class VidEvent(val vid: String) : KeyProvider() {
    override fun getKeys(): Array<String>? {
        return null
    }
}
