/*
 * Each holder it creates wraps a new AllLoadedView; binding adds nothing, and the default select
 * effect is off.
 */
package com.evmeto.tv.tvideo.presenter.footer;

import android.view.ViewGroup;

import com.evmeto.tv.tvideo.widget.AllLoadedView;
import com.evmeto.xl.leanback.widget.RowPresenter;

/**
 * Shows the FooterRow as an AllLoadedView.
 */
public class FooterRowPresenter extends RowPresenter {

    @Override
    protected ViewHolder createRowViewHolder(ViewGroup parent) {
        return new ViewHolder(new AllLoadedView(parent.getContext()));
    }

    @Override
    public boolean isUsingDefaultSelectEffect() {
        return false;
    }
}
