/*
 * A FrameLayout whose children are measured without subtracting their margins, so each child can
 * use all the space inside the padding.
 */
package com.evmeto.xl.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * BrowseRowsFrameLayout measures its children against its padding and the space already used,
 * ignoring the children's margins.
 */
public class BrowseRowsFrameLayout extends FrameLayout {
    public BrowseRowsFrameLayout(Context context) {
        this(context, null);
    }

    public BrowseRowsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowseRowsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The margin-aware measure step removes only padding plus widthUsed or heightUsed from the
     * parent specs and never adds the child's margins. In a 100px-wide, unpadded parent, a
     * match_parent child with 10px margins is therefore still measured at 100px.
     */
    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int widthSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + widthUsed, lp.width);
        int heightSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                getPaddingTop() + getPaddingBottom() + heightUsed, lp.height);
        child.measure(widthSpec, heightSpec);
    }
}
