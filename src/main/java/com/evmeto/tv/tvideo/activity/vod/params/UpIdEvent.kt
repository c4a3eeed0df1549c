/*
 * Event carrying an up id string; getKeys returns null.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.layer.KeyProvider

class UpIdEvent(val upId: String) : KeyProvider() {
    override fun getKeys(): Array<String>? {
        return null
    }
}
