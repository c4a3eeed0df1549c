/*
 * Leanback presenter that turns BannerBean items into focusable HoverItemView rows.
 * onCreateViewHolder builds the view and its holder, and onBindViewHolder copies the bean's title
 * into that view. The binding, unbinding and attach callbacks keep no state of their own.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.view.ViewGroup;

import com.evmeto.tv.tvideo.bean.BannerBean;

class BannerPresenter extends Presenter {

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Holders or items of any other type are skipped without error, so the view keeps whatever
        // title it last showed.
        if (viewHolder instanceof BannerViewHolder && item instanceof BannerBean) {
            BannerViewHolder holder = (BannerViewHolder) viewHolder;
            BannerBean contentItem = (BannerBean) item;
            if (holder.view instanceof HoverItemView) {
                ((HoverItemView) holder.view).setTitle(contentItem.getTitle());
            }
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        HoverItemView view = new HoverItemView(parent.getContext());
        return new BannerViewHolder(view);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(Presenter.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
    }

    static class BannerViewHolder extends Presenter.ViewHolder {
        public BannerViewHolder(View view) {
            super(view);
            // Makes the wrapped view focusable so the row itself can take focus.
            view.setFocusable(true);
        }
    }
}
