/*
 * Event carrying nullable member info, keyed only by the settings layer's class name.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.lib.xdanmuku.bean.VideoMemberInfo
import com.evmeto.tv.tvideo.activity.vod.layer.VodSettingsLayer
import com.evmeto.tv.tvideo.layer.KeyProvider

class MemberInfoEvent(val memberInfo: VideoMemberInfo?) : KeyProvider() {
    override fun getKeys(): Array<String> = arrayOf(
        VodSettingsLayer::class.java.name
    )
}
