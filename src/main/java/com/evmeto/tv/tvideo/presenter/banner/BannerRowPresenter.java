/*
 * Turns AdRowView callbacks into calls to the row's item-clicked listener. The listeners are
 * attached once per holder in initializeRowViewHolder; each bind only pushes the row's ad and
 * slides into the view.
 */
package com.evmeto.tv.tvideo.presenter.banner;

import android.view.View;
import android.view.ViewGroup;

import com.evmeto.tv.tvideo.widget.AdRowView;
import com.evmeto.xl.leanback.widget.RowPresenter;

/**
 * Shows a BannerRow as an AdRowView. A click on the ad card reports the AdBean, a click on the
 * pager or on a slide title reports that slide's BannerBean, to the row's clicked listener.
 */
public class BannerRowPresenter extends RowPresenter {

    @Override
    protected ViewHolder createRowViewHolder(ViewGroup parent) {
        return new ViewHolder(new AdRowView(parent.getContext()));
    }

    @Override
    protected void initializeRowViewHolder(final ViewHolder holder) {
        super.initializeRowViewHolder(holder);
        AdRowView rowView = (AdRowView) holder.view;
        rowView.setOnBoardViewClickListener(new AdRowView.OnBoardViewClickListener() {
            @Override
            public void onBoardViewClick(View v, Object object) {
                notifyClicked(holder, object);
            }
        });
        rowView.setOnHoverSliderClickListener(new AdRowView.OnHoverSliderClickListener() {
            @Override
            public void onItemClick(View v, Object object, int position) {
                notifyClicked(holder, object);
            }

            @Override
            public void onItemSelected(View v, Object object, int position) {
                // Selecting a slide title goes down the same path as a click, so the clicked
                // listener is also called on every selection.
                notifyClicked(holder, object);
            }
        });
    }

    private void notifyClicked(ViewHolder holder, Object item) {
        if (holder.getOnItemViewClickedListener() != null) {
            // These views have no item view holder, so null is passed. The row is read at call
            // time, so it is the one bound at that moment.
            holder.getOnItemViewClickedListener().onItemClicked(null, item, holder, holder.getRow());
        }
    }

    @Override
    protected void onBindRowViewHolder(ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        // The item must be a BannerRow; its ad and slides reach the view as they are, null
        // included.
        BannerRow row = (BannerRow) item;
        AdRowView rowView = (AdRowView) holder.view;
        rowView.setAd(row.getAd());
        rowView.setBanners(row.getSlides());
    }

    @Override
    public boolean isUsingDefaultSelectEffect() {
        return false;
    }
}
