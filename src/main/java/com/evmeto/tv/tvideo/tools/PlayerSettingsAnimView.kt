/*
 * Drives a player settings overlay. It fades the root in and out and hides it five seconds after
 * the last show or focus change. It also slides an inner frame between the expanded position
 * (translationY 0) and a collapsed offset that depends on which of the history and recommend rows
 * are visible. Focus inside the bottom layout collapses the frame, and any other focus change
 * expands it. While a slide runs, onAnimationUpdate cross-fades the row titles against the top
 * layout by the frame's position, and each slide's end listener snaps the alphas, including the
 * shadows, to their final values.
 */
package com.evmeto.tv.tvideo.tools

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.support.v17.leanback.widget.HorizontalGridView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.evmeto.tv.tvideo.R
import com.evmeto.tv.tvideo.adapter.HistoryAdapter
import com.evmeto.tv.tvideo.adapter.RecommendAdapter
import com.evmeto.tv.tvideo.application.TVApplication
import com.evmeto.tv.tvideo.extension.WeakDelegate
import com.evmeto.tv.tvideo.extension.logError
import com.evmeto.tv.tvideo.view.PlayerSeekBar

abstract class PlayerSettingsAnimView(viewGroup: ViewGroup) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Read by updateLayout. Change these only through the setters, so that the offset and margins
     * are recomputed.
     */
    private var recommendVisible = false

    private var historyVisible = false

    /**
     * Slide target for the collapsed state, in pixels, zero or negative. It is zero whenever the
     * recommend row is hidden.
     */
    private var hiddenTranslationY = 0

    /**
     * Set to true at the end of init without animating, so the first change that animates is a
     * collapse.
     */
    private var expanded = false

    /**
     * The slide animator last started; a new slide cancels it so the two never run at once.
     */
    private var slideAnimator: Animator? = null

    protected val root by WeakDelegate<ViewGroup?>(viewGroup)
    protected val seekBar: PlayerSeekBar?
    protected val historyList: HorizontalGridView?
    protected val recommendList: HorizontalGridView?
    private val hideRunnable = Runnable {
        hide()
    }
    private val animDuration = 150L

    private val frameLayout: ViewGroup?
    private val historyLayout: LinearLayout?
    private val recommendLayout: LinearLayout?
    private val bottomLayout: ViewGroup?
    private val topLayout:ViewGroup?
    protected val historyTitle: TextView?
    protected val recommendTitle: TextView?
    private val topShadow: View?
    private val bottomShadow: View?

    protected fun setHistoryVisible(visible: Boolean) {
        // Visibility and layout are updated only when the value actually changes. Repeating the
        // same value does nothing.
        val oldVisible=historyVisible
        historyVisible = visible
        if (oldVisible!=visible) {
            historyLayout?.visibility = if (visible) View.VISIBLE else View.GONE
            updateLayout()
        }
    }

    protected fun setRecommendVisible(visible: Boolean) {
        val oldVisible=recommendVisible
        recommendVisible = visible
        if (oldVisible!=visible) {
            recommendLayout?.visibility = if (visible) View.VISIBLE else View.GONE
            updateLayout()
        }
    }

    private fun setExpanded(expanded: Boolean) {
        // The slide runs only when the requested state differs from the recorded one.
        if (expanded != this.expanded)
            if (expanded)
                animateExpand()
            else
                animateCollapse()

        this.expanded = expanded
    }

    private fun removeHideCallback() {
        root?.removeCallbacks(hideRunnable)
    }


    private fun animateExpand() {
        // Skipped when already at the expanded position and no collapse is running; no end
        // callback runs then, so the alphas keep their current values.
        if (frameLayout != null && (frameLayout.translationY != 0f || slideAnimator?.isStarted == true)) {
            // Cancelling an Android animator also fires its onAnimationEnd. The reversed slide's
            // final alphas are therefore applied briefly, until this animator's updates take over.
            slideAnimator?.cancel()
            // Starts from wherever the frame currently is. The duration stays 150 ms however short
            // the remaining distance is.
            val animator = ObjectAnimator.ofFloat(frameLayout, "translationY", 0f)
            slideAnimator = animator
            // Registering this object makes onAnimationUpdate run on every frame of the slide.
            animator.addUpdateListener(this)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    historyTitle?.alpha = 0f;
                    recommendTitle?.alpha = 0f;
                    bottomShadow?.alpha = 0f;
                    topLayout?.alpha = 1f
                    topShadow?.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            animator.duration = animDuration
            animator.start()
        }
    }

    private fun animateCollapse() {
        // Same guard as animateExpand, but checked against the collapsed offset instead of 0.
        if (frameLayout != null && (frameLayout.translationY != hiddenTranslationY.toFloat() || slideAnimator?.isStarted == true)) {
            slideAnimator?.cancel()
            val animator = ObjectAnimator.ofFloat(frameLayout, "translationY", hiddenTranslationY.toFloat())
            slideAnimator = animator

            animator.addUpdateListener(this)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    historyTitle?.alpha = 1f;
                    recommendTitle?.alpha = 1f;
                    bottomShadow?.alpha = 1f;
                    topLayout?.alpha = 0f
                    topShadow?.alpha = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            // Only the collapse sets EaseInterpolator. The expand keeps the animator's default
            // interpolator.
            animator.interpolator = EaseInterpolator();
            animator.duration = animDuration
            animator.start()
        }
    }

    /**
     * show calls restartAutoHide and hide calls cancelAutoHide, so subclass overrides run on every
     * fade.
     */
    open fun cancelAutoHide() {
        removeHideCallback()

    }

    open fun restartAutoHide() {
        scheduleAutoHide()
    }

    fun scheduleAutoHide() {
        // Removing the callback first keeps at most one hide pending, so each call moves the
        // deadline to five seconds from now.
        root?.removeCallbacks(hideRunnable)
        root?.postDelayed(hideRunnable, 5000)
    }

    fun updateLayout() {
        historyLayout?.visibility = if (historyVisible) View.VISIBLE else View.GONE
        recommendLayout?.visibility = if (recommendVisible) View.VISIBLE else View.GONE


        // Example with recommend height 200, history bottom offset 20 and history height 120 (px).
        // Both rows visible give -220. Recommend only gives -220 + 120 = -100. With recommend
        // hidden the offset is 0, whatever the history flag is.
        hiddenTranslationY = if (recommendVisible) {
            var hiddenTranslation = -(resources2.getDimensionPixelOffset(R.dimen.player_recommend_layout_height)
                    + resources2.getDimensionPixelOffset(R.dimen.player_history_layout_bottom_offset))
            if (!historyVisible) {
                hiddenTranslation += resources2.getDimensionPixelOffset(R.dimen.player_history_layout_height)
            }
            hiddenTranslation
        } else {
            0
        }

        (bottomLayout?.layoutParams as? RelativeLayout.LayoutParams)?.bottomMargin=hiddenTranslationY

        // The top margin depends only on whether at least one row is visible.
        if (!historyVisible&&!recommendVisible){
            (topLayout?.layoutParams as? RelativeLayout.LayoutParams)?.bottomMargin = resources2.getDimensionPixelOffset(R.dimen.player_top_layout_margin_bottom2)
        }else{
            (topLayout?.layoutParams as? RelativeLayout.LayoutParams)?.bottomMargin = resources2.getDimensionPixelOffset(R.dimen.player_top_layout_margin_bottom1)
        }

    }

    fun show() {
        // The timer starts at the beginning of the fade, not at its end.
        root?.visibility = View.VISIBLE
        restartAutoHide()
        // Resetting to 0 restarts the fade from transparent, even if a hide fade was part way
        // through.
        root?.alpha = 0f
        root?.animate()?.alpha(1f)?.setDuration(animDuration)?.setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                root?.alpha = 1f
                root?.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })?.setInterpolator(EaseInterpolator())?.start()
    }

    fun hide() {
        cancelAutoHide()
        // Visibility becomes GONE only when the fade ends, so isShowing stays true during the fade
        // out.
        root?.alpha = 1f
        root?.animate()?.alpha(0f)?.setDuration(animDuration)?.setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                root?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })?.setInterpolator(EaseInterpolator())?.start()
    }

    /**
     * True from the start of show until the end of the hide fade.
     */
    fun isShowing() = root?.visibility == View.VISIBLE

    init {
        // Every lookup goes through root. If root is null, each view field stays null and the safe
        // calls skip their work.
        seekBar = root?.findViewById(R.id.playerSeekBar)
        historyList = root?.findViewById(R.id.historyListView)
        recommendList = root?.findViewById(R.id.recommendListView)

        // The overlay starts hidden until show is called.
        root?.visibility = View.GONE
        root?.setBackgroundColor(Color.argb(100, 0, 0, 0))
        // splitTrack exists only from API 21.
        if (android.os.Build.VERSION.SDK_INT>=21)
            seekBar?.splitTrack=false

        historyList?.setWindowAlignment(3)
        historyList?.adapter = HistoryAdapter()


        recommendList?.setWindowAlignment(3)
        recommendList?.adapter = RecommendAdapter()


        frameLayout = root?.findViewById(R.id.frameLayout)
        historyLayout = root?.findViewById(R.id.playerHistoryLayout)
        recommendLayout = root?.findViewById(R.id.playerRecommendLayout)
        bottomLayout = root?.findViewById(R.id.bottomLayout)
        topLayout = root?.findViewById(R.id.topLayout)
        historyTitle = root?.findViewById(R.id.playerHistoryTitleTv)
        recommendTitle = root?.findViewById(R.id.playerRecommendTitleTv)
        topShadow = root?.findViewById(R.id.topShadow)
        bottomShadow = root?.findViewById(R.id.bottomShadow)
        // Runs after every layout field is assigned. Both flags are still false here, so both rows
        // are GONE and the offset is 0.
        updateLayout()

        // Fires on any focus change in the root's view tree and restarts the five-second timer, so
        // moving focus keeps the overlay up.
        root?.viewTreeObserver?.addOnGlobalFocusChangeListener(object : ViewTreeObserver.OnGlobalFocusChangeListener {
            override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                logError(TAG, "oldFocus: $oldFocus   newFocus: $newFocus" )

                // focusedChild is frameLayout's direct child that holds focus. Focus anywhere
                // inside the bottom layout collapses the frame. Focus elsewhere, or outside
                // frameLayout (where focusedChild is null), expands it.
                setExpanded(!(frameLayout?.focusedChild == bottomLayout));
                scheduleAutoHide()

            }

        })

        expanded = true
    }
    /**
     * Looked up from the application on every access, not cached.
     */
    val resources2: Resources
        get() = TVApplication.getInstance().resources

    val context: Context
        get() = TVApplication.getInstance()

    /**
     * The ratio is 0 at the expanded position and 1 at the collapsed offset. For example, an
     * offset of -200 and translationY of -50 give 0.25, so the titles sit at 0.25 and the top
     * layout at 0.75. The shadows change only in the end listeners.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {

        frameLayout?.let{
            // With a zero offset, the float division would give NaN or infinity, so the alphas are
            // left unchanged.
            if (hiddenTranslationY == 0) return@let
            val alpha = it.translationY / hiddenTranslationY

            historyTitle?.alpha = alpha
            recommendTitle?.alpha = alpha
            topLayout?.alpha = 1- alpha
        }



    }

    companion object {
        private val TAG = "PlayerSettingsAnimView"
    }
}
