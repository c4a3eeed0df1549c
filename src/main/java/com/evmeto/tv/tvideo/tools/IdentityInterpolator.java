/*
 * A linear interpolator that returns progress unchanged, shared through a single static instance.
 */
package com.evmeto.tv.tvideo.tools;

import android.view.animation.Interpolator;

final class IdentityInterpolator implements Interpolator {

    public static final IdentityInterpolator INSTANCE = new IdentityInterpolator();

    @Override
    public final float getInterpolation(float input) {
        return input;
    }
}
