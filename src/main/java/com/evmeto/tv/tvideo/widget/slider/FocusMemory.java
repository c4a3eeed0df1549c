/*
 * Remembers the last focused RecyclerView child by adapter position and item id, and later finds
 * that view again. It prefers the item id and falls back to the position.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class FocusMemory {

    /**
     * -1 in both fields means nothing is remembered; RecyclerView.NO_POSITION and NO_ID are also
     * -1.
     */
    private int lastPosition = -1;
    private long lastItemId = -1L;

    FocusMemory() {
    }

    private View findViewByPosition(RecyclerView recyclerView, int position) {
        if (position != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null)
                return holder.itemView;
        }
        return null;
    }

    private View findViewByItemId(RecyclerView recyclerView, long itemId) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The id lookup runs only with stable ids. When it finds a holder it also requests focus,
        // which the position fallback does not.
        if (adapter != null && adapter.hasStableIds() && lastItemId != -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(itemId);
            if (holder != null) {
                holder.itemView.requestFocus();
                return holder.itemView;
            }
        }
        return null;
    }

    View findView(RecyclerView recyclerView) {
        View lastView = findViewByItemId(recyclerView, lastItemId);
        return null == lastView ? findViewByPosition(recyclerView, lastPosition) : lastView;
    }

    void remember(RecyclerView recyclerView, View view) {
        lastPosition = recyclerView.getChildAdapterPosition(view);
        lastItemId = recyclerView.getChildItemId(view);
    }

}
