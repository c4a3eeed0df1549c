/*
 * Zoom factor constants for focus highlighting; XSMALL is 4, not below SMALL.
 */
package com.evmeto.xl.leanback.widget;

public interface FocusHighlight {
    int ZOOM_FACTOR_LARGE = 3;
    int ZOOM_FACTOR_MEDIUM = 2;
    int ZOOM_FACTOR_SMALL = 1;
    int ZOOM_FACTOR_NONE = 0;
    int ZOOM_FACTOR_XSMALL = 4;
}
