/*
 * Gives player layers empty default handlers for each player callback overridden here, so a
 * subclass overrides only the events it needs. A layer works on the player through videoView, and
 * start and stop are optional hooks for starting and stopping playback.
 */
package com.evmeto.tv.tvideo.layer.player

import com.evmeto.tv.tvideo.layer.BaseLayer
import tv.danmaku.ijk.media.widget.VideoView2

/**
 * 普通播放
 */
abstract class AbstractPlayerLayer : BaseLayer(), PlayerLayerListener {

    /**
     * Set only by PlayerController.onLayerAdded; null until the layer is bound.
     */
    var videoView: VideoView2? = null

    /**
     * Each override below is a no-op, so a layer that ignores an event needs no code for it.
     */
    override fun onPlayerInfo(what: Int, extra: Int) {}

    override fun setVideoPath(url: String) {}

    override fun onPlayerError(what: Int, extra: Int) {}

    override fun onPlayerBufferingSpeed(speed: Int) {}

    override fun onPlayerPrepared() {}

    override fun onPlayerProgressChanged() {}

    override fun onPlayerComplete() {}

    override fun onRenderingStart() {}

    override fun onPlayerBufferingEnd() {}

    override fun onPlayerBufferingStart() {}

    //开始播放
    open fun start() {}
    //停止播放
    open fun stop() {}
}
