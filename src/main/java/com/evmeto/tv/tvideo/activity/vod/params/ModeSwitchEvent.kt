/*
 * Event carrying a mode number, keyed by the main and status layers' class names.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.activity.vod.layer.VodMainLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodStatusLayer
import com.evmeto.tv.tvideo.layer.KeyProvider

/**
 * 模式切换事件
 */
class ModeSwitchEvent(val mode: Int) : KeyProvider() {

    /**
     * The companion value is shared across all instances, starts at 1 and is separate from each
     * event's mode field.
     */
    companion object {
        /**
         * 当前模式
         */
        private var currentMode = 1

        /**
         * 获取当前模式
         */
        fun getCurrentMode(): Int {
            return currentMode
        }
    }


    override fun getKeys(): Array<String> = arrayOf(
        VodMainLayer::class.java.name,
        VodStatusLayer::class.java.name
    )
}
