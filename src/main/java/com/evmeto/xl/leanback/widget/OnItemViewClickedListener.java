package com.evmeto.xl.leanback.widget;

import android.support.v17.leanback.widget.ac;

/**
 * Listener for item view clicks.
 */
public interface OnItemViewClickedListener extends BaseOnItemViewClickedListener<ac> {
}
