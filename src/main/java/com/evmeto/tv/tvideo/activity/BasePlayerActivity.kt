package com.evmeto.tv.tvideo.activity

import com.evmeto.tv.tvideo.layer.player.AbstractPlayerLayer
import com.evmeto.tv.tvideo.layer.player.PlayerController

/**
 * Each hook only forwards to the player controller and does nothing while getPlayerController()
 * returns null.
 */
abstract class BasePlayerActivity : VideoActivity<AbstractPlayerLayer, PlayerController>() {
    override fun setPlayerSize(width: Int, height: Int) {
        getPlayerController()?.onPlayerInfo(width, height)
    }

    override fun setVideoUrl(url: String) {
        getPlayerController()?.setVideoPath(url)
    }

    override fun setPlayerOffset(x: Int, y: Int) {
        getPlayerController()?.onPlayerError(x, y)
    }

    override fun setPlayerMode(mode: Int) {
        getPlayerController()?.onPlayerBufferingSpeed(mode)
    }

    override fun play() {
        // The base class runs before the controller call, and pause() keeps the same order.
        super.play()
        getPlayerController()?.pausePlayback()
    }

    override fun pause() {
        super.pause()
        getPlayerController()?.stopPlayback()
    }

    override fun onPlayerCreate() {
        getPlayerController()?.getActivity2()
    }

    override fun onPlayerPrepared() {
        getPlayerController()?.getHandler3()
    }

    override fun onPlayerPause() {
        getPlayerController()?.clearLayers()
    }

    override fun onPlayerDestroy() {
        getPlayerController()?.onRenderingStart()
    }

    override fun onPlayerError() {
        getPlayerController()?.onPlayerBufferingEnd()
    }

    override fun onPlayerReset() {
        getPlayerController()?.onPlayerBufferingStart()
    }
}
