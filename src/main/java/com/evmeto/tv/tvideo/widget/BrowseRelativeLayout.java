/*
 * A RelativeLayout that gives its children the first chance at key events, then offers any
 * unhandled event to an optional listener, which is called with the root view rather than this
 * layout.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class BrowseRelativeLayout extends RelativeLayout
{
    private OnKeyListener onDispatchKeyListener;

    public BrowseRelativeLayout(Context context)
    {
        this(context, null);
    }

    public BrowseRelativeLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BrowseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // FOCUS_AFTER_DESCENDANTS
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // The listener runs only when normal dispatch returns false, and its answer becomes the
        // return value.
        boolean handled = super.dispatchKeyEvent(event);
        // Unhandled key events are passed on to the listener.
        if ((this.onDispatchKeyListener != null) && (!handled))
            handled = this.onDispatchKeyListener.onKey(getRootView(), event.getKeyCode(), event);
        return handled;
    }

    public void setOnDispatchKeyListener(View.OnKeyListener listener)
    {
        this.onDispatchKeyListener = listener;
    }
}
