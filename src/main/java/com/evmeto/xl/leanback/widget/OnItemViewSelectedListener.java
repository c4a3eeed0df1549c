package com.evmeto.xl.leanback.widget;

import android.support.v17.leanback.widget.Row;

/**
 * Listener for item view selection changes.
 */
public interface OnItemViewSelectedListener extends BaseOnItemViewSelectedListener<Row> {
}
