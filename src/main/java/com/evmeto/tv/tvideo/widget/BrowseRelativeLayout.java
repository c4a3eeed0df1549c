package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class BrowseRelativeLayout extends RelativeLayout
{
    private OnKeyListener onDispatchKeyListener;

    public BrowseRelativeLayout(Context paramContext)
    {
        this(paramContext, null);
    }

    public BrowseRelativeLayout(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public BrowseRelativeLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        // FOCUS_AFTER_DESCENDANTS
        setDescendantFocusability(262144);
    }

    public boolean dispatchKeyEvent(KeyEvent paramKeyEvent)
    {
        boolean bool = super.dispatchKeyEvent(paramKeyEvent);
        // Unhandled key events are passed on to the listener.
        if ((this.onDispatchKeyListener != null) && (!bool))
            bool = this.onDispatchKeyListener.onKey(getRootView(), paramKeyEvent.getKeyCode(), paramKeyEvent);
        return bool;
    }

    public void setOnDispatchKeyListener(View.OnKeyListener paramOnKeyListener)
    {
        this.onDispatchKeyListener = paramOnKeyListener;
    }
}
