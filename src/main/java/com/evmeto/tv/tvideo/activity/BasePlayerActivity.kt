/*
 * Routes player callbacks and play/pause commands to a PlayerController, the layer manager that
 * VideoActivity holds for AbstractPlayerLayer layers. Each override passes its arguments on
 * unchanged. play and pause run the superclass step first, then tell the controller to start or
 * stop playback; while the manager is null, every call is skipped.
 */
package com.evmeto.tv.tvideo.activity

import com.evmeto.tv.tvideo.layer.player.AbstractPlayerLayer
import com.evmeto.tv.tvideo.layer.player.PlayerController

abstract class BasePlayerActivity : VideoActivity<AbstractPlayerLayer, PlayerController>() {
    /**
     * Returns layerManager as is; callers use safe calls, so a null manager turns them into
     * no-ops.
     */
    fun getPlayerController(): PlayerController? = layerManager

    override fun onPlayerInfo(what: Int, extra: Int) {
        getPlayerController()?.onPlayerInfo(what, extra)
    }

    override fun setVideoPath(url: String) {
        getPlayerController()?.setVideoPath(url)
    }

    override fun onPlayerError(what: Int, extra: Int) {
        getPlayerController()?.onPlayerError(what, extra)
    }

    override fun onPlayerBufferingSpeed(speed: Int) {
        getPlayerController()?.onPlayerBufferingSpeed(speed)
    }

    override fun play() {
        super.play()
        getPlayerController()?.startPlayback()
    }

    override fun pause() {
        super.pause()
        getPlayerController()?.stopPlayback()
    }

    override fun onPlayerPrepared() {
        getPlayerController()?.onPlayerPrepared()
    }

    override fun onPlayerProgressChanged() {
        getPlayerController()?.onPlayerProgressChanged()
    }

    override fun onPlayerComplete() {
        getPlayerController()?.onPlayerComplete()
    }

    override fun onRenderingStart() {
        getPlayerController()?.onRenderingStart()
    }

    override fun onPlayerBufferingEnd() {
        getPlayerController()?.onPlayerBufferingEnd()
    }

    override fun onPlayerBufferingStart() {
        getPlayerController()?.onPlayerBufferingStart()
    }
}
