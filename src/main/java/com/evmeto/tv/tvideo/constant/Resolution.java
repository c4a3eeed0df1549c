/*
 * Enum of standard video resolutions, each holding a width and height in pixels.
 */
package com.evmeto.tv.tvideo.constant;

import android.util.Pair;

public enum Resolution {

    R_720p(new Pair<Integer, Integer>(1280, 720)),
    R_1080P(new Pair<Integer, Integer>(1920, 1080)),
    R_2K(new Pair<Integer, Integer>(2560, 1440)),
    R_4K(new Pair<Integer, Integer>(3840, 2160));


    /**
     * The first element is the width and the second the height, e.g. R_1080P holds 1920 and 1080.
     */
    private Pair<Integer, Integer> size;

    Resolution(Pair<Integer, Integer> size) {
        this.size = size;
    }
}
