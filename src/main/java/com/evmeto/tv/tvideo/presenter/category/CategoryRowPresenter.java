package com.evmeto.tv.tvideo.presenter.category;

import android.view.ViewGroup;

import com.evmeto.tv.tvideo.presenter.RowBinders;
import com.evmeto.tv.tvideo.widget.CateRowView;
import com.evmeto.xl.leanback.widget.RowPresenter;

/**
 * Shows a CategoryRow's cards in the grid of a CateRowView, like a plain row.
 */
public class CategoryRowPresenter extends RowBinders.PlainRowPresenter {

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        CateRowView rowView = new CateRowView(parent.getContext());
        return new ViewHolder(rowView, rowView.getGridView());
    }
}
