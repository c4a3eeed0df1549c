package com.evmeto.xl.leanback.widget;

import android.view.View;

/**
 * If an adapter implements this interface and focus highlighting (Row/Item Presenters support
 * focus dimming), than the Adapter's default focus highlight behavior can be customized.
 */
public interface FocusHighlightHandler {
    /**
     * Initializes the view to be unfocused.
     * @see FocusHighlightHelper
     */
    void onInitializeView(View view);

    /**
     * Called when the view is focused (True) or unfocused (False)
     */
    void onItemFocused(View view, boolean hasFocus);
}
