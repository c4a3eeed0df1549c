package com.evmeto.tv.tvideo.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private Rect offsets;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Gives every item the same offsets on its four sides, whatever the layout manager.
     */
    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        this.offsets = new Rect(left, top, right, bottom);
    }

    /**
     * With one spacing, only applies with a LinearLayoutManager; otherwise outRect is left
     * unchanged. Position 0
     * gets half the spacing on its right, positions past 0 and below getItemCount() - 1 get half on
     * both sides, and position getItemCount() - 1 gets half on its left. With spacing 20,
     * neighbours end up 10 + 10 = 20 apart. With an odd value such as 15, integer halving leaves
     * 7 + 7 = 14. A position of -1 matches no branch.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (offsets != null) {
            outRect.set(offsets);
            return;
        }
        final int viewPosition = parent.getChildAdapterPosition(view);
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            outRect.top = 0;
            outRect.bottom = 0;
            if (viewPosition == 0) {
                outRect.left = 0;
                outRect.right = spacing / 2;
            } else if (viewPosition > 0 && viewPosition < parent.getLayoutManager().getItemCount() - 1) {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            } else if (viewPosition == parent.getLayoutManager().getItemCount() - 1) {
                outRect.left = spacing / 2;
                outRect.right = 0;
            }
        }
    }
}
