/*
 * Keeps per-vid resume positions in memory and reports clamped playback progress to subclasses on
 * the main thread. When the player is prepared it seeks to the saved position for getVid() and
 * starts a one-second ticker that calls onPositionUpdate until playback completes. Positions are
 * saved on pause or when the same vid is loaded again, and all are cleared on destroy.
 */
package com.evmeto.tv.tvideo.activity.vod

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.evmeto.tv.tvideo.activity.BasePlayerActivity
import com.evmeto.tv.tvideo.extension.TimeUtilsKt.parseTime

/**
 * VOD 播放续播基类。
 *
 * 当前做两件事：
 * 1. 缓存每个 vid 的播放位置
 * 2. 在主线程定时把播放进度回调给子类
 */
abstract class VodResumeActivity : BasePlayerActivity() {

    /**
     * Main-looper handler, so the ticker and onPositionUpdate always run on the UI thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * In-memory map from vid to its last position; it is lost on destroy.
     */
    private val positions = mutableMapOf<String, Long>()
    private var currentVid: String? = null
    /**
     * Passed to setVideoPath on every load; it stays false once the special error code has been
     * seen.
     */
    private var resumeOnStart = true

    private var progressTicker: Runnable? = object : Runnable {
        override fun run() {
            reportClamped(getCurrentPosition(), getPlayableDuration(), getDuration()) { pos, buffer, dur ->
                onPositionUpdate(pos, buffer, dur)
            }
            // Rescheduling stops once playback has completed; the restart paths below post the
            // ticker again.
            if (!isPlaybackCompleted()) {
                handler.postDelayed(this, 1000)
            }
        }
    }

    abstract fun getVid(): String

    override fun onPlayerPrepared() {
        super.onPlayerPrepared()
        // An unknown vid reads 0, so playback starts from the beginning.
        seekTo(readPosition(getVid()))
        startTicker()
    }

    override fun play() {
        // After completion, play reloads the current URL instead of resuming the finished player.
        if (isPlaybackCompleted()) {
            resumeCurrent()
        } else {
            super.play()
        }
    }

    override fun onPlayerError(what: Int, extra: Int) {
        // Only this exact error code triggers a reload, and it also turns off resumeOnStart for
        // all later loads.
        if (what == -101010) {
            resumeOnStart = false
            resumeCurrent()
        }
        super.onPlayerError(what, extra)
    }

    override fun onPause() {
        super.onPause()
        savePosition(getVid())
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTicking()
        clearPositions()
        // Nulling the ticker makes any later startTicking, stopTicking or startTicker call do
        // nothing.
        progressTicker = null
    }

    /**
     * Unlike startTicker, the first tick comes after a one-second delay; removing first prevents
     * duplicate ticks.
     */
    fun startTicking() {
        progressTicker?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, 1000)
        }
    }

    fun stopTicking() {
        progressTicker?.let { handler.removeCallbacks(it) }
    }

    // 立即执行一次进度回调，之后按秒轮询
    private fun startTicker() {
        progressTicker?.let {
            handler.removeCallbacks(it)
            handler.post(it)
        }
    }

    abstract fun onPositionUpdate(position: Long, buffer: Long, duration: Long)

    fun reportClamped(
        position: Long,
        buffer: Long,
        duration: Long,
        action: (Long, Long, Long) -> Unit
    ) {
        val pos = parseTime(position)
        val buf = parseTime(buffer)
        // Duration is at least 1, and position and buffer are capped at it, so a converted
        // duration of 0 reports (1, 1, 1) or less.
        val dur = parseTime(duration).coerceAtLeast(1)
        action(pos.coerceAtMost(dur), buf.coerceAtMost(dur), dur)
    }

    open fun onVidChanged(stream: String?, vid: String?) {
        if (stream == null) return
        // The outgoing position is saved only when the new vid equals the current one.
        if (TextUtils.equals(currentVid, vid)) {
            savePosition(vid!!)
        }
        currentVid = vid
        loadVod(stream)
    }

    fun resumeCurrent() {
        getCurrentUrl()?.let { loadVod(it) }
    }

    private fun loadVod(url: String) {
        stopPlayback()
        setupListeners()
        setVideoPath(url, resumeOnStart, null)
    }

    private fun clearPositions() = positions.clear()

    /**
     * Positions of 0, empty vids and finished videos are never stored, so a finished video
     * restarts from 0.
     */
    private fun savePosition(vid: String) {
        val pos = getCurrentPosition()
        if (!TextUtils.isEmpty(vid) && pos > 0 && !isPlaybackCompleted()) {
            positions[vid] = pos
        }
    }

    private fun readPosition(vid: String): Long = positions[vid] ?: 0L
}
