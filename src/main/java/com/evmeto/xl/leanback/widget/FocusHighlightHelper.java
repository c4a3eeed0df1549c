package com.evmeto.xl.leanback.widget;

import android.content.res.Resources;
import android.support.v17.leanback.R;
import android.view.View;

import com.evmeto.tv.tvideo.tools.FocusAnimator;

/**
 * Sets up the focus highlight of an {@link ItemBridgeAdapter}: a focused item zooms by one of the
 * {@link FocusHighlight} factors, optionally dimming the others.
 */
public class FocusHighlightHelper {

    /**
     * Returns true if the zoom index is ZOOM_FACTOR_NONE or one with a zoom fraction.
     */
    public static boolean isValidZoomIndex(int zoomIndex) {
        return zoomIndex == FocusHighlight.ZOOM_FACTOR_NONE || getResId(zoomIndex) > 0;
    }

    static int getResId(int zoomIndex) {
        switch (zoomIndex) {
            case FocusHighlight.ZOOM_FACTOR_SMALL:
                return R.fraction.lb_focus_zoom_factor_small;
            case FocusHighlight.ZOOM_FACTOR_XSMALL:
                return R.fraction.lb_focus_zoom_factor_xsmall;
            case FocusHighlight.ZOOM_FACTOR_MEDIUM:
                return R.fraction.lb_focus_zoom_factor_medium;
            case FocusHighlight.ZOOM_FACTOR_LARGE:
                return R.fraction.lb_focus_zoom_factor_large;
            default:
                return 0;
        }
    }

    /**
     * Sets up the focus highlight behavior of a focused item in a browse list row.
     *
     * @param zoomIndex one of {@link FocusHighlight} ZOOM_FACTOR_*
     * @param useDimmer whether unfocused items are dimmed
     */
    public static void setupBrowseItemFocusHighlight(ItemBridgeAdapter adapter, int zoomIndex,
                                                     boolean useDimmer) {
        adapter.setFocusHighlight(new BrowseItemFocusHighlight(zoomIndex, useDimmer));
    }

    static class BrowseItemFocusHighlight implements FocusHighlightHandler {
        private static final int DURATION_MS = 150;

        private final int mScaleIndex;
        private final boolean mUseDimmer;

        BrowseItemFocusHighlight(int zoomIndex, boolean useDimmer) {
            if (!isValidZoomIndex(zoomIndex)) {
                throw new IllegalArgumentException("Unhandled zoom index");
            }
            mScaleIndex = zoomIndex;
            mUseDimmer = useDimmer;
        }

        private float getScale(Resources res) {
            return mScaleIndex == FocusHighlight.ZOOM_FACTOR_NONE ? 1f
                    : res.getFraction(getResId(mScaleIndex), 1, 1);
        }

        @Override
        public void onItemFocused(View view, boolean hasFocus) {
            view.setSelected(hasFocus);
            getOrCreateAnimator(view).setFocused(hasFocus, false);
        }

        @Override
        public void onInitializeView(View view) {
            getOrCreateAnimator(view).setFocused(false, true);
        }

        /**
         * One animator per view, kept in the view's tag.
         */
        private FocusAnimator getOrCreateAnimator(View view) {
            FocusAnimator animator = (FocusAnimator) view.getTag(R.id.lb_focus_animator);
            if (animator == null) {
                animator = new FocusAnimator(view, getScale(view.getResources()), mUseDimmer, DURATION_MS);
                view.setTag(R.id.lb_focus_animator, animator);
            }
            return animator;
        }
    }
}
