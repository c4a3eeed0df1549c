package com.evmeto.xl.focus.studio;

import android.view.View;

/**
 * Holder for the focus listener interface below; it has no members of its own.
 */
public class Focus {

    /**
     * Gets the view together with its new focus state.
     */
    public interface OnFocusChangeListener {
        /**
         * Called when the focus state of a view has changed.
         *
         * @param v        The view whose state has changed.
         * @param hasFocus The new focus state of v.
         */
        void onFocusChange(View v, boolean hasFocus);
    }


}
