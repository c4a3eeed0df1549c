/*
 * Event that carries a video's stream response and info response together.
 */
package com.evmeto.tv.tvideo.activity.vod.params

import com.evmeto.tv.tvideo.activity.vod.layer.VodDanmuLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodDotLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodMainLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodSettingsLayer
import com.evmeto.tv.tvideo.activity.vod.layer.VodStatusLayer
import com.evmeto.tv.tvideo.data.VideoInfoResp
import com.evmeto.tv.tvideo.data.VideoStreamResp
import com.evmeto.tv.tvideo.layer.KeyProvider

/**
 * 视频数据事件
 */
class VideoDataEvent(
    val videoStream: VideoStreamResp,
    val videoInfo: VideoInfoResp
) : KeyProvider() {

    /**
     * Keyed by five layer class names: main, dot, danmu, status and settings, so one event lists
     * every layer that uses the video data.
     */
    override fun getKeys(): Array<String> = arrayOf(
        VodMainLayer::class.java.name,
        VodDotLayer::class.java.name,
        VodDanmuLayer::class.java.name,
        VodStatusLayer::class.java.name,
        VodSettingsLayer::class.java.name
    )

}
