/*
 * Scales a view up when it gains focus and back down when it loses focus, animating over 300 ms
 * with an accelerate-decelerate curve. FocusZoom checks the zoom factor once. For each view it
 * creates a ZoomAnimator on first use and keeps it in the view's tag, so repeated animateFocus
 * calls reuse it and continue from its current progress. The animator moves a fraction between 0
 * (resting) and 1 (focused) and maps it to the view's scale and to its shadow focus level.
 */
package com.evmeto.tv.tvideo.helpers;

import android.animation.TimeAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.support.v17.leanback.graphics.ColorOverlayDimmer;
import android.support.v17.leanback.widget.FocusHighlight;
import android.support.v17.leanback.widget.ShadowOverlayContainer;
import android.support.v17.leanback.widget.ShadowOverlayHelper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.evmeto.tv.tvideo.R;

public class FocusZoom {
    private int zoomFactor;

    private ShadowOverlayHelper shadowHelper;

    /**
     * Creates a helper that zooms views in when they gain focus.
     * @param context Context used to build the shadow helper.
     * @param zoomFactor Specifies the zoom factor to use
     *                   (0 = none, 1 = small, 2 = medium, 3 = large, 4 = extra small).
     */
    public FocusZoom(Context context, int zoomFactor) {

        // A factor with no fraction resource, such as an unknown constant, is rejected here, so
        // getZoomScale is never asked to look up resource id 0.
        if (!isValidZoom(zoomFactor)) {
            throw new IllegalArgumentException("Unhandled zoom factor");
        }
        this.zoomFactor = zoomFactor;

        if (shadowHelper == null){
            shadowHelper = new ShadowOverlayHelper.Builder()
                    .needsOverlay(true)
                    .needsShadow(true)
                    .needsRoundedCorner(true)
                    .build(context);
        }
    }

    private float getZoomScale(Resources resources) {
        // NONE has no resource, so it gives a scale of 1; scaleDiff is then 0 and the view never
        // changes size. With a base of 1, a fraction resource of 110% gives a scale of 1.1.
        return zoomFactor == FocusHighlight.ZOOM_FACTOR_NONE? 1f : resources.getFraction(getZoomFactorRes(zoomFactor), 1, 1);
    }

    static int getZoomFactorRes(int zoomFactor) {
        // Any factor not listed below, including NONE, stays 0, and isValidZoom treats 0 as
        // invalid.
        int result = 0;
        switch(zoomFactor) {
            case FocusHighlight.ZOOM_FACTOR_SMALL:
                result = R.fraction.focus_zoom_factor_small;
                break;
            case FocusHighlight.ZOOM_FACTOR_MEDIUM:
                result = R.fraction.focus_zoom_factor_medium;
                break;
            case FocusHighlight.ZOOM_FACTOR_LARGE:
                result = R.fraction.focus_zoom_factor_large;
                break;
            case FocusHighlight.ZOOM_FACTOR_XSMALL:
                result = R.fraction.focus_zoom_factor_xsmall;
                break;
        }
        return result;
    }

    /**
     * Returns the animator stored in the view's tag, creating and storing it on first use.
     */
    private ZoomAnimator getAnimator(View view){
        ZoomAnimator animator = (ZoomAnimator)view.getTag(R.id.lb_focus_animator);
        if (animator == null) {
            // The scale is read once, here. Every FocusZoom shares the same tag id, so a view
            // keeps the zoom of whichever FocusZoom animated it first. Dimming is off.
            animator = new ZoomAnimator(view, getZoomScale(view.getResources()), false, 300);
            view.setTag(R.id.lb_focus_animator, animator);
        }
        return animator;
    }

    /**
     * Returns true if given zoom factor is valid.
     */
    private static boolean isValidZoom(int zoomFactor) {
        return zoomFactor == FocusHighlight.ZOOM_FACTOR_NONE || getZoomFactorRes(zoomFactor) > 0;
    }

    public void animateFocus(View view, boolean focused){
        // Always animates and never jumps to the end state; a call that matches the current state
        // does nothing.
        getAnimator(view).animateTo(focused, false);
    }

    static class ZoomAnimator implements TimeAnimator.TimeListener{
        private final TimeAnimator timeAnimator = new TimeAnimator();
        private final int durationMs;
        private final ColorOverlayDimmer overlayColorAnimator;
        private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        private final View focusView;
        private final ShadowOverlayContainer overlayContainer;

        /**
         * The delta between starting and ending scale. If end scale == start scale,
         * then <code>scaleDiff</code> will be 0f.
         */
        private final float scaleDiff;
        /**
         * Fraction at which the running animation began, in the range 0 to 1.
         */
        private float startScale;
        /**
         * The delta between the target fraction and startScale.
         */
        private float scaleDelta;
        /**
         * Last fraction applied. animateTo compares against it to skip animations that would
         * change nothing, and to start from a value reached partway through an earlier animation.
         */
        private float currentFraction = 0f;

        ZoomAnimator(View focusView, float scale, boolean dimmedEffect, int duration) {
            this.focusView = focusView;

            this.durationMs = duration;
            // For example, a scale of 1.1 gives 0.1, so a fraction of 0.5 yields a scale of 1.05.
            this.scaleDiff = scale - 1f;

            if (focusView instanceof ShadowOverlayContainer){
                overlayContainer = (ShadowOverlayContainer) focusView;
            } else {
                overlayContainer = null;
            }
            // Once started, the animator calls onTimeUpdate on every frame.
            timeAnimator.setTimeListener(this);
            if (dimmedEffect){
                overlayColorAnimator = ColorOverlayDimmer.createDefault(focusView.getContext());
            } else {
                overlayColorAnimator = null;
            }
        }

        void cancel() {
            // Stops any running animation, so the next one starts from currentFraction.
            timeAnimator.end();
        }

        void setFraction(float fraction) {
            currentFraction = fraction;
            final float scale = 1f + (scaleDiff * fraction);
            focusView.setScaleX(scale);
            focusView.setScaleY(scale);
            final float focusLevel;
            // Shadow and dimming follow the fraction only while the view has focus. After focus is
            // lost they drop to 0 at once, while the scale still animates down.
            if (focusView.hasFocus()) {
                focusLevel = 1f;
            } else {
                focusLevel = 0f;
            }

            // A ShadowOverlayContainer takes the level directly; any other view goes through
            // ShadowOverlayHelper's static setter.
            if (overlayContainer != null){
                overlayContainer.setShadowFocusLevel(fraction * focusLevel);
            } else {
                ShadowOverlayHelper.setNoneWrapperShadowFocusLevel(focusView, fraction * focusLevel);
            }

            // Null for animators created by getAnimator, because it passes dimmedEffect as false.
            if (overlayColorAnimator != null){
                overlayColorAnimator.setActiveLevel(focusLevel * fraction);
                final int color = overlayColorAnimator.getPaint().getColor();
                if (overlayContainer != null){
                    overlayContainer.setOverlayColor(color);
                } else {
                    ShadowOverlayHelper.setNoneWrapperOverlayColor(focusView, color);
                }
            }
        }

        void animateTo(boolean focused, boolean skipAnimation){
            // Cancelling first lets the new target replace a running animation instead of
            // overlapping it.
            cancel();
            final float end = focused ? 1f : 0f;
            if (skipAnimation){
                setFraction(end);
            } else if (currentFraction != end){
                startScale = currentFraction;
                scaleDelta = end - startScale;
                timeAnimator.start();
            }
        }

        @Override
        public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
            final float fraction;
            // At or past the duration the fraction snaps to exactly 1 and the animator ends, so
            // the final state is reached even if frames skip past it. At totalTime 150 of 300 the
            // fraction is 0.5, which the interpolator also maps to 0.5.
            if (totalTime >= durationMs) {
                fraction = 1f;
                timeAnimator.end();
            } else {
                fraction = (float) ((double) totalTime / durationMs);
            }
            final float weightedFraction = interpolator != null
                    ? interpolator.getInterpolation(fraction) : fraction;
            setFraction(startScale + (weightedFraction * scaleDelta));
        }
    }
}
