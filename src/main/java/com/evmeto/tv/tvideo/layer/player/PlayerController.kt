/*
 * Fans player events out to each added layer. Every listener callback runs forEachLayer and passes
 * invokeLayerAction the layer's tag, a string label and a lambda that forwards the same arguments
 * to the layer's matching method. The player reaches layers only through onLayerAdded, which sets
 * their videoView. startPlayback and stopPlayback drive the layers' start and stop hooks the same
 * way.
 */
package com.evmeto.tv.tvideo.layer.player

import android.app.Activity
import android.view.ViewGroup
import com.evmeto.tv.tvideo.extension.WeakDelegate
import com.evmeto.tv.tvideo.layer.LayerManager
import tv.danmaku.ijk.media.widget.VideoView2

class PlayerController(act: Activity, ml: ViewGroup, playerView: VideoView2) :
    LayerManager<AbstractPlayerLayer>(act, ml), PlayerLayerListener {

    /**
     * The player is held only through this delegate, and player below reads it as a nullable
     * value.
     */
    private val playerDelegate = WeakDelegate(playerView)

    val player: VideoView2? by playerDelegate

    override fun onPlayerInfo(what: Int, extra: Int) {
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerInfo", layer) {
                layer.onPlayerInfo(what, extra)
            }
        }
    }

    /**
     * Copies the current player, which may be null, into the layer once; this class does not
     * update a layer's videoView afterwards.
     */
    override fun onLayerAdded(layer: AbstractPlayerLayer) {
        layer.videoView = player
    }

    override fun setVideoPath(url: String) {
        // The label passed here is onPlayerSetVideoPath, not the method's own name.
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerSetVideoPath", layer) {
                layer.setVideoPath(url)
            }
        }
    }

    override fun onPlayerError(what: Int, extra: Int) {
        // The label is onPlayerFailed rather than onPlayerError, so anything keyed on the label
        // sees that name.
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerFailed", layer) { layer.onPlayerError(what, extra) }
        }
    }

    override fun onPlayerBufferingSpeed(speed: Int) {
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerBufferingSpeed", layer) {
                layer.onPlayerBufferingSpeed(speed)
            }
        }
    }

    override fun onPlayerPrepared() {
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerPrepared", layer) { layer.onPlayerPrepared() }
        }
    }

    override fun onPlayerProgressChanged() {
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerProgressChanged", layer) { layer.onPlayerProgressChanged() }
        }
    }

    override fun onPlayerComplete() {
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerComplete", layer) { layer.onPlayerComplete() }
        }
    }

    override fun onRenderingStart() {
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onRenderingStart", layer) { layer.onRenderingStart() }
        }
    }

    override fun onPlayerBufferingEnd() {
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerBufferingEnd", layer) { layer.onPlayerBufferingEnd() }
        }
    }

    override fun onPlayerBufferingStart() {
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerBufferingStart", layer) { layer.onPlayerBufferingStart() }
        }
    }

    /**
     * 播放器开始
     */
    fun startPlayback() {
        // Calls start on each layer, which layers use as their play hook.
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerStart", layer) { layer.start() }
        }
    }

    /**
     * 播放器停止
     */
    fun stopPlayback() {
        // Each layer's stop hook runs under the label onPlayerPause.
        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onPlayerPause", layer) { layer.stop() }
        }
    }
}
