/*
 * Builds category rows for a leanback browse screen. VideoCateRow is a ListRow that also carries a
 * row count. VideoCateRowPresenter shows each row as a CategoryRowView, with a title TextView and
 * a HorizontalGridView. VideoCate2Presenter draws each VideoCate2Bean item as a CatalogCardView.
 * The row presenter builds one shadow helper, which all its rows share, and a bridge adapter for
 * each row. Binding plugs the row's items into that bridge and then into the grid. Selection goes
 * from the grid's child-selected callback through notifyItemSelected to the row's listener, and
 * selecting a row also changes its grid padding.
 */
package com.evmeto.tv.tvideo.presenter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v17.leanback.widget.ShadowOverlayHelper;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ObjectAdapter;
import android.support.v17.leanback.widget.OnChildSelectedListener;
import android.support.v17.leanback.widget.Presenter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.attrs.LeanbackThemeAttrs;
import com.evmeto.tv.tvideo.bean.VideoCate2Bean;
import com.evmeto.tv.tvideo.catalog.CatalogCardView;
import com.evmeto.tv.tvideo.widget.CategoryRowView;
import android.support.v17.leanback.system.Settings;
import android.support.v17.leanback.transition.TransitionHelper;
import com.evmeto.xl.leanback.widget.FocusHighlightHelper;
import com.evmeto.xl.leanback.widget.ItemBridgeAdapter;
import com.evmeto.xl.leanback.widget.ItemBridgeAdapterShadowOverlayWrapper;
import com.evmeto.xl.leanback.widget.RowPresenter;

import java.util.HashMap;

public class VideoCatePresenters {

    /**
     * A ListRow that also records how many grid rows its items are laid out in.
     * onBindRowViewHolder pushes this count into the grid, and it defaults to 1.
     */
    public static class VideoCateRow extends ListRow {

        private int numRows = 1;

        public VideoCateRow(HeaderItem headerItem, ObjectAdapter adapter) {
            super(headerItem, adapter);

        }

        public void setNumRows(int numRows) {
            this.numRows = numRows;
        }

        public int getNumRows() {
            return numRows;
        }
    }


    public static class VideoCateRowPresenter extends RowPresenter {
        /**
         * Built once in initializeRowViewHolder and then shared by every row holder and item view
         * this presenter creates afterwards.
         */
        ShadowOverlayHelper shadowHelper;
        private int rowHeight;
        /**
         * The row count given to each grid during initialization. A bound VideoCateRow overrides
         * it with its own count.
         */
        private int numRows = 1;
        private boolean zoomEnabled = true;
        /**
         * A value of -1 means the length has not yet been read from the theme. applyFadingEdge
         * loads it on first use and caches it for later rows.
         */
        private int fadingLeftEdgeLength = -1;
        private boolean shadowEnabled = true;
        /**
         * Shared by all presenter instances and loaded lazily from resources. A value of 0 means
         * it has not been loaded yet.
         */
        private static int selectedRowTopPadding;
        private boolean outlineEnabled = true;
        private ItemBridgeAdapter.Wrapper shadowWrapper;
        private int zoomFactor;
        private boolean useDimmer;
        /**
         * Caps on the recycled view pool for each item presenter. A presenter with no entry here
         * gets 24.
         */
        private HashMap<Presenter, Integer> recycledPoolSizes = new HashMap<Presenter, Integer>();

        /**
         * Called from onAddPresenter whenever the bridge adapter meets a new presenter type. For
         * example, a card presenter with no entry allows 24 recycled views of its type.
         */
        public int getRecycledPoolSize(Presenter presenter) {
            if (recycledPoolSizes.containsKey(presenter)) {
                return recycledPoolSizes.get(presenter);
            } else {
                return 24;
            }
        }

        /**
         * Uses zoom index 4 and no dimmer. The index is checked by the two-argument constructor.
         */
        public VideoCateRowPresenter() {
            this(4);
        }

        public VideoCateRowPresenter(int zoomFactor) {
            this(zoomFactor, false);
        }

        /**
         * A selected row gets a top padding of selectedRowTopPadding minus the captured bottom
         * padding, and a bottom padding of selectedRowTopPadding. An unselected row gets a top
         * padding of 0 and its captured bottom padding. For example, with selectedRowTopPadding 20
         * and a captured bottom of 8, a selected grid gets top 12 and bottom 20, and after
         * deselection top 0 and bottom 8. Left and right padding keep the values captured in the
         * holder's constructor.
         */
        private void updatePadding(VideoCateRowViewHolder rowViewHolder) {
            int paddingTop;
            int paddingBottom;
            if (rowViewHolder.isSelected()) {
                paddingTop = selectedRowTopPadding - rowViewHolder.paddingBottom;
                paddingBottom = selectedRowTopPadding;
            } else {
                paddingTop = 0;
                paddingBottom = rowViewHolder.paddingBottom;
            }
            rowViewHolder.getGridView().setPadding(rowViewHolder.paddingLeft,
                    paddingTop, rowViewHolder.paddingRight, paddingBottom);
        }

        /**
         * Rejects any zoom index that FocusHighlightHelper does not accept, so
         * setupBrowseItemFocusHighlight later only receives a valid value.
         */
        public VideoCateRowPresenter(int zoomFactor, boolean useDimmer) {
            if (!FocusHighlightHelper.isValidZoomIndex(zoomFactor)) {
                throw new IllegalArgumentException("Unhandled zoom factor");
            }
            this.zoomFactor = zoomFactor;
            this.useDimmer = useDimmer;
        }

        /**
         * Builds the row title with a fixed colour, size and font. The title is not focusable, so
         * D-pad focus passes over it to the cards.
         */
        TextView createTitleView(Context context) {
            TextView textView = new TextView(context);
            //取到自定义的颜色
            textView.setTextColor(context.getResources().getColor(R.color.white));
            //取到自定义的大小
            textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.px22));
            //设置字体
            textView.setTypeface(android.support.v4.content.res.ResourcesCompat.getFont(context, R.font.fzht));
            //禁止获取焦点
            textView.setFocusable(false);
            //设置layout
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.px74);
            lp.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.py10);
            lp.topMargin = context.getResources().getDimensionPixelSize(R.dimen.py20);
            textView.setLayoutParams(lp);
            return textView;
        }

        /**
         * Reads the length from the theme only while the cached value is still negative, and
         * recycles the TypedArray right away. If the attribute is missing, the default of 0 is
         * used.
         */
        private void applyFadingEdge(CategoryRowView rowView) {
            HorizontalGridView gridView = rowView.getGridView();
            if (fadingLeftEdgeLength < 0) {
                TypedArray array = gridView.getContext().obtainStyledAttributes(LeanbackThemeAttrs.LeanbackTheme);
                fadingLeftEdgeLength = (int) array.getDimension(5, 0);
                array.recycle();
            }

            gridView.setFadingLeftEdgeLength(fadingLeftEdgeLength);

        }

        /**
         * Only a row that is both expanded and selected passes the grid's current child to
         * notifyItemSelected, with fireEvent set to false. If there is no holder at that position,
         * a null view is passed.
         */
        private void refreshSelectedItem(VideoCateRowViewHolder rowViewHolder) {
            if (rowViewHolder.mExpanded && rowViewHolder.mSelected) {
                ItemBridgeAdapter.ViewHolder vh = (ItemBridgeAdapter.ViewHolder) rowViewHolder.gridView.findViewHolderForPosition(rowViewHolder.gridView.getSelectedPosition());
                notifyItemSelected(rowViewHolder,
                        vh == null ? null : vh.itemView, false);
            }
        }

        @Override
        protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
            // Loads the shared padding before any holder exists, so that updatePadding has a value
            // to use later.
            loadSelectedRowTopPadding(parent.getContext());
            CategoryRowView categoryRowView = new CategoryRowView(parent.getContext());
            TextView titleView = createTitleView(parent.getContext());
            categoryRowView.addHeaderView(titleView);
            applyFadingEdge(categoryRowView);
            if (rowHeight != 0) {
                categoryRowView.getGridView().setRowHeight(rowHeight);
            }

            // The holder is created last, so its constructor captures the grid's padding as
            // configured above. updatePadding restores those captured values.
            final VideoCateRowViewHolder rowViewHolder =
                    new VideoCateRowViewHolder(categoryRowView, categoryRowView.getGridView(),
                            titleView, this);

            return rowViewHolder;
        }

        /**
         * If the grid has no holder at its selected position, the base class handles the event.
         * Otherwise the listener gets the item's presenter holder and item, but only on selection,
         * so a deselection with a live holder reports nothing.
         */
        @Override
        protected void dispatchItemSelectedListener(RowPresenter.ViewHolder holder, boolean selected) {
            VideoCateRowViewHolder rowViewHolder = (VideoCateRowViewHolder) holder;
            ItemBridgeAdapter.ViewHolder vh = (ItemBridgeAdapter.ViewHolder) rowViewHolder.gridView.findViewHolderForPosition(rowViewHolder.gridView.getSelectedPosition());
            if (vh == null) {
                super.dispatchItemSelectedListener(holder, selected);
            } else if (selected && holder.getOnItemViewSelectedListener() != null) {
                holder.getOnItemViewSelectedListener().onItemSelected(vh.getViewHolder(), vh.mItem,
                        rowViewHolder, rowViewHolder.getRow());
            }
        }

        /**
         * Tells the RowPresenter base class not to apply its default select effect to this row.
         */
        @Override
        public boolean isUsingDefaultSelectEffect() {
            return false;
        }

        @Override
        protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
            // 配置标题
            if (item instanceof VideoCateRow) {
                VideoCateRow row = (VideoCateRow) item;
                // The row count comes from the bound VideoCateRow and overrides the value set
                // during initialization.
                int numRows=row.getNumRows();
                ((VideoCateRowViewHolder) holder).getGridView().setNumRows(numRows);
                // If there is no header item, the title keeps whatever text the reused holder last
                // showed.
                if (row.getHeaderItem() != null) {
                    ((VideoCateRowViewHolder) holder).getTitleView().setText(row.getHeaderItem().getName());
                }
            }
            super.onBindRowViewHolder(holder, item);

            VideoCateRowViewHolder rowViewHolder = (VideoCateRowViewHolder) holder;

            // Any ListRow, not only a VideoCateRow, has its item adapter wrapped by the row's
            // bridge. The bridge is then set on the grid again, because onUnbindRowViewHolder left
            // the grid with no adapter.
            if (item instanceof ListRow) {
                ListRow cardRow = (ListRow) item;
                rowViewHolder.adapter.setAdapter(cardRow.getAdapter());
                rowViewHolder.gridView.setAdapter(rowViewHolder.adapter);
                rowViewHolder.gridView.setContentDescription(cardRow.getContentDescription());
            }
        }

        /**
         * Runs after the base class handles selection. updatePadding reads the holder's selected
         * flag, so each change in selection moves the grid as described there.
         */
        @Override
        protected void onRowViewSelected(RowPresenter.ViewHolder holder, boolean selected) {
            super.onRowViewSelected(holder, selected);
            VideoCateRowViewHolder rowViewHolder = ((VideoCateRowViewHolder) holder);
            updatePadding(rowViewHolder);
            refreshSelectedItem(rowViewHolder);
        }

        @Override
        protected void onRowViewExpanded(RowPresenter.ViewHolder holder, boolean expanded) {
            super.onRowViewExpanded(holder, expanded);
        }

        @Override
        protected void onSelectLevelChanged(RowPresenter.ViewHolder holder) {
            super.onSelectLevelChanged(holder);
        }

        /**
         * Keeps the grid's children hidden until the entrance transition has finished, then shows
         * them.
         */
        @Override
        public void setEntranceTransitionState(RowPresenter.ViewHolder holder, boolean afterEntrance) {
            super.setEntranceTransitionState(holder, afterEntrance);
            ((VideoCateRowViewHolder) holder).gridView.setChildrenVisibility(afterEntrance ? View.VISIBLE
                    : View.INVISIBLE);
        }

        /**
         * The grid is detached from the bridge first, and the bridge is then emptied, so the next
         * bind starts with a clean adapter.
         */
        @Override
        protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
            final VideoCateRowViewHolder rowViewHolder = (VideoCateRowViewHolder) holder;
            rowViewHolder.gridView.setAdapter(null);
            rowViewHolder.adapter.clear();
            super.onUnbindRowViewHolder(holder);
        }

        /**
         * A bridge adapter for one row that connects the row's items to its grid. It caps the
         * recycled pool for each presenter type, lets the shared shadow helper prepare new item
         * views, and wires clicks to the row's click listener.
         */
        class VideoCateItemBridgeAdapter extends ItemBridgeAdapter {
            VideoCateRowViewHolder rowViewHolder;

            public VideoCateItemBridgeAdapter(VideoCateRowViewHolder rvh) {
                this.rowViewHolder = rvh;
            }

            /**
             * 回收的viewHolder放入池中
             */
            @Override
            protected void onAddPresenter(Presenter adapter, int type) {
                // The cap is set on this row's own grid pool, so each row applies its limit per
                // view type separately.
                rowViewHolder.getGridView().getRecycledViewPool()
                        .setMaxRecycledViews(type, getRecycledPoolSize(adapter));
            }

            @Override
            protected void onCreate(final ItemBridgeAdapter.ViewHolder viewHolder) {
                // Marks each item view as a transition group, so transitions move each card as a
                // single unit.
                if (viewHolder.itemView instanceof ViewGroup) {
                    TransitionHelper.setTransitionGroup((ViewGroup) viewHolder.itemView, true);
                }

                // Lets the shared shadow helper prepare each new item view for its shadow.
                if (shadowHelper != null) {
                    shadowHelper.onViewCreated(viewHolder.itemView);
                }
            }

            @Override
            protected void onBind(final ItemBridgeAdapter.ViewHolder vh) {
                // A click listener is attached only if the row has a click listener at bind time.
                // On a click, the holder is looked up again from the grid so the reported item
                // matches the view. The listener is checked again in case it has been removed
                // since binding.
                if (rowViewHolder.getOnItemViewClickedListener() != null) {
                    vh.mHolder.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ItemBridgeAdapter.ViewHolder holder = (ItemBridgeAdapter.ViewHolder) rowViewHolder.gridView.getChildViewHolder(vh.itemView);
                            if (rowViewHolder.getOnItemViewClickedListener() != null) {
                                rowViewHolder.getOnItemViewClickedListener()
                                        .onItemClicked(vh.mHolder, holder.mItem,
                                                rowViewHolder, rowViewHolder.mRow);
                            }
                        }
                    });

                }
            }

            @Override
            protected void onUnbind(ItemBridgeAdapter.ViewHolder viewHolder) {
                // Clears the listener set in onBind, using the same condition.
                if (rowViewHolder.getOnItemViewClickedListener() != null) {
                    viewHolder.mHolder.view.setOnClickListener(null);
                }
            }

            /**
             * Asks the row holder to sync the item view's activated status each time the view
             * attaches, so reused views pick up the row's current state.
             */
            @Override
            protected void onAttachedToWindow(ItemBridgeAdapter.ViewHolder vh) {
                rowViewHolder.syncActivatedStatus(vh.itemView);
            }
        }

        /**
         * Holds a row's grid, title and bridge adapter. Its constructor records the grid's
         * original padding so that updatePadding can restore it.
         */
        public static class VideoCateRowViewHolder extends RowPresenter.ViewHolder {
            final HorizontalGridView gridView;
            final TextView titleView;
            /**
             * Assigned in initializeRowViewHolder rather than in the constructor. Binding and
             * unbinding rely on it already being set.
             */
            ItemBridgeAdapter adapter;
            final int paddingTop;
            final int paddingBottom;
            final int paddingLeft;
            final int paddingRight;
            final VideoCateRowPresenter presenter;

            public VideoCateRowViewHolder(View view,
                                          HorizontalGridView gridView,
                                          TextView titleView,
                                          VideoCateRowPresenter presenter) {
                super(view);
                this.gridView = gridView;
                this.titleView = titleView;
                this.presenter = presenter;
                paddingTop = this.gridView.getPaddingTop();
                paddingBottom = this.gridView.getPaddingBottom();
                paddingLeft = this.gridView.getPaddingLeft();
                paddingRight = this.gridView.getPaddingRight();
            }

            /**
             * Looks up the item by adapter position. Returns null when that position has no
             * attached view holder.
             */
            public Presenter.ViewHolder getViewHolderAt(int position) {
                ItemBridgeAdapter.ViewHolder vh = (ItemBridgeAdapter.ViewHolder) gridView.findViewHolderForAdapterPosition(position);
                return vh == null ? null : vh.getViewHolder();
            }

            public TextView getTitleView() {
                return titleView;
            }

            public HorizontalGridView getGridView() {
                return gridView;
            }

            public int getSelectedPosition() {
                return gridView.getSelectedPosition();
            }

            /**
             * Returns null when the selected position has no attached holder, including when
             * nothing is selected.
             */
            @Override
            public Object getSelectedItem() {
                ItemBridgeAdapter.ViewHolder vh = (ItemBridgeAdapter.ViewHolder) gridView.findViewHolderForAdapterPosition(getSelectedPosition());
                return vh == null ? null : vh.getItem();
            }

            @Override
            public Presenter.ViewHolder getSelectedItemViewHolder() {
                return getViewHolderAt(getSelectedPosition());
            }
        }

        /**
         * When there is a child view, the listener is told about it only if the row is selected
         * and fireEvent is true. When there is no child view, the listener is told about a null
         * item, again only if fireEvent is true. The grid's child-selected callback passes true,
         * and refreshSelectedItem passes false.
         */
        void notifyItemSelected(VideoCateRowViewHolder rowViewHolder, View selectedChildView,
                                boolean fireEvent) {
            if (selectedChildView != null) {
                if (rowViewHolder.mSelected) {
                    ItemBridgeAdapter.ViewHolder vh = (ItemBridgeAdapter.ViewHolder) rowViewHolder.gridView.getChildViewHolder(selectedChildView);
                    if (fireEvent && rowViewHolder.getOnItemViewSelectedListener() != null) {
                        rowViewHolder.getOnItemViewSelectedListener().onItemSelected(vh.mHolder, vh.mItem,
                                rowViewHolder, rowViewHolder.mRow);
                    }
                }
            } else {
                if (fireEvent && rowViewHolder.getOnItemViewSelectedListener() != null) {
                    rowViewHolder.getOnItemViewSelectedListener().onItemSelected(null, null, rowViewHolder, rowViewHolder.mRow);
                }
            }
        }

        /**
         * Freezing stops scrolling and child layout animation in the grid. Unfreezing turns both
         * back on.
         */
        @Override
        public void freeze(RowPresenter.ViewHolder holder, boolean freeze) {
            final VideoCateRowViewHolder rowViewHolder = (VideoCateRowViewHolder) holder;
            rowViewHolder.gridView.setScrollEnabled(!freeze);
            rowViewHolder.gridView.setAnimateChildLayout(!freeze);
        }

        public boolean isShadowSupported() {
            return ShadowOverlayHelper.supportsShadow();
        }

        public final boolean isZoomEnabled() {
            return zoomEnabled;
        }

        /**
         * Returns false when the leanback Settings prefer static shadows.
         */
        public boolean shouldUseDynamicShadows(Context context) {
            return !Settings.getInstance(context).preferStaticShadows();
        }

        public final boolean isShadowEnabled() {
            return shadowEnabled;
        }

        public boolean isOutlineClippingEnabled(Context context) {
            return !Settings.getInstance(context).isOutlineClippingDisabled();
        }

        /**
         * Shadow and zoom both require platform shadow support and the zoom flag. The result sets
         * needsShadow when the helper is built.
         */
        final boolean canApplyShadowZoom() {
            return isShadowSupported() && isZoomEnabled();
        }

        protected ShadowOverlayHelper.Options getShadowMode() {
            return ShadowOverlayHelper.Options.DEFAULT;
        }

        /**
         * The first call builds shadowHelper, and the wrapper if needed, from this presenter's
         * flags and the first row's context, and later rows reuse them. Each call then gives the
         * row its own bridge adapter, shadow and focus-zoom setup, and selection and key
         * callbacks.
         */
        @Override
        protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
            super.initializeRowViewHolder(holder);

            final VideoCateRowViewHolder rowViewHolder = (VideoCateRowViewHolder) holder;
            final Context context = holder.view.getContext();

            if (shadowHelper == null) {
                ShadowOverlayHelper.Builder builder = new ShadowOverlayHelper.Builder()
                        .needsOverlay(false)
                        .needsShadow(canApplyShadowZoom());
                // Rounded corners are used only when the system allows outline clipping and
                // shadows are enabled.
                if (isOutlineClippingEnabled(context) && isShadowEnabled()) {
                    builder.needsRoundedCorner(true);
                } else {
                    builder.needsRoundedCorner(false);
                }
                builder.preferZOrder(shouldUseDynamicShadows(context))
                        .keepForegroundDrawable(outlineEnabled)
                        .options(getShadowMode());

                shadowHelper = builder.build(context);
                // shadowWrapper stays null unless needsWrapper() returns true, and in that case
                // setWrapper below receives null.
                if (shadowHelper.needsWrapper()) {
                    shadowWrapper = new ItemBridgeAdapterShadowOverlayWrapper(shadowHelper);
                }
            }

            // Each row holder gets its own bridge adapter, wrapped with the shared shadow wrapper.
            rowViewHolder.adapter = new VideoCateItemBridgeAdapter(rowViewHolder);
            rowViewHolder.adapter.setWrapper(shadowWrapper);
            shadowHelper.prepareParentForShadow(rowViewHolder.gridView);
            FocusHighlightHelper.setupBrowseItemFocusHighlight(rowViewHolder.adapter,
                    zoomFactor, useDimmer);
            // Focus drawing order stays off only when getShadowType() returns 3.
            rowViewHolder.gridView.setFocusDrawingOrderEnabled(shadowHelper.getShadowType()
                    != 3);
            // Each child selection in the grid is forwarded with fireEvent set to true, so the
            // row's item-selected listener fires on every move.
            rowViewHolder.gridView.setOnChildSelectedListener(new OnChildSelectedListener() {
                @Override
                public void onChildSelected(ViewGroup parent, View view, int position, long id) {
                    notifyItemSelected(rowViewHolder, view, true);
                }
            });
            // Keys the grid does not consume go to the row's key listener, with the row view as
            // the source. With no listener, they stay unhandled.
            rowViewHolder.gridView.setOnUnhandledKeyListener(new android.support.v17.leanback.widget.BaseGridView.OnUnhandledKeyListener() {
                @Override
                public boolean onUnhandledKey(KeyEvent event) {
                    if (rowViewHolder.getOnKeyListener() != null) {
                        return rowViewHolder.getOnKeyListener().onKey(rowViewHolder.view,
                                event.getKeyCode(), event);
                    }
                    return false;
                }
            });
            // Sets the presenter's default row count. A VideoCateRow bound later overrides it.
            rowViewHolder.gridView.setNumRows(numRows);
        }

        /**
         * Reads the dimension only while the static value is still 0, so the first context to
         * arrive supplies the value for every presenter.
         */
        @Deprecated
        private static void loadSelectedRowTopPadding(Context context) {
            if (selectedRowTopPadding == 0) {
                selectedRowTopPadding = context.getResources().getDimensionPixelSize(
                        R.dimen.lb_browse_selected_row_top_padding);
            }
        }
    }


    /**
     * Draws each item as a CatalogCardView. Binding casts the item to VideoCate2Bean, so any other
     * item type throws a ClassCastException. Unbinding resets the card so it can be reused.
     */
    public static class VideoCate2Presenter extends Presenter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            CatalogCardView view = new CatalogCardView(parent.getContext());
            return new Presenter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            VideoCate2Bean data = (VideoCate2Bean) item;
            CatalogCardView ccv = (CatalogCardView) viewHolder.view;
            ccv.bind(data);
        }

        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
            CatalogCardView ccv = (CatalogCardView) viewHolder.view;
            ccv.reset();
        }
    }
}
