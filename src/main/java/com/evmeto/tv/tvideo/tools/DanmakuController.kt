/*
 * Owns a danmaku overlay view placed inside a weakly held FrameLayout and feeds it text comments
 * one at a time. The constructor builds the view, sets its margins and prepares it with a parser
 * that yields no items. The callback starts drawing once the engine reports it is prepared.
 * addDanmaku schedules each item, setVisible switches the overlay on or off, and pause and resume
 * pass straight through. After release, danmakuView is null, so every method does nothing.
 */
package com.evmeto.tv.tvideo.tools

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.evmeto.tv.tvideo.R
import com.evmeto.tv.tvideo.extension.WeakDelegate
import com.evmeto.tv.tvideo.extension.getDimensionPx
import com.evmeto.tv.tvideo.extension.screenWidth
import com.evmeto.tv.tvideo.extension.showToast
import com.evmeto.tv.tvideo.extension.sideTrim
import com.evmeto.tv.tvideo.extension.toPixels
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig

class DanmakuController(frameLayout: FrameLayout) {
    /**
     * Reads go through WeakDelegate and are handled as nullable, so every use of root is
     * null-safe.
     */
    private val root by WeakDelegate<FrameLayout>(frameLayout)
    private var danmakuView: master.flame.danmaku.ui.widget.DanmakuView? = null

    init {
        // Without a root or context, danmakuView stays null, and each later call becomes a no-op.
        danmakuView = if (root?.context != null) master.flame.danmaku.ui.widget.DanmakuView(root?.context) else null
        root?.addView(danmakuView)
        // The bottom margin is a sixth of the screen width, e.g. a 1920 px wide screen gives 320
        // px.
        val d = screenWidth() / 6
        val layoutParams = danmakuView?.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.setMargins(0, 30.toPixels(), 0, d)
        DanmakuGlobalConfig.DEFAULT.setDanmakuTransparency(1f)
        danmakuView?.enableDanmakuDrawingCache(true)
        danmakuView?.setCallback(createCallback())
        // The parser returns an empty Danmakus, so items only ever arrive through addDanmaku.
        // Drawing begins in the prepared callback.
        danmakuView?.prepare(createDisplayerProvider())
        danmakuView?.visibility = View.VISIBLE
    }

    fun pause() {
        danmakuView?.pause()
    }

    /**
     * 添加弹幕
     */
    fun addDanmaku(danmuText: String, isRoomDanmu: Boolean, time: Long) {
        if (danmakuView == null || TextUtils.isEmpty(danmuText)) return
        val danmu2 = if (danmuText.contains(("[room="))) {
            danmuText.sideTrim("\\[room=\\]")
        } else {
            danmuText
        }
        val danmaku = master.flame.danmaku.danmaku.parser.DanmakuFactory.createDanmaku(1)
        if (danmaku != null) {
            // Emoticon tags are dropped, e.g. "hi[emot:abc]" becomes "hi".
            danmaku.text = danmu2.replace("\\[emot:\\w+\\]".toRegex(), "")
            // The item appears 800 ms after the view's current time plus the caller's offset, e.g.
            // currentTime 5000 and time 200 give 6000.
            danmaku.time = danmakuView!!.currentTime + 800 + time
            danmaku.textShadowColor = Color.BLACK
            danmaku.textColor = -1
            danmaku.textSize = getDimensionPx(R.dimen.px40)

            if (isRoomDanmu) {
                danmaku.borderColor = Color.argb(255, 152, 245, 255)
            }
            danmakuView!!.addDanmaku(danmaku)
        }
    }

    /**
     * Visibility of DanmakuView
     * @param active if provided visible to visible, nothing will happen
     * @param showHint if provided whether show a toast
     */
    fun setVisible(active: Boolean, showHint: Boolean) {
        // Transparency is reset to fully opaque on every call, whichever way the switch goes.
        DanmakuGlobalConfig.DEFAULT.setDanmakuTransparency(1f)
        if (active) {
            if (showHint) showToast("已打开弹幕")
            // Enabling an already visible overlay does nothing, so repeated calls do not wipe
            // pending items.
            if (danmakuView?.visibility != View.VISIBLE) {
                danmakuView?.visibility = View.VISIBLE
                danmakuView?.clear()
                danmakuView?.start(0L)
                // The view is cleared, restarted and prepared again; the prepared callback then
                // calls start once more.
                danmakuView?.prepare(createDisplayerProvider())
            }
        } else {
            if (showHint) showToast("已关闭弹幕")
            // Disabling always hides, clears and stops the view, whatever its current state.
            danmakuView?.visibility = View.GONE
            danmakuView?.clear()
            danmakuView?.stop()
        }
    }

    fun resume() {
        danmakuView?.resume()
    }

    /**
     * Only removes the queued items; visibility and playback state are left as they are.
     */
    fun hide() {
        danmakuView?.clear()
    }

    fun release() {
        with(danmakuView) {
            this?.clear()
            this?.hide()
            this?.release()
            this?.visibility = View.GONE
        }
        // This removes every child of root, not only the danmaku view.
        root?.removeAllViews()
        danmakuView = null
    }

    private fun createCallback(): master.flame.danmaku.controller.DrawHandler.Callback {
        return object : master.flame.danmaku.controller.DrawHandler.Callback {
            override fun updateTimer(timer: master.flame.danmaku.danmaku.model.DanmakuTimer) {

            }

            override fun prepared() {
                // Runs once the engine has finished preparing, after each prepare in init or
                // setVisible.
                danmakuView?.start()
            }

        }
    }

    private fun createDisplayerProvider(): master.flame.danmaku.danmaku.parser.BaseDanmakuParser {
        return DisplayerProvider()
    }

    private class DisplayerProvider : master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
        override fun parse(): master.flame.danmaku.danmaku.model.IDanmakus {
            return master.flame.danmaku.danmaku.model.android.Danmakus()
        }
    }
}
