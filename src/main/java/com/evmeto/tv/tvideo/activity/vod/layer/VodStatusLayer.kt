/*
 * Shows loading and error states over the player by driving a LoadingController built from the
 * layout's loading and error panels. Layer events and player callbacks both feed it. Layer events,
 * a new video path and buffering speed updates show loading, while rendering start and buffering
 * end hide it. Mode switches and player errors show the error view, and the controller's error
 * listener raises a SettingsLayerEvent. The controller exists only between onCreateView and
 * onDestroy, so callbacks outside that window do nothing.
 */
package com.evmeto.tv.tvideo.activity.vod.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evmeto.tv.tvideo.R
import com.evmeto.tv.tvideo.activity.vod.params.MainStatusLayersEvent
import com.evmeto.tv.tvideo.activity.vod.params.ModeSwitchEvent
import com.evmeto.tv.tvideo.activity.vod.params.SettingsLayerEvent
import com.evmeto.tv.tvideo.activity.vod.params.VideoDataEvent
import com.evmeto.tv.tvideo.layer.KeyProvider
import com.evmeto.tv.tvideo.layer.player.AbstractPlayerLayer
import com.evmeto.tv.tvideo.tools.ErrorView
import com.evmeto.tv.tvideo.tools.LoadingController
import com.evmeto.tv.tvideo.tools.LoadingIndicator

class VodStatusLayer : AbstractPlayerLayer() {

    /**
     * Set in onCreateView and cleared in onDestroy; every use goes through ?. so calls before
     * creation or after destruction are silently ignored.
     */
    private var statusController: LoadingController? = null

    override fun onCreateView(rootView: ViewGroup): View {
        val view: View = LayoutInflater.from(rootView.context).inflate(R.layout.view_player_status, rootView, false)
        // The !! makes view creation fail with a NullPointerException if the inflated layout lacks
        // either id, instead of leaving a half-built controller.
        val loadingLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.loadingView)!!
        val errorLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.errorView)!!

        statusController = LoadingController(LoadingIndicator(loadingLayout), ErrorView(errorLayout))
        // When the controller reports an error through this listener, the layer enters the
        // settings layer by passing a SettingsLayerEvent to onEnter.
        statusController?.setErrorListener(object : LoadingController.ErrorListener {
            override fun onError() {
                onEnter(SettingsLayerEvent())
            }
        })
        return view
    }

    override fun onEvent(event: KeyProvider) {
        if (event is MainStatusLayersEvent)
        {
            statusController?.showLoading();
        }
        else if (event is VideoDataEvent)
        {
            statusController?.showLoading(event.videoInfo.videoTitle);
        }
        else if (event is ModeSwitchEvent)
        {
            // If the event's mode equals ModeSwitchEvent.getCurrentMode(), the error view gets a
            // fixed message; any other mode shows the controller's default error.
            if(event.mode == ModeSwitchEvent.getCurrentMode() )
            {
                statusController?.showError("找不到该视频");
            }else {
                statusController?.showError();
            }
        }
    }

    override fun setVideoPath(path: String) {
        super.setVideoPath(path)
        // Loading is started only when the controller reports it is not already loading; with a
        // null controller, null == false is false, so nothing happens.
        if (statusController?.isLoading() == false)
        {
            statusController?.showLoading();
        }
    }


    override fun onPlayerError(worLevel: Int, extra: Int) {
        super.onPlayerError(worLevel, extra)
        // Only a level of exactly -101010 is kept from showing the error view; every other level
        // shows it.
        if (worLevel != -101010)
        {
            statusController?.showError();
        }
    }

    override fun onPlayerBufferingSpeed(speed: Int) {
        super.onPlayerBufferingSpeed(speed)
        // Each speed report refreshes the loading indicator with the new speed, showing loading if
        // it was hidden.
        statusController?.showLoading(speed)
    }

    override fun onDestroy() {
        super.onDestroy()
        statusController = null
    }

    override fun onRenderingStart() {
        super.onRenderingStart()
        // The first rendered frame ends the loading state shown since the path was set.
        statusController?.hideLoading()
    }

    override fun onPlayerBufferingEnd() {
        super.onPlayerBufferingEnd()
        statusController?.hideLoading()
    }

    companion object {
        private const val TAG = "VodStatusLayer"
    }
}
