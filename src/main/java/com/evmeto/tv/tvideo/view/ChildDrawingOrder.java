package com.evmeto.tv.tvideo.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView下子View的绘制顺序
 */

public class ChildDrawingOrder {
    private int focusIndex = 0;

    public ChildDrawingOrder() {
    }

    public ChildDrawingOrder(ViewGroup viewGroup) {
        // No clipping, so the focused child, drawn last, can overlap its neighbours.
        viewGroup.setClipChildren(false);
        viewGroup.setClipToPadding(false);
    }

    /**
     * Use this in {@link RecyclerView.ChildDrawingOrderCallback}
     *
     * @param viewGroup     parent view
     * @param childCount    总数
     * @param drawingPosition position of child view
     */
    public int getChildDrawingOrder(RecyclerView viewGroup, int childCount, int drawingPosition) {
        View focusView = viewGroup.getFocusedChild();
        int index = viewGroup.getChildAdapterPosition(focusView);
        if (focusView != null) {
            RecyclerView.LayoutManager layoutManager = viewGroup.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Focused adapter position minus findFirstVisibleItemPosition(), used as a child
                // index. With another layout manager the previous value stays.
                focusIndex = index - ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            }
            // Swaps slots. Example with 6 children and focusIndex 2: slot 5 draws child 2 and slot
            // 2 draws child 5.
            if (focusIndex >= 0) {
                if (drawingPosition == childCount - 1) {
                    drawingPosition = focusIndex <= drawingPosition ? focusIndex : drawingPosition;
                } else if (drawingPosition == focusIndex) {
                    drawingPosition = childCount - 1;
                }
            }

        }
        return drawingPosition;
    }

}
