/*
 * Drives a view between an unfocused level of 0 and a focused level of 1. Each level sets the
 * view's scale, its shadow focus level and, optionally, a dimming overlay colour. setFocused
 * either applies the target level at once or records a start level and delta and starts a
 * TimeAnimator. onTimeUpdate then maps elapsed time through an accelerate-decelerate curve onto
 * that range. focusLevel always holds the last applied level, so a reversal mid-animation
 * continues from where the view currently is.
 */
package com.evmeto.tv.tvideo.tools

import android.animation.TimeAnimator
import android.support.v17.leanback.graphics.ColorOverlayDimmer
import android.support.v17.leanback.widget.ShadowOverlayContainer
import android.support.v17.leanback.widget.ShadowOverlayHelper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class FocusAnimator(
        private val view: View,
        scale: Float, // view scale at full focus
        useColor: Boolean,
        private val duration: Int // animation duration by milliseconds
) : TimeAnimator.TimeListener {
    private val overlayContainer = view as? ShadowOverlayContainer
    /**
     * With scale 1.1, scaleDelta is 0.1, so a level of 0.5 gives 1.05.
     */
    private val scaleDelta: Float = scale - 1f
    private var focusLevel: Float = 0f
    private var levelDelta: Float = 0f
    private var startLevel: Float = 0f
    private val animator: TimeAnimator = TimeAnimator()
    private val interpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
    /**
     * When this is null, overlay colours are never touched and only scale and shadow change.
     */
    private val colorHelper: ColorOverlayDimmer? = if (useColor) ColorOverlayDimmer.createDefault(view.context) else null

    init {
        animator.setTimeListener(this)
    }

    private fun applyLevel(
            level: Float
    ) {
        focusLevel = level
        val scale = 1f + scaleDelta * level
        view.scaleX = scale
        view.scaleY = scale

        // Views of type ShadowOverlayContainer take the level directly. Any other view goes
        // through ShadowOverlayHelper.
        if (overlayContainer != null) {
            overlayContainer.setShadowFocusLevel(level)
        } else {
            ShadowOverlayHelper.setNoneWrapperShadowFocusLevel(view, level)
        }
        if (colorHelper != null) {
            colorHelper.setActiveLevel(level)
            val color = colorHelper.getPaint().getColor()
            if (overlayContainer != null) {
                overlayContainer.setOverlayColor(color)
            } else {
                ShadowOverlayHelper.setNoneWrapperOverlayColor(view, color)
            }
        }
    }

    fun cancel() {
        animator.end()
    }

    fun setFocused(focused: Boolean, immediate: Boolean) {
        // The running animation is stopped before new start values are written, so the two never
        // mix.
        cancel()
        val newLevel = if (focused) 1f else 0f
        if (immediate) {
            applyLevel(newLevel)
        } else if (focusLevel != newLevel) {
            startLevel = focusLevel
            levelDelta = newLevel - startLevel
            animator.start()
        }
    }

    override fun onTimeUpdate(animation: TimeAnimator, totalTime: Long, deltaTime: Long) {
        // With duration 150, totalTime 75 gives a fraction of 0.5. Any time at or past 150 clamps
        // to 1 and ends the animator.
        val fraction: Float = if (totalTime >= duration) {
            animator.end()
            1f
        } else {
            (totalTime.toDouble() / duration).toFloat()
        }
        var interpolatorValue = interpolator.getInterpolation(fraction)
        applyLevel(startLevel + levelDelta * interpolatorValue)
    }
}
