/*
 * TypeEvaluator that blends two Rects linearly, edge by edge, for animation frames.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

final class RectEvaluator implements TypeEvaluator {

    /**
     * One Rect is reused as the result of every call, so a caller that keeps a value must copy it
     * before the next evaluation.
     */
    private final Rect result = new Rect();

    public Rect interpolate(float fraction, Rect startValue, Rect endValue) {
        // Each edge becomes start + (end - start) * fraction, truncated toward zero; for example,
        // left 0 to 100 at fraction 0.25 gives 25.
        int l = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        int t = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        int r = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        int b = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
        result.set(l, t, r, b);
        return result;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Rect) startValue, (Rect) endValue);
    }

}
