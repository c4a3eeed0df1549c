/*
 * Loads the stream URLs and info for a video id taken from VidMainDanmuEvent and reports progress
 * to other layers, each time through onExit and then onEnter. MainStatusLayersEvent signals the
 * start, VideoDataEvent carries both responses on success, and ModeSwitchEvent signals failure. A
 * success also posts a watch-history record. A new request cancels the one still in flight.
 */
package com.evmeto.tv.tvideo.activity.vod.layer

import android.text.TextUtils
import com.evmeto.tv.tvideo.activity.vod.params.MainStatusLayersEvent
import com.evmeto.tv.tvideo.activity.vod.params.ModeSwitchEvent
import com.evmeto.tv.tvideo.activity.vod.params.VidMainDanmuEvent
import com.evmeto.tv.tvideo.activity.vod.params.VideoDataEvent
import com.evmeto.tv.tvideo.application.TVApplication
import com.evmeto.tv.tvideo.data.VideoInfoResp
import com.evmeto.tv.tvideo.data.VideoStreamResp
import com.evmeto.tv.tvideo.extension.awaitResult
import com.evmeto.tv.tvideo.extension.logDebug
import com.evmeto.tv.tvideo.extension.logError
import com.evmeto.tv.tvideo.layer.KeyProvider
import com.evmeto.tv.tvideo.layer.player.AbstractPlayerLayer
import com.evmeto.tv.tvideo.manager.VideoHistoryManager
import com.evmeto.tv.tvideo.net.Apikt
import com.evmeto.tv.tvideo.net.Result
import kotlinx.coroutines.experimental.Job
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.isActive
import kotlinx.coroutines.experimental.launch

class VodMainLayer : AbstractPlayerLayer() {

    override fun onEvent(event: KeyProvider) {
        if (event is VidMainDanmuEvent) {
            loadVideo(event.vid)
        }
    }

    /**
     * Builds the history parameters from the info response; each null field becomes "" so every
     * key is always present.
     */
    private fun onLoadedVideo(videoStreamBean: VideoStreamResp, videoInfoBean: VideoInfoResp) {
        logError(TAG, "onLoadedVideo")
        onExit(VideoDataEvent(videoStreamBean, videoInfoBean))
        onEnter(VideoDataEvent(videoStreamBean, videoInfoBean))
        //post history
        val params: MutableMap<String, String> = HashMap()
        params["video_title"] = videoInfoBean.videoTitle ?: ""
        params["video_content"] = videoInfoBean.videoContent ?: ""
        params["nickname"] = videoInfoBean.nickname ?: ""
        params["video_duration"] = videoInfoBean.videoDuration ?: ""
        params["view_num"] = videoInfoBean.viewNum ?: ""
        params["is_vertical"] = videoInfoBean.isVertical ?: ""
        params["cate2_name"] = videoInfoBean.cate2Name ?: ""
        params["video_cover"] = videoInfoBean.videoCover ?: ""
        params["video_vertical_cover"] = videoInfoBean.videoVerticalCover ?: ""
        // A new VideoHistoryManager is created for each post, keyed by the video's hashId.
        VideoHistoryManager().postHistory(TVApplication.getInstance(),
                videoInfoBean.hashId, params)
    }

    private fun onLoadVideoStart() {
        logError(TAG, "onLoadVideoStart")
        onExit(MainStatusLayersEvent())
        onEnter(MainStatusLayersEvent())
    }

    /**
     * The in-flight load, cancelled by the next loadVideo.
     */
    private var loadJob: Job? = null

    private fun loadVideo(vid: String) {
        loadJob?.cancel()
        loadJob = launch(UI) {
            onLoadVideoStart()
            // Both requests are built before either is awaited; the stream request always sends
            // "0" as its second argument.
            val videoStream = Apikt.PLAYER_SERVICE.getVideoStreamUrl(vid, "0")
            val videoInfo = Apikt.PLAYER_SERVICE.getVideoInfo(vid)
            val streamBeanResult = videoStream.awaitResult()
            val videoInfoResult = videoInfo.awaitResult()
            // A load cancelled while waiting returns here, so results for an older id never reach
            // the other layers.
            if (!isActive) return@launch
            when (streamBeanResult) {
                is Result.Ok -> {
                    when (videoInfoResult) {
                        is Result.Ok -> {
                            val stream = streamBeanResult.value
                            val videoInfo = videoInfoResult.value
                            // A null thumbVideo, or a failure of either request, reports failure
                            // with code 0.
                            if (stream.thumbVideo == null) {
                                notifyLoadFail()
                            } else {
                                // Any one non-empty quality counts as success, checked from super
                                // to high to normal; for example, an empty superVideo with a set
                                // highVideo still reaches onLoadedVideo.
                                if (!TextUtils.isEmpty(stream.thumbVideo!!.superVideo)) {
                                    onLoadedVideo(stream, videoInfo)
                                } else if (!TextUtils.isEmpty(stream.thumbVideo!!.highVideo)) {
                                    onLoadedVideo(stream, videoInfo)
                                } else if (!TextUtils.isEmpty(stream.thumbVideo!!.normalVideo)) {
                                    onLoadedVideo(stream, videoInfo)
                                } else {
                                    // When all three URLs are empty, this is the only failure that
                                    // passes the current mode as its code.
                                    notifyLoadFail(ModeSwitchEvent.getCurrentMode())
                                }
                            }
                        }
                        else -> {
                            notifyLoadFail()
                        }
                    }

                }
                else -> {
                    notifyLoadFail()
                }
            }
        }
    }

    /**
     * The code defaults to 0 and is carried in both ModeSwitchEvent instances.
     */
    private fun notifyLoadFail(code: Int = 0) {
        logDebug(TAG, "onLoadVideoFail")
        onExit(ModeSwitchEvent(code))
        onEnter(ModeSwitchEvent(code))
    }

    companion object {
        private val TAG = "VodMainLayer"
    }
}
