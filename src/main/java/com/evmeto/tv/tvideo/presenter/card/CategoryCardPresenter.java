/*
 * Card presenter for category rows: each bind sets a CateItemView's board and name from a
 * RecomCateBean, and unbind resets the board.
 */
package com.evmeto.tv.tvideo.presenter.card;

import android.support.v17.leanback.widget.Presenter;
import android.view.ViewGroup;

import com.evmeto.tv.tvideo.bean.RecomCateBean;
import com.evmeto.tv.tvideo.widget.CateItemView;

/**
 * Shows a RecomCateBean as a CateItemView: its board image and its second-level name.
 */
public class CategoryCardPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(new CateItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        CateItemView cardView = (CateItemView) viewHolder.view;
        RecomCateBean cate = (RecomCateBean) item;
        cardView.setBoard(cate.getBoard());
        cardView.setName(cate.getCate2Name());
    }

    /**
     * Unbind passes 0 as the board, so a recycled card holds no board from its last category; the
     * name stays until the next bind sets it.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((CateItemView) viewHolder.view).setBoard(0);
    }
}
