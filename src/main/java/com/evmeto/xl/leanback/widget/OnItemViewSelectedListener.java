package com.evmeto.xl.leanback.widget;

import android.support.v17.leanback.widget.ac;

/**
 * Listener for item view selection changes.
 */
public interface OnItemViewSelectedListener extends BaseOnItemViewSelectedListener<ac> {
}
