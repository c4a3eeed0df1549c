/*
 * A focusable frame holding one icon from an inflated header layout, acting as a single button.
 * Clicks on the frame go to an optional orb click listener, and key events the frame does not
 * handle go to an optional dispatch listener along with the root view. Children are blocked from
 * focus, so the frame itself is the focus target. A zoom factor and a scale duration are read from
 * resources into final fields at construction.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.xl.focus.studio.OnFocusSearchListener;

public class HistoryOrbView extends FrameLayout
        implements View.OnClickListener
{
    private final float focusZoomFactor;
    private ImageView icon;
    private OnKeyListener dispatchKeyListener;
    private OnFocusSearchListener focusSearchListener;
    private View.OnClickListener orbClickListener;
    private final int scaleDurationMs;

    public HistoryOrbView(Context context) {this(context, null);}

    public HistoryOrbView(Context context, AttributeSet attrs) {this(context, attrs, 0);}

    public HistoryOrbView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        context.getResources();
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.view_main_header_history, this, true);

        this.icon = ((ImageView) findViewById(R.id.icon));

        // getFraction with base and parent base both 1 returns the stored fraction unscaled, so a
        // resource of 120% yields 1.2.
        this.focusZoomFactor = context.getResources().getFraction(R.fraction.focus_zoom_factor_large, 1, 1);
        this.scaleDurationMs = context.getResources().getInteger(R.integer.lb_search_orb_scale_duration_ms);

        setFocusable(true);

        // FOCUS_BLOCK_DESCENDANTS
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setClipChildren(false);
        setClipToPadding(false);

        // The view is its own click listener so onClick can relay to orbClickListener, which may
        // be swapped at any time.
        setOnClickListener(this);
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // The listener sees only events that nothing in this frame consumed, and its answer is
        // returned.
        boolean handled = super.dispatchKeyEvent(event);
        // Unhandled key events are passed on to the listener.
        if ((this.dispatchKeyListener != null) && (!handled))
            handled = this.dispatchKeyListener.onKey(getRootView(), event.getKeyCode(), event);
        return handled;
    }

    public View.OnKeyListener getOnDispatchKeyListener()
    {
        return this.dispatchKeyListener;
    }

    public OnFocusSearchListener getOnFocusSearchListener()
    {
        return this.focusSearchListener;
    }

    public View.OnClickListener getOnOrbClickListener()
    {
        return this.orbClickListener;
    }

    public void onClick(View view)
    {
        if (this.orbClickListener != null)
            this.orbClickListener.onClick(view);
    }


    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
    {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

    }


    public void setOnDispatchKeyListener(OnKeyListener listener)
    {
        this.dispatchKeyListener = listener;
    }

    public void setOnFocusSearchListener(OnFocusSearchListener listener)
    {
        this.focusSearchListener = listener;
    }

    public void setOnOrbClickListener(View.OnClickListener listener)
    {
        this.orbClickListener = listener;
    }
}
