/*
 * Root frame that passes focus it receives itself straight on to its first child.
 */
package com.evmeto.xl.leanback.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 类描述：场景中用于根的FrameLayout，获得焦点时，立即将焦点转移给子View
 */
public class RootBrowseLayout extends FrameLayout {

    public RootBrowseLayout(Context context) {
        this(context, null);
    }

    public RootBrowseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RootBrowseLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setFocusable(true);
        // Descendants get the first chance at focus; the frame takes it only when none of them
        // can, and onFocusChanged then forwards it.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            // With no children the frame keeps focus itself.
            if (getChildCount() > 0) {
                getChildAt(0).requestFocus();
            }
        }
    }

}
