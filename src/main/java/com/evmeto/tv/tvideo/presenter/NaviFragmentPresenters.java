/*
 * Supplies a leanback Presenter that draws navigation cards. Each view holder gets a new focusable
 * NaviCardView, and binding copies the title of a FragmentTab item onto that card. Other item
 * types, and views that are not a NaviCardView, leave the card as it was. Unbinding does nothing,
 * so a reused card shows its last title until a FragmentTab is bound again.
 */
package com.evmeto.tv.tvideo.presenter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.view.ViewGroup;

import com.evmeto.tv.tvideo.fragment.tab.FragmentTab;
import com.evmeto.tv.tvideo.widget.NaviCardView;

public class NaviFragmentPresenters {
    public static class NaviFragmentCardPresenter extends Presenter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            NaviCardView cardView = new NaviCardView(parent.getContext());
            // Both focus flags are set so the card can take focus from the D-pad and also while in
            // touch mode.
            cardView.setFocusable(true);
            cardView.setFocusableInTouchMode(true);
            return new NaviFragmentCardViewHolder(cardView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            if (viewHolder.view instanceof NaviCardView) {
                NaviCardView cardView = (NaviCardView) viewHolder.view;
                if (item instanceof FragmentTab) {
                    FragmentTab xlFragment = (FragmentTab) item;
                    String title = xlFragment.getTitle();
                    cardView.setTitle(title);
                }
            }
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
            // Do nothing.
        }

        /**
         * A plain holder that adds nothing beyond the card view.
         */
        private static class NaviFragmentCardViewHolder extends Presenter.ViewHolder {
            NaviFragmentCardViewHolder(View view) {
                super(view);
            }
        }
    }
}
