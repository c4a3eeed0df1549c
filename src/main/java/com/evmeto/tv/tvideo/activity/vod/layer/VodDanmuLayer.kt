/*
 * Shows danmu entries over an on-demand video by inflating an overlay, wrapping it in a
 * DanmakuController, and filling it from a VideoDanmuManager that calls back into this layer as
 * its PlaybackListener. Events drive the work: VidMainDanmuEvent reloads the history list for a
 * video id, VideoDataEvent connects to the danmu server, DanmuToggleEvent shows or hides the
 * overlay, and an enabling DanmuSettingsToggleEvent restarts the manager. Player callbacks start
 * and stop dispatch between prepare and completion. Lifecycle callbacks resume, pause and release
 * the view.
 */
package com.evmeto.tv.tvideo.activity.vod.layer

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evmeto.lib.xdanmuku.bean.VideoMemberInfo
import com.evmeto.tv.tvideo.R
import com.evmeto.tv.tvideo.activity.vod.params.DanmuSettingsToggleEvent
import com.evmeto.tv.tvideo.activity.vod.params.DanmuToggleEvent
import com.evmeto.tv.tvideo.activity.vod.params.MemberInfoEvent
import com.evmeto.tv.tvideo.activity.vod.params.VidMainDanmuEvent
import com.evmeto.tv.tvideo.activity.vod.params.VideoDataEvent
import com.evmeto.tv.tvideo.bean.DanmuServerInfo
import com.evmeto.tv.tvideo.bean.HistoryDanmuBean
import com.evmeto.tv.tvideo.extension.awaitResult
import com.evmeto.tv.tvideo.extension.logError
import com.evmeto.tv.tvideo.layer.KeyProvider
import com.evmeto.tv.tvideo.layer.player.AbstractPlayerLayer
import com.evmeto.tv.tvideo.manager.danmu.VideoDanmuManager
import com.evmeto.tv.tvideo.net.Apikt
import com.evmeto.tv.tvideo.net.Result
import com.evmeto.tv.tvideo.tools.DanmakuController
import com.evmeto.tv.tvideo.tools.PlayerSettingsPreference
import com.evmeto.tv.frame.log.Logger
import kotlinx.coroutines.experimental.Job
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.isActive
import kotlinx.coroutines.experimental.launch

class VodDanmuLayer : AbstractPlayerLayer(), VideoDanmuManager.PlaybackListener {
    /**
     * Created lazily on first use; onCreateView registers this layer as its listener before any
     * event can reach it.
     */
    private val videoDanmuManager by lazy { VideoDanmuManager() }
    /**
     * Null before onCreateView and after onDestroy; every use is null-safe, so calls outside that
     * window do nothing.
     */
    private var danmuView: DanmakuController? = null
    /**
     * The running history fetch, kept so a newer loadDanmu can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Preference-backed flag under key "isOpenDanmu", defaulting to true; it is read only when the
     * view is created.
     */
    private val isOpenDanmu: Boolean by PlayerSettingsPreference("isOpenDanmu", true)
    /**
     * Reports the video view's current position to the manager, or 0 when there is no video view.
     */
    override fun getPlaybackPosition(): Long {
        return videoView?.currentPosition?.toLong() ?: 0
    }

    override fun onCreateView(rootView: ViewGroup): View {
        val view = LayoutInflater.from(rootView.context).inflate(R.layout.view_player_vod_danmu, rootView, false)
        // The !! throws if the inflated layout has no danmuLayout view.
        danmuView = DanmakuController(view.findViewById<FrameLayout>(R.id.danmuLayout)!!)

        videoDanmuManager.setListener(this)
        // Applies the saved on/off state without animation, so the overlay starts in place.
        applyDanmuState(isOpenDanmu, animated = false)
        return view
    }

    override fun onVideoMemberInfo(info: VideoMemberInfo) {
        onEnter(MemberInfoEvent(info))
    }

    private fun connectDanmuServer(id: String?, serverInfos: List<DanmuServerInfo>?) {

        // A null or empty id, or a null server list, is only logged and no connection is made; an
        // empty list is still passed to connect.
        if (TextUtils.isEmpty(id)) {
            Logger.debug(TAG, "connectDanmuServer: id is NULL !!!")
        } else if (serverInfos == null) {
            Logger.debug(TAG, "connectDanmuServer: serverInfos is NULL !!!")
        } else {
            videoDanmuManager.connect(id, serverInfos)
        }
    }

    override fun dispatchDanmu(data: HistoryDanmuBean, position: Long) {
        // Runs the view update on the UI dispatcher, so the view is only touched on the main
        // thread.
        launch(UI) {
            danmuView?.addDanmaku(data.content, false, position)
        }
    }

    override fun onEvent(event: KeyProvider) {
        if (event is VidMainDanmuEvent) {
            loadDanmu(event.vid)
        } else if (event is DanmuToggleEvent) {
            applyDanmuState(event.enabled)
        } else if (event is VideoDataEvent) {
            connectDanmuServer(event.videoInfo.pointId, event.videoInfo.barrageIp)
        } else if (event is DanmuSettingsToggleEvent && event.enabled) {
            videoDanmuManager.restart()
        }

    }

    private fun applyDanmuState(visible: Boolean, animated: Boolean = true) {
        danmuView?.setVisible(visible, animated)
    }

    private fun loadDanmu(id: String) {
        // Stops dispatch and clears the cache before the fetch, so entries from the previous video
        // are not shown while the new list loads.
        videoDanmuManager.stopDispatch()
        videoDanmuManager.clearDanmuCache()
        danmuView?.hide()
        loadJob?.cancel()
        loadJob = launch(UI) {
            val result = Apikt.PLAYER_SERVICE.getVideoDanmu(id).awaitResult()
            // If a newer loadDanmu cancelled this job while it waited, the stale list is dropped
            // instead of replacing the newer one.
            if (!isActive) return@launch
            // Only success is handled; on failure the cache stays empty and nothing is reported.
            when (result) {
                is Result.Ok -> {
                    val danmuList = result.value.result
                    logError(TAG, "loadDanmu ($id)  danmuList: $danmuList")
                    videoDanmuManager.initDanmuData(danmuList)
                }
            }
        }
    }

    override fun start() {
        super.start()
        danmuView?.resume()
    }

    override fun stop() {
        super.stop()
        danmuView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is released before the view; clearing danmuView afterwards turns any later
        // dispatchDanmu or lifecycle call into a no-op.
        videoDanmuManager.release()
        danmuView?.release()
        danmuView = null
    }

    override fun onPlayerPrepared() {
        super.onPlayerPrepared()
        // Dispatch only runs between player prepare and completion.
        videoDanmuManager.startDispatch()
    }

    override fun onPlayerComplete() {
        super.onPlayerComplete()
        videoDanmuManager.stopDispatch()
    }

    companion object {
        private val TAG = "VodDanmuLayer"
    }
}
