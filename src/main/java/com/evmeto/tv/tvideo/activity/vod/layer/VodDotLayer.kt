/*
 * Forwards player buffering, error, completion, pause, start and close callbacks to a
 * WatchTimeTracker created in onLayerCreate. It caches the point id from VideoDataEvent and the
 * URL from setVideoPath so they can be passed to onStart, onError and onSourceClosed. Callbacks
 * that arrive before onLayerCreate do nothing, because the tracker is still null.
 */
package com.evmeto.tv.tvideo.activity.vod.layer

import android.os.Bundle
import com.evmeto.tv.tvideo.activity.vod.params.VideoDataEvent
import com.evmeto.tv.tvideo.dot.PlayerEventListener
import com.evmeto.tv.tvideo.dot.WatchTimeTracker
import com.evmeto.tv.tvideo.layer.KeyProvider
import com.evmeto.tv.tvideo.layer.player.AbstractPlayerLayer

class VodDotLayer : AbstractPlayerLayer() {


    private var dotTracker: PlayerEventListener? = null

    /**
     * Empty until a VideoDataEvent arrives; a null pointId is stored as "".
     */
    private var currentPointId: String = ""

    private var currentUrl: String = ""

    override fun onLayerCreate(extra: Bundle?) {
        dotTracker = WatchTimeTracker("1")
    }

    override fun onRenderingStart() {

    }

    override fun onPlayerBufferingStart() {
        dotTracker?.onBufferStart()
    }

    override fun onPlayerBufferingEnd() {
        dotTracker?.onBufferEnd()
    }

    override fun onPlayerError(what: Int, extra: Int) {
        // Only the extra code goes to the tracker; what is not used.
        dotTracker?.onError(currentPointId, extra)
    }

    override fun onPlayerComplete() {
        dotTracker?.onStop()
    }

    override fun stop() {
        dotTracker?.onPause()
    }

    override fun onDestroy() {
        dotTracker?.onSourceClosed(currentUrl)
    }

    override fun start() {
        dotTracker?.onStart(currentPointId)
    }

    override fun setVideoPath(url: String) {
        currentUrl = url
        dotTracker?.setUrl(url)
    }

    override fun onEvent(event: KeyProvider) {
        if (event is VideoDataEvent) {
            currentPointId = event.videoInfo.pointId ?: ""
        }
    }
}
