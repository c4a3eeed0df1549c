/*
 * Hosts an ijk VideoView2 inside a container that each subclass names, turns the player's
 * callbacks into hook calls such as onPlayerPrepared and onRenderingStart, and forwards play,
 * pause, seek and position queries to the view. prepare must run before setupListeners and
 * setVideoPath: until then videoView is null, so those calls and every forwarding method quietly
 * do nothing or return false or 0. The buffering, renderStarted and autoPlay fields are written by
 * setVideoPath and the listeners and read back by them. Playback is stopped in onStop and
 * onDestroy, and onDestroy also detaches and drops the view.
 */
package com.evmeto.tv.tvideo.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evmeto.tv.tvideo.layer.BaseLayer
import com.evmeto.tv.tvideo.layer.LayerActivity
import com.evmeto.tv.tvideo.layer.LayerManager
import com.evmeto.tv.tvideo.layer.player.PlayerLayerListener
import com.orhanobut.logger.Logger
import java.util.Random
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.widget.VideoView2

/**
 * The layer and manager type parameters are only passed through to LayerActivity; this class
 * itself deals only with the video view.
 */
abstract class VideoActivity<LY : BaseLayer, LM : LayerManager<LY>> : LayerActivity<LY, LM>(),
        PlayerLayerListener {
    companion object {
        /**
         * Internal rather than private so that VideoSizeListener can log under the same tag.
         */
        internal var logTag = "VideoActivity"
    }

    enum class PlayType {
        VOD, RTMP
    }

    private var videoLayout: ViewGroup? = null
    private var videoView: VideoView2? = null
    /**
     * True between a BUFFERING_START and the next BUFFERING_END, and gates the progress reports
     * handled in the info listener.
     */
    private var buffering = false
    private var pauseOnPrepare = false
    /**
     * Holds the "auto_play" option from the last setVideoPath, or "" when it was absent; "1" makes
     * the prepared listener pause instead of start.
     */
    private var autoPlay: String? = null

    abstract fun getVideoLayoutId(): Int

    abstract fun getPlayType(): PlayType

    /**
     * After this runs, videoView is null, so later forwarding calls are no-ops returning defaults.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView?.stopPlayback()

        videoLayout?.removeAllViews()
        videoView = null
    }

    /**
     * Playback is stopped, not paused, each time the activity stops.
     */
    override fun onStop() {
        super.onStop()
        videoView?.stopPlayback()
    }

    /**
     * Throws if the subclass's layout id is not found. Otherwise it adds a full-size, centred
     * player to that container. Both views are made non-focusable so that key focus goes to the
     * other views on screen.
     */
    override fun prepare(bundle: Bundle?) {
        videoLayout = findViewById(getVideoLayoutId())
        videoLayout ?: throw RuntimeException("VideoActivity not found videoLayout by Id: ${getVideoLayoutId()}")

        videoView = VideoView2(this)
        videoView?.setDebug(false)
        val lpVideo = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        lpVideo.gravity = Gravity.CENTER
        videoView?.layoutParams = lpVideo
        // The !! cannot fail because videoView was assigned just above.
        videoLayout?.addView(videoView!!)
        videoLayout?.isFocusable = false
        videoView?.isFocusable = false
        videoView?.setVideoLayout(0)
    }

    fun getVideoView() = videoView

    fun getCurrentUrl() = videoView?.url

    open fun isPlaying(): Boolean = videoView?.isPlaying ?: false

    private var renderStarted = false
    fun isRenderStarted() = renderStarted

    /**
     * An empty or null url is only logged. A null params map is replaced by a new one. A caller's
     * map is changed in place: VOD gets "video-caching" set to "false" and RTMP gets "true" before
     * the map goes to the player.
     */
    fun setVideoPath(url: String, isMute: Boolean, params: MutableMap<String, String>?) {
        if (TextUtils.isEmpty(url)) {
            Logger.d(logTag, "setVideoPath url is NULL !!!")
            return
        }
        val options = params ?: HashMap()
        autoPlay = if (options.containsKey("auto_play")) options["auto_play"] else ""
        if (getPlayType() == PlayType.VOD) {
            options.put("video-caching", "false")
            setVideoPath(url)
        } else if (getPlayType() == PlayType.RTMP) {
            options.put("video-caching", "true")
            setVideoPath(url)
        }
        // Reset before the new source is set, so that a render start is reported again for it.
        renderStarted = false
        videoView?.setVideoPath(url, isMute, options)
        callback?.onVideoPathSet()
    }

    /**
     * Call after prepare; every call installs a fresh set of listeners on the current view.
     */
    fun setupListeners() {
        videoView?.setOnPreparedListener {
            onPlayerPrepared()
            // An auto_play of "1" takes priority over pauseOnPrepare; with neither, the prepared
            // player starts.
            if (TextUtils.equals("1", autoPlay))
                pause()
            else if (pauseOnPrepare)
                pause() else play()
        }
        videoView?.setOnErrorListener { mp, what, extra ->
            Logger.e(logTag, "onError() what:$what ,extra:$extra")
            onPlayerError(what, extra)
            // Returning true reports the error as handled to the player.
            true
        }
        videoView?.setOnInfoListener { mp, what, extra ->
            if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                buffering = true
                onPlayerBufferingStart()
                var random: Random = Random()
                onPlayerBufferingSpeed(random.nextInt(100))
            } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                buffering = false
                onPlayerBufferingEnd()
            } else if (what == 600) {
                // buffering progress reported by the player
                if (buffering)
                    // Progress that arrives outside a buffering span is dropped.
                    onPlayerBufferingSpeed(extra)
            } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                Logger.e(logTag, "onInfo()--MEDIA_INFO_VIDEO_RENDERING_START :" + what)
                renderStarted = true
                onRenderingStart()
            } else if (what == IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START) {
                Logger.e(logTag, "onInfo()--MEDIA_INFO_AUDIO_RENDERING_START :" + what)
                // Audio start counts only if no render start has been seen since the last
                // setVideoPath, whereas video start always calls onRenderingStart.
                if (!isRenderStarted()) {
                    renderStarted = true
                    onRenderingStart()
                }
            }
            // Every info event is forwarded after the specific handling above, including the codes
            // handled there.
            onPlayerInfo(what, extra)
            true
        }
        videoView?.setOnCompletionListener {
            Logger.e(logTag, "onCompletion()")
            onPlayerComplete()
        }
        videoView?.setOnProgressChangedListener {
            Logger.e(logTag, "onProgressChanged()")
            onPlayerProgressChanged()
        }
        // A shared stateless listener; size changes are only logged.
        videoView?.setOnVideoSizeChangedListener(VideoSizeListener)
    }

    open fun play() {
        videoView?.start()
    }

    open fun pause() {
        videoView?.pause()
    }

    fun stopPlayback() {
        videoView?.stopPlayback()
    }

    open fun seekTo(msec: Long) {
        videoView?.seekTo(msec)
    }

    /**
     * The Int values from the view are widened to Long, and 0 is returned when there is no view.
     */
    fun getDuration(): Long = videoView?.duration?.toLong() ?: 0

    fun getCurrentPosition(): Long = videoView?.currentPosition?.toLong() ?: 0

    fun getPlayableDuration(): Long = videoView?.playableDuration?.toLong() ?: 0

    fun isPlaybackCompleted(): Boolean = videoView?.isPlaybackCompleted ?: false


    interface PlaybackCallback {
        fun onVideoPathSet()
    }

    /**
     * Notified after each setVideoPath call that has a non-empty url.
     */
    private var callback: PlaybackCallback? = null

}
