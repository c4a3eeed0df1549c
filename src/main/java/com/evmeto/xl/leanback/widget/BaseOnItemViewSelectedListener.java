package com.evmeto.xl.leanback.widget;

import android.support.v17.leanback.widget.Presenter;

/**
 * A listener to be invoked when a row item in a grid is selected.
 */
public interface BaseOnItemViewSelectedListener<T> {

    /**
     * Called when a row item is selected.
     *
     * @param itemViewHolder   The item viewHolder for the row item that was selected.
     * @param item             The object representing the item that was selected.
     * @param rowViewHolder    The row viewHolder for the row that the item is a part of.
     * @param row              The row that the item is a part of.
     */
    void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                        RowPresenter.ViewHolder rowViewHolder, T row);
}
