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
     * root may read as null, so every use of it goes through a safe call.
     */
    private val root by WeakDelegate<FrameLayout>(frameLayout)
    private var danmakuView: master.flame.danmaku.b.a.a? = null

    init {
        // Without a context, danmakuView stays null and every later method does nothing.
        danmakuView = if (root?.context != null) master.flame.danmaku.b.a.a(root?.context) else null
        root?.addView(danmakuView)
        // Bottom margin is a sixth of the screen width, so a 1920 px wide screen gives 320 px.
        val d = screenWidth() / 6
        val layoutParams = danmakuView?.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.setMargins(0, 30.toPixels(), 0, d)
        DanmakuGlobalConfig.a.a(1f)
        danmakuView?.a(true)
        danmakuView?.setCallback(createCallback())
        danmakuView?.a(createDisplayerProvider())
        danmakuView?.visibility = View.VISIBLE
    }

    fun pause() {
        danmakuView?.i()
    }

    /**
     * 添加弹幕
     */
    fun addDanmaku(danmuText: String, isRoomDanmu: Boolean, time: Long) {
        // Empty text is dropped, as is any text sent after release.
        if (danmakuView == null || TextUtils.isEmpty(danmuText)) return
        val danmu2 = if (danmuText.contains(("[room="))) {
            danmuText.sideTrim("\\[room=\\]")
        } else {
            danmuText
        }
        val danmaku = master.flame.danmaku.danmaku.a.b.a(1)
        if (danmaku != null) {
            // Emote tokens are removed from the shown text, so "hi[emot:dy1]" becomes "hi".
            danmaku.b_3 = danmu2.replace("\\[emot:\\w+\\]".toRegex(), "")
            // Time is 800 plus the caller's offset past the view's current time: currentTime 10000
            // with time 200 gives 11000.
            danmaku.a = danmakuView!!.currentTime + 800 + time
            danmaku.g = Color.BLACK
            danmaku.d = -1
            danmaku.i_3 = R.dimen.px40.getDimensionPx()

            if (isRoomDanmu) {
                danmaku.j = Color.argb(255, 152, 245, 255)
            }
            danmakuView!!.a(danmaku)
        }
    }

    /**
     * Visibility of DanmakuView
     * @param active if provided visible to visible, nothing will happen
     * @param showHint if provided whether show a toast
     */
    fun setVisible(active: Boolean, showHint: Boolean) {
        DanmakuGlobalConfig.a.a(1f)
        if (active) {
            if (showHint) showToast("已打开弹幕")
            // If the view is already visible, repeated calls with active=true skip the sequence
            // below.
            if (danmakuView?.visibility != View.VISIBLE) {
                danmakuView?.visibility = View.VISIBLE
                danmakuView?.e()
                danmakuView?.a(0L)
                danmakuView?.a(createDisplayerProvider())
            }
        } else {
            if (showHint) showToast("已关闭弹幕")
            danmakuView?.visibility = View.GONE
            danmakuView?.e()
            danmakuView?.m()
        }
    }

    fun resume() {
        danmakuView?.j()
    }

    fun hide() {
        danmakuView?.e()
    }

    /**
     * This removes every child of root, not only the danmaku view. After it, danmakuView is null
     * and the other methods do nothing.
     */
    fun release() {
        with(danmakuView) {
            this?.e()
            this?.f()
            this?.g()
            this?.visibility = View.GONE
        }
        root?.removeAllViews()
        danmakuView = null
    }

    private fun createCallback(): master.flame.danmaku.a.c.a {
        return object : master.flame.danmaku.a.c.a {
            override fun a(timer: master.flame.danmaku.danmaku.model.e) {

            }

            override fun a() {
                danmakuView?.l()
            }

        }
    }

    private fun createDisplayerProvider(): master.flame.danmaku.danmaku.a.a {
        return DisplayerProvider()
    }

    private class DisplayerProvider : master.flame.danmaku.danmaku.a.a() {
        override fun a(): master.flame.danmaku.danmaku.model.k {
            return master.flame.danmaku.danmaku.model.android.b()
        }
    }
}
