/*
 * Grid layout manager that multiplies each vertical scroll request by a scale factor before
 * passing it on.
 */
package com.evmeto.tv.tvideo.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * <p>
 * <b>功能说明：</b><br/>
 * <p>按scale缩放recyclerview的滑动距离
 * <br/>
 */

public class CustomGridLayoutManager extends GridLayoutManager {

    /**
     * Fixed at 1 with no setter, so scrolling is unchanged.
     */
    private double scale = 1;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int tmp = super.scrollVerticallyBy((int) (dy * scale), recycler, state);
        // If the whole scaled amount scrolled, dy is reported as consumed. Example: with scale
        // 0.5, dy 100 scrolls 50 and returns 100. If only 30 could scroll, 30 is returned.
        return tmp == (int) (dy * scale) ? dy : tmp;
    }
}
