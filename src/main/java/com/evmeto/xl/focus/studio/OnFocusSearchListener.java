package com.evmeto.xl.focus.studio;

import android.view.View;

/**
 * Implementations return the view that should take focus after focused moves in the given
 * direction.
 */
public interface OnFocusSearchListener {
    /**
     * @param focused   The focused view
     * @param direction FOCUS_LEFT FOCUS_UP FOCUS_RIGHT FOCUS_DOWN
     * @return the next focusable view.
     */
    View onFocusSearch(View focused, int direction);
}
