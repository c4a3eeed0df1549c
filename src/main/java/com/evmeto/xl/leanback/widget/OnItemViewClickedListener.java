package com.evmeto.xl.leanback.widget;

import android.support.v17.leanback.widget.Row;

/**
 * Listener for item view clicks.
 */
public interface OnItemViewClickedListener extends BaseOnItemViewClickedListener<Row> {
}
