/*
 * Configures a RecyclerView as a horizontal row, with a NonScrollLinearLayoutManager and item
 * spacing taken from a styled attribute. Key handling keeps left and right D-pad presses inside
 * the row when no further item lies that way. The drawing order puts the focused child on top of
 * its neighbours.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v17.leanback.widget.OnChildSelectedListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

import com.evmeto.tv.tvideo.attrs.LeanbackThemeAttrs;
import com.evmeto.tv.tvideo.widget.decoration.SpacingItemDecoration;
import com.evmeto.tv.tvideo.widget.slider.NonScrollLinearLayoutManager;

public class NonPreserveGridView extends RecyclerView {
    
    private OnUnhandledKeyListener onUnhandledKeyListener;
    private OnChildSelectedListener onChildSelectedListener;
    private LinearLayoutManager layoutManager;
    
    public NonPreserveGridView(Context context) {
        this(context, null);
    }
    
    public NonPreserveGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public NonPreserveGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // Reads index 0 of the NonPreserveGridView attribute set as the item spacing in pixels; if
        // the attribute is unset this is 0, which gives no gap.
        TypedArray a = context.obtainStyledAttributes(attrs, LeanbackThemeAttrs.NonPreserveGridView);
        try {
            int spacing = a.getDimensionPixelSize(0, 0);
            addItemDecoration(new SpacingItemDecoration(spacing));
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading fails.
            a.recycle();
        }
        
        setFocusable(false);
        // Keeps the focused item focused across relayouts, such as those after adapter changes.
        setPreserveFocusAfterLayout(true);
        setClipChildren(false);
        setClipToPadding(false);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setHasFixedSize(true);
        // Needed for the getChildDrawingOrder override below to take effect.
        setChildrenDrawingOrderEnabled(true);
        setWillNotDraw(true);
        setOverScrollMode(OVER_SCROLL_NEVER);
        
        layoutManager = new NonScrollLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
    }
    
    public interface OnUnhandledKeyListener {
    }
    
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Stays -1 for keys other than the four D-pad arrows; only the left and right path below
        // uses it.
        int direction = -1;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                direction = FOCUS_LEFT;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                direction = FOCUS_RIGHT;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                direction = FOCUS_UP;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                direction = FOCUS_DOWN;
                break;
        }
        // For left or right with a focused child, FocusFinder looks for the next focusable view
        // inside this view only. When none is found the key is consumed and true is returned, so
        // focus cannot leave the row sideways. With no focused child, or for up and down, the key
        // goes through normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            View curFocus = getFocusedChild();
            View nextFocus = null;
            if (curFocus != null) {
                FocusFinder finder = FocusFinder.getInstance();
                nextFocus = finder.findNextFocus(this, curFocus, direction);
                if (nextFocus == null) {
                    return direction == FOCUS_RIGHT || direction == FOCUS_LEFT;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
    
    @Override
    public View focusSearch(int direction) {
        return super.focusSearch(direction);
    }
    
    @Override
    public View focusSearch(View focused, int direction) {
        return super.focusSearch(focused, direction);
    }
    
    /**
     * Returns the index of the child to draw for this iteration.
     * The focused child is drawn last so it stays on top; the children after it are drawn in reverse order.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int iteration) {
        // Worked case: childCount 5 and focused index 1. Iterations 0 to 4 return 0, 4, 3, 2, 1,
        // so the focused child is drawn last. With no focused child the natural order 0 to 4 is
        // used.
        View focused = getFocusedChild();
        if (focused != null) {
            int focusIndex = indexOfChild(focused);
            if (iteration >= focusIndex) {
                if (iteration < childCount - 1) {
                    return focusIndex + childCount - 1 - iteration;
                } else {
                    return focusIndex;
                }
            }
        }
        return iteration;
    }
    
    
    @Override
    public boolean hasOverlappingRendering() {
        // Returning false tells the framework that the children do not overlap, so alpha can be
        // applied without an offscreen layer.
        return false;
    }
    
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }
    
    public void setOnChildSelectedListener(OnChildSelectedListener onChildSelectedListener) {
        this.onChildSelectedListener = onChildSelectedListener;
    }
    
    public void setOnUnhandledKeyListener(OnUnhandledKeyListener onUnhandledKeyListener) {
        this.onUnhandledKeyListener = onUnhandledKeyListener;
    }
    
}
