/*
 * Supplies a leanback Presenter for navigation cards built from PageRow items. Each view holder
 * gets a new focusable NaviCardView, and binding copies the PageRow's title onto it. Items that
 * are not a PageRow are ignored, and unbinding does nothing, so a reused card keeps its previous
 * title.
 */
package com.evmeto.tv.tvideo.presenter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.view.ViewGroup;

import com.evmeto.tv.tvideo.widget.NaviCardView;
import com.evmeto.xl.leanback.app.PageRow;

public class NaviPresenters {
    public static class NaviCardPresenter extends Presenter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            NaviCardView cardView = new NaviCardView(parent.getContext());
            cardView.setFocusable(true);
            cardView.setFocusableInTouchMode(true);
            return new NaviCardViewHolder(cardView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            if (viewHolder.view instanceof NaviCardView) {
                NaviCardView cardView = (NaviCardView) viewHolder.view;
                if(item instanceof PageRow){
                    PageRow pr=(PageRow)item;
                    String title=pr.getTitle();
                    cardView.setTitle(title);
                }

            }
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
            // Do nothing.
        }

        /**
         * A package-visible holder that adds no fields beyond the card view.
         */
        static class NaviCardViewHolder extends Presenter.ViewHolder {
            NaviCardViewHolder(View view) {
                super(view);
            }
        }
    }
}
