package com.evmeto.tv.tvideo.layer.player

/**
 * Player events: VideoActivity reports them, PlayerController passes each one to every layer.
 */
interface PlayerLayerListener {
    fun onPlayerInfo(what: Int, extra: Int)

    fun setVideoPath(url: String)

    fun onPlayerError(what: Int, extra: Int)

    fun onPlayerBufferingSpeed(speed: Int)

    fun onPlayerPrepared()

    fun onPlayerProgressChanged()

    fun onPlayerComplete()

    fun onRenderingStart()

    fun onPlayerBufferingEnd()

    fun onPlayerBufferingStart()
}
