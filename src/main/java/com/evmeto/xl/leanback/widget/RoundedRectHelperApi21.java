/*
 * Sets or clears rounded-corner clipping on a view, reusing one outline provider per radius from a
 * static cache shared by all views.
 */
package com.evmeto.xl.leanback.widget;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle outline (API 21 and up); one outline provider per radius.
 */
@TargetApi(21)
class RoundedRectHelperApi21 {

    /**
     * Keyed by corner radius. Entries are added on first use and never removed.
     */
    private static SparseArray<ViewOutlineProvider> sRoundedRectProvider = new SparseArray<ViewOutlineProvider>();

    static final class RoundedRectOutlineProvider extends ViewOutlineProvider {

        private final int mRadius;

        RoundedRectOutlineProvider(int radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // The outline is computed from the view's current size on each request, so one
            // provider serves views of any size that share a radius.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            // Alpha 1 marks the shape as fully opaque for the shadow it casts.
            outline.setAlpha(1f);
        }
    }

    /**
     * With clip false the view goes back to its background's outline, unclipped.
     */
    public static void setClipToRoundedOutline(View view, boolean clip, int roundedCornerRadius) {
        if (clip) {
            ViewOutlineProvider provider = sRoundedRectProvider.get(roundedCornerRadius);
            if (provider == null) {
                provider = new RoundedRectOutlineProvider(roundedCornerRadius);
                sRoundedRectProvider.put(roundedCornerRadius, provider);
            }
            view.setOutlineProvider(provider);
        } else {
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        }
        // Clipping follows the flag in both branches, after the provider is set.
        view.setClipToOutline(clip);
    }

    private RoundedRectHelperApi21() {
    }
}
