/*
 * A LinearLayoutManager that reports it can scroll in neither direction, so RecyclerView refuses
 * the scrolls it checks these flags for, such as touch drags. The three constructors pass straight
 * to LinearLayoutManager.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class NonScrollLinearLayoutManager extends LinearLayoutManager {
    public NonScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NonScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NonScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Returning false here and below applies to both orientations.
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
