package com.evmeto.xl.leanback.widget;

import android.support.v17.leanback.widget.Presenter;

/**
 * A listener to be invoked when a row item in a fragment is clicked.
 */
public interface BaseOnItemViewClickedListener<T> {

    /**
     * Called when a row item is clicked.
     *
     * @param itemViewHolder   The item viewHolder for the row item that was clicked.
     * @param item             The object representing the item that was clicked.
     * @param rowViewHolder    The row viewHolder for the row that the item is a part of.
     * @param row              The row that the item is a part of.
     */
    void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                       RowPresenter.ViewHolder rowViewHolder, T row);
}
