package com.evmeto.xl.segmentcontrol.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * Horizontal pager of a screen's pages, turned by its owner through setCurrentItem only: D-pad
 * keys are left to focus search, so focus can leave a page sideways without turning it.
 */
public class MultiHorizontalViewPager extends ViewPager {

    public MultiHorizontalViewPager(Context context) {
        super(context);
    }

    public MultiHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        return false;
    }
}
