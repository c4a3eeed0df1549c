/*
 * Maps animation progress through 6x²−8x³+3x⁴, rising from 0 to 1 with zero slope at both ends.
 */
package com.evmeto.tv.tvideo.tools;

import android.view.animation.Interpolator;

public final class EaseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (6 * Math.pow(input, 2) - 8 * Math.pow(input, 3) + 3 * Math.pow(input, 4));
    }
}
