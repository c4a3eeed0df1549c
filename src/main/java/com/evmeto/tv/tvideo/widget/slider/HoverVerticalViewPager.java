package com.evmeto.tv.tvideo.widget.slider;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * @file 垂直的viewPager
 */
public class HoverVerticalViewPager extends ViewPager {

    public HoverVerticalViewPager(Context context) {
        super(context);
        configurePager();
    }

    public HoverVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        configurePager();
    }

    private void configurePager() {
        // Drawing order is reversed. The transformer turns each horizontal page move into a
        // vertical one.
        setPageTransformer(true, new VerticalPageTransformer());
        setPageMargin(0);
        setFocusable(false);
        // The pager and its pages never take focus, so focus stays in the surrounding views.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWillNotDraw(false);
        setFocusableInTouchMode(false);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return true;
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) {    // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]
                // At position 0.5 on a page 1080 wide and 300 high, X is -540, cancelling the
                // half-page horizontal shift, and Y is +150, half a page down.
                view.setAlpha(1);
                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                // set Y position to swipe in from top
                view.setTranslationY(view.getHeight() * position);
            } else {    // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
