package com.evmeto.tv.tvideo.presenter;

import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.VerticalGridPresenter;
import android.view.ViewGroup;

import com.evmeto.xl.leanback.widget.OnItemViewClickedListener;
import com.evmeto.xl.leanback.widget.OnItemViewSelectedListener;
import com.evmeto.xl.leanback.widget.VerticalLoadMoreGridView;

/**
 * Vertical grid of cards with a given number of columns, shown in a VerticalLoadMoreGridView so
 * its page can load more items. Item listeners get no row holder and no row.
 */
public class GridPresenter extends VerticalGridPresenter {

    private int prefetchCount;

    public GridPresenter(int numberOfColumns) {
        super();
        setNumberOfColumns(numberOfColumns);
    }

    /**
     * How many items before the end of the grid its page starts loading more.
     */
    public int getPrefetchCount() {
        return prefetchCount;
    }

    public void setPrefetchCount(int prefetchCount) {
        this.prefetchCount = prefetchCount;
    }

    /**
     * Creates the grid holder, ready to be added to a parent and bound to an adapter.
     */
    public ViewHolder createGridHolder(ViewGroup parent) {
        return (ViewHolder) onCreateViewHolder(parent);
    }

    @Override
    protected ViewHolder createGridViewHolder(ViewGroup parent) {
        VerticalLoadMoreGridView gridView = new VerticalLoadMoreGridView(parent.getContext(), null,
                android.support.v17.leanback.R.attr.itemsVerticalGridStyle);
        // The style's paddings leave room for a title this page has not; rows aligned into them
        // must still show.
        gridView.setClipToPadding(false);
        return new ViewHolder(gridView);
    }

    public void setItemSelectedListener(final OnItemViewSelectedListener listener) {
        setOnItemViewSelectedListener(listener == null ? null
                : new android.support.v17.leanback.widget.OnItemViewSelectedListener() {
            @Override
            public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                       android.support.v17.leanback.widget.RowPresenter.ViewHolder rowViewHolder, Row row) {
                listener.onItemSelected(itemViewHolder, item, null, row);
            }
        });
    }

    public void setItemClickedListener(final OnItemViewClickedListener listener) {
        setOnItemViewClickedListener(listener == null ? null
                : new android.support.v17.leanback.widget.OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                      android.support.v17.leanback.widget.RowPresenter.ViewHolder rowViewHolder, Row row) {
                listener.onItemClicked(itemViewHolder, item, null, row);
            }
        });
    }

    /**
     * Holder of the grid view, a VerticalLoadMoreGridView.
     */
    public static class ViewHolder extends VerticalGridPresenter.ViewHolder {

        public ViewHolder(VerticalLoadMoreGridView view) {
            super(view);
        }

        @Override
        public VerticalLoadMoreGridView getGridView() {
            return (VerticalLoadMoreGridView) super.getGridView();
        }
    }
}
