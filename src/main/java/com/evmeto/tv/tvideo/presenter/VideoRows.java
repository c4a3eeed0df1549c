/*
 * Adds a title line above the plain row. TitledRowPresenter builds a VideoRowView with a TextView
 * put on top of it. It keeps the grid binding, item clicks and unbind of PlainRowPresenter, and on
 * each bind only fills the title from the row's HeaderItem or hides it.
 */
package com.evmeto.tv.tvideo.presenter;

import android.content.Context;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ObjectAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.widget.NonPreserveGridView;
import com.evmeto.tv.tvideo.widget.VideoRowView;
import com.evmeto.xl.leanback.widget.RowPresenter;

/**
 * A row of videos with a title, and its presenter.
 */
public class VideoRows {

    public static class TitledRow extends ListRow {
        public TitledRow(HeaderItem header, ObjectAdapter adapter) {
            super(header, adapter);
        }

        public TitledRow(ObjectAdapter adapter) {
            super(adapter);
        }
    }

    /**
     * A PlainRowPresenter row with the header's name above the items; a row without header shows
     * no title.
     */
    public static class TitledRowPresenter extends RowBinders.PlainRowPresenter {

        /**
         * The title is white 20sp text, padded px80 on the left, py20 above and py10 below, with
         * no padding on the right.
         */
        @Override
        protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
            Context context = parent.getContext();
            VideoRowView rowView = new VideoRowView(context);
            TextView titleView = new TextView(context);
            titleView.setTextColor(context.getResources().getColor(R.color.white));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.px80),
                    context.getResources().getDimensionPixelSize(R.dimen.py20), 0,
                    context.getResources().getDimensionPixelSize(R.dimen.py10));
            rowView.addTopView(titleView);
            return new ViewHolder(rowView, rowView.getGridView(), titleView);
        }

        @Override
        protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
            // Super binds the grid first. Each bind then sets both the text and the visibility, so
            // a recycled holder never keeps the title of an earlier row.
            super.onBindRowViewHolder(holder, item);
            HeaderItem header = ((ListRow) item).getHeaderItem();
            TextView titleView = ((ViewHolder) holder).titleView;
            titleView.setText(header != null ? header.getName() : null);
            // GONE rather than INVISIBLE, so a row without a header takes no space for the title.
            titleView.setVisibility(header != null ? View.VISIBLE : View.GONE);
        }

        public static class ViewHolder extends RowBinders.PlainRowPresenter.ViewHolder {
            /**
             * Held so that binds reach the title without looking it up in the row view.
             */
            final TextView titleView;

            public ViewHolder(View rootView, NonPreserveGridView gridView, TextView titleView) {
                super(rootView, gridView);
                this.titleView = titleView;
            }
        }
    }
}
