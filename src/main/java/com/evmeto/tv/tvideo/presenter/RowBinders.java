/*
 * Builds headerless rows of items and binds them to a grid. PlainRowPresenter makes a VideoRowView
 * for each holder and gives the holder one ItemBridgeAdapter in initializeRowViewHolder. On each
 * bind it points that bridge at the row's ObjectAdapter and hands the bridge to the grid; unbind
 * undoes these steps in reverse order. The bridge sets a click listener on each item view it binds
 * and removes it on unbind, so item clicks reach the row holder's clicked listener. Subclasses
 * supply their own row view through createRowViewHolder and inherit the rest.
 */
package com.evmeto.tv.tvideo.presenter;

import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ObjectAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evmeto.tv.tvideo.widget.NonPreserveGridView;
import com.evmeto.tv.tvideo.widget.VideoRowView;
import com.evmeto.xl.leanback.widget.ItemBridgeAdapter;
import com.evmeto.xl.leanback.widget.RowPresenter;

/**
 * A row of items without a header, and its presenter.
 */
public class RowBinders {

    /**
     * A ListRow built without a HeaderItem.
     */
    public static class PlainRow extends ListRow {
        public PlainRow(ObjectAdapter adapter) {
            super(adapter);
        }
    }

    /**
     * Shows a ListRow's items in the NonPreserveGridView of a VideoRowView. A click on an item is
     * reported to the row's clicked listener with the item and the row.
     */
    public static class PlainRowPresenter extends RowPresenter {

        @Override
        protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
            VideoRowView rowView = new VideoRowView(parent.getContext());
            return new ViewHolder(rowView, rowView.getGridView());
        }

        @Override
        protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
            super.initializeRowViewHolder(holder);
            final ViewHolder rowViewHolder = (ViewHolder) holder;
            // Created once per holder and reused across binds; onBindRowViewHolder uses it without
            // a null check, so a holder that skipped this step fails there.
            rowViewHolder.bridgeAdapter = new ItemBridgeAdapter() {
                @Override
                protected void onBind(final ItemBridgeAdapter.ViewHolder viewHolder) {
                    viewHolder.mHolder.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener, item and row are read at click time, so a listener set
                            // after binding still gets clicks, together with the row the holder
                            // shows at that moment.
                            if (rowViewHolder.getOnItemViewClickedListener() != null) {
                                rowViewHolder.getOnItemViewClickedListener().onItemClicked(viewHolder.mHolder,
                                        viewHolder.mItem, rowViewHolder, rowViewHolder.getRow());
                            }
                        }
                    });
                }

                @Override
                protected void onUnbind(ItemBridgeAdapter.ViewHolder viewHolder) {
                    // A view that has been unbound keeps no listener pointing at its old holder.
                    viewHolder.mHolder.view.setOnClickListener(null);
                }
            };
        }

        @Override
        protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
            super.onBindRowViewHolder(holder, item);
            ViewHolder rowViewHolder = (ViewHolder) holder;
            // The cast means only ListRow items, such as PlainRow, can be bound here.
            rowViewHolder.bridgeAdapter.setAdapter(((ListRow) item).getAdapter());
            rowViewHolder.gridView.setAdapter(rowViewHolder.bridgeAdapter);
        }

        @Override
        protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
            ViewHolder rowViewHolder = (ViewHolder) holder;
            // The grid lets go of the adapter before the adapter lets go of the items.
            rowViewHolder.gridView.setAdapter(null);
            rowViewHolder.bridgeAdapter.clear();
            super.onUnbindRowViewHolder(holder);
        }

        @Override
        public boolean isUsingDefaultSelectEffect() {
            return false;
        }

        public static class ViewHolder extends RowPresenter.ViewHolder {
            /**
             * Final because it comes from the row view at construction; bridgeAdapter is assigned
             * later, in initializeRowViewHolder, and stays null until then.
             */
            final NonPreserveGridView gridView;
            ItemBridgeAdapter bridgeAdapter;

            public ViewHolder(View rootView, NonPreserveGridView gridView) {
                super(rootView);
                this.gridView = gridView;
            }

            public NonPreserveGridView getGridView() {
                return gridView;
            }

            public ItemBridgeAdapter getBridgeAdapter() {
                return bridgeAdapter;
            }
        }
    }
}
