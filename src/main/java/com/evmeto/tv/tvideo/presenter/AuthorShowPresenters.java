/*
 * Shows a replay-video row: each row is a header above a horizontal grid of cards, and each card
 * is filled from an AuthorShowListBean.ReplayVideoBean. ReplayVideoPresenter builds and fills the
 * cards, reusing the card view holder from VideoPresenters. ShowRowPresenter builds each row as a
 * CategoryRowView with an UpownerReplayItemHeader. The first row holder it initializes creates one
 * ShadowOverlayHelper, and sometimes a wrapper, that every later row shares; each row then gets
 * its own ShowItemAdapter, which links the ListRow's adapter to the grid. Binding sets the header
 * title and the grid adapter, and selection changes reset the grid padding and forward the chosen
 * item to the row's item-selected listener.
 */
package com.evmeto.tv.tvideo.presenter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v17.leanback.widget.BaseGridView;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.OnChildSelectedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.ShadowOverlayHelper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.attrs.LeanbackThemeAttrs;
import com.evmeto.tv.tvideo.bean.AuthorShowListBean;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.evmeto.tv.tvideo.widget.CategoryRowView;
import com.evmeto.tv.tvideo.widget.UpownerReplayItemHeader;
import com.evmeto.tv.tvideo.widget.VideoItemView;
import android.support.v17.leanback.system.Settings;
import android.support.v17.leanback.transition.TransitionHelper;
import com.evmeto.xl.leanback.widget.FocusHighlightHelper;
import com.evmeto.xl.leanback.widget.ItemBridgeAdapter;
import com.evmeto.xl.leanback.widget.ItemBridgeAdapterShadowOverlayWrapper;
import com.evmeto.xl.leanback.widget.RowPresenter;

import java.util.HashMap;

public class AuthorShowPresenters {
    /**
     * Creates one VideoItemView per card and fills it from a ReplayVideoBean, using the cover,
     * author, second-level category, title and view count.
     */
    public static class ReplayVideoPresenter extends Presenter {

        static class ReplayVideoViewHolder extends Presenter.ViewHolder {
            protected ReplayVideoViewHolder() {
                super(null);
            }
        }

        @Override
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            VideoItemView videoCard = new VideoItemView(viewGroup.getContext());
            // Returns the holder type from VideoPresenters.VideoCardPresenter, so the type checks
            // in onBindViewHolder and onUnbindViewHolder test for that class and not for
            // ReplayVideoViewHolder.
            return new VideoPresenters.VideoCardPresenter.VideoCardViewHolder(videoCard);
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            // Items of any other type, and holders this presenter did not create, are left as they
            // are, so a recycled card keeps what it showed before.
            if (item instanceof AuthorShowListBean.ReplayVideoBean) {
                AuthorShowListBean.ReplayVideoBean video = (AuthorShowListBean.ReplayVideoBean) item;
                if (viewHolder instanceof VideoPresenters.VideoCardPresenter.VideoCardViewHolder && viewHolder.view instanceof VideoItemView) {
                    VideoItemView videoCardView = (VideoItemView) viewHolder.view;
                    String videoInfoCover = video.getVideo_pic();
                    // Decodes the cover as an RGB_565 bitmap and shows the default card image
                    // while loading and on error; the disk cache keeps the transformed result, not
                    // the source.
                    Glide.with(videoCardView.getContext())
                            .load(videoInfoCover)
                            .asBitmap()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.image_player_card_def)
                            .error(R.drawable.image_player_card_def)
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(videoCardView.getCover());
                    videoCardView.setUp(video.getAuthor());
                    videoCardView.setCate(video.getCate2name());
                    videoCardView.setTitle(video.getTitle());
                    // A view count that is not numeric shows "0"; a numeric one goes through
                    // NumberUtils.formatCountString first.
                    if (NumberUtils.isNumeric(video.getView_num())) {
                        videoCardView.setCount(NumberUtils.formatCountString(video.getView_num()));
                    } else {
                        videoCardView.setCount("0");
                    }

                }
            }

        }

        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
            // Clears the cover on unbind so a recycled card does not keep the last image.
            if (viewHolder instanceof VideoPresenters.VideoCardPresenter.VideoCardViewHolder) {
                if (viewHolder.view instanceof VideoItemView) {
                    ((VideoItemView) viewHolder.view).setCover(null);
                }
            }
        }

    }

    /**
     * Row presenter whose rows hold one horizontal grid below an uploader replay header; the
     * no-argument constructor uses zoom factor 4 with zooming off.
     */
    public static class ShowRowPresenter extends RowPresenter {

        /**
         * Static, so every instance shares it; 0 means not loaded yet, and
         * loadSelectedRowTopPadding fills it when the first row is created.
         */
        private static int selectedRowTopPadding;

        /**
         * Passed to FocusHighlightHelper for each row's item focus zoom, and checked as a valid
         * zoom index in the constructor.
         */
        private int zoomFactor;
        private boolean zoomEnabled;
        /**
         * A value of -1 means the theme has not been read yet; applyFadingEdge caches the theme
         * value here the first time it runs.
         */
        private int fadingEdgeLength = -1;
        private boolean useFocusDim = true;
        private boolean outlineClipping = true;
        private boolean focusShadowEnabled = true;
        /**
         * Built once, by the first call to initializeRowViewHolder, then shared by every row of
         * this presenter; ShowItemAdapter.onCreate skips shadow setup while it is null.
         */
        ShadowOverlayHelper shadowOverlayHelper;
        private ItemBridgeAdapter.Wrapper shadowWrapper;
        /**
         * Per-presenter limits on recycled item views, read by getPoolSize; a presenter with no
         * entry gets 24.
         */
        private HashMap<Presenter, Integer> poolSizes = new HashMap<Presenter, Integer>();
        /**
         * numRows is applied to each grid in initializeRowViewHolder; a rowHeight of 0 leaves the
         * grid's own row height alone.
         */
        private int numRows = 1;
        private int rowHeight;

        public ShowRowPresenter() {
            this(4);
        }

        public ShowRowPresenter(int zoomFactor) {
            this(zoomFactor, false);
        }

        public ShowRowPresenter(int zoomFactor, boolean useFocusDimmer) {
            // Throws IllegalArgumentException before any field is set if FocusHighlightHelper
            // rejects the zoom index; the boolean argument is stored in zoomEnabled, which is
            // later passed to setupBrowseItemFocusHighlight.
            if (FocusHighlightHelper.isValidZoomIndex(zoomFactor)) {
                this.zoomFactor = zoomFactor;
                zoomEnabled = useFocusDimmer;
            } else {
                throw new IllegalArgumentException("Unhandled zoom factor");
            }
        }

        @Deprecated
        private static void loadSelectedRowTopPadding(Context context) {

            // Loads the dimension only while the cache is 0, and the cache is static, so the first
            // context's resources decide the value for every later instance.
            if (selectedRowTopPadding == 0) {
                selectedRowTopPadding = context.getResources()
                        .getDimensionPixelSize(R.dimen.lb_browse_selected_row_top_padding);
            }
        }

        /**
         * Gives the largest number of recycled views kept for one item view type: the stored limit
         * for this presenter, otherwise 24.
         */
        public int getPoolSize(Presenter presenter) {
            if (poolSizes.containsKey(presenter)) {
                return poolSizes.get(presenter);
            }
            return 24;
        }

        /**
         * Adapter for one row: it caps the recycled pool, sets up item views for transitions and
         * shadows, and wires clicks and the activated state back to the row holder it was built
         * for.
         */
        class ShowItemAdapter extends ItemBridgeAdapter {
            ShowRowViewHolder rowHolder;

            public ShowItemAdapter(ShowRowViewHolder holder) {
                rowHolder = holder;
            }

            @Override
            protected void onAddPresenter(Presenter presenter, int type) {
                HorizontalGridView gridView = rowHolder.getGridView();
                // Each presenter and view type added to the adapter caps the grid's recycled pool
                // for that type at getPoolSize, so 24 by default.
                gridView.getRecycledViewPool().setMaxRecycledViews(type, getPoolSize(presenter));
            }

            @Override
            protected void onCreate(ViewHolder viewHolder) {
                if (viewHolder.itemView instanceof ViewGroup) {
                    // Marks the item view as a transition group so a transition moves it as one
                    // unit and not child by child.
                    TransitionHelper.setTransitionGroup((ViewGroup) viewHolder.itemView, true);
                }
                if (shadowOverlayHelper != null) {
                    shadowOverlayHelper.onViewCreated(viewHolder.itemView);
                }
            }

            @Override
            protected void onBind(final ViewHolder viewHolder) {
                // A click listener is attached only if the row has one when the item is bound, so
                // a row listener set later does not reach items bound earlier.
                if (rowHolder.getOnItemViewClickedListener() != null) {
                    viewHolder.mHolder.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Looks up the bridge holder when the click happens, so the callback
                            // reports the item currently bound to that view.
                            ItemBridgeAdapter.ViewHolder vh = (ItemBridgeAdapter.ViewHolder) rowHolder.gridView.getChildViewHolder(viewHolder.itemView);
                            if (rowHolder.getOnItemViewClickedListener() != null) {
                                rowHolder.getOnItemViewClickedListener().onItemClicked(viewHolder.mHolder, vh.mItem,
                                        rowHolder, rowHolder.mRow);
                            }
                        }
                    });
                }
            }

            @Override
            protected void onUnbind(ViewHolder viewHolder) {
                // Uses the same condition as onBind, so the click handler is removed before the
                // view is recycled.
                if (rowHolder.getOnItemViewClickedListener() != null) {
                    viewHolder.mHolder.view.setOnClickListener(null);
                }
            }

            @Override
            protected void onAttachedToWindow(ViewHolder vh) {
                // Copies the row's activated state to each item view as it attaches, so views that
                // scroll in match the row.
                rowHolder.syncActivatedStatus(vh.itemView);
            }
        }

        /**
         * Builds the row view: it makes sure the static padding is loaded, puts the header on a
         * CategoryRowView, applies the fading edge and the optional row height, and then hands the
         * grid to ShowRowViewHolder, which records its current paddings.
         */
        @Override
        protected ViewHolder createRowViewHolder(ViewGroup parent) {
            loadSelectedRowTopPadding(parent.getContext());
            CategoryRowView gridView = new CategoryRowView(parent.getContext());
            UpownerReplayItemHeader headerView = new UpownerReplayItemHeader(parent.getContext());
            gridView.addHeaderView(headerView);
            applyFadingEdge(gridView);
            if (rowHeight != 0) {
                gridView.getGridView().setRowHeight(rowHeight);
            }
            return new ShowRowViewHolder(gridView, gridView.getGridView(), headerView, this);
        }

        public boolean isShadowSupported() {
            return ShadowOverlayHelper.supportsShadow();
        }

        public boolean supportsDynamicShadow(Context context) {
            return !Settings.getInstance(context).preferStaticShadows();
        }

        public final boolean getUseFocusDim() {
            return useFocusDim;
        }

        public boolean isOutlineClipAllowed(Context context) {
            return !Settings.getInstance(context).isOutlineClippingDisabled();
        }

        public final boolean getOutlineClipping() {
            return outlineClipping;
        }

        /**
         * Focus dimming needs both platform shadow support and useFocusDim; the result decides
         * needsShadow on the shared helper.
         */
        final boolean canUseFocusDim() {
            return isShadowSupported() &&
                    getUseFocusDim();
        }

        @Override
        public boolean isUsingDefaultSelectEffect() {
            // Returning false turns off the base RowPresenter's default select effect for these
            // rows.
            return false;
        }

        @Override
        protected void onSelectLevelChanged(ViewHolder holder) {
            super.onSelectLevelChanged(holder);

        }

        protected ShadowOverlayHelper.Options getShadowType() {

            return ShadowOverlayHelper.Options.DEFAULT;
        }

        /**
         * While frozen, the grid neither scrolls nor animates child layout; unfreezing turns both
         * back on.
         */
        @Override
        public void freeze(ViewHolder holder, boolean freeze) {
            ShowRowViewHolder vh = (ShowRowViewHolder) holder;
            vh.gridView.setScrollEnabled(!freeze);
            vh.gridView.setAnimateChildLayout(!freeze);
        }

        @Override
        protected void initializeRowViewHolder(ViewHolder holder) {
            super.initializeRowViewHolder(holder);
            final ShowRowViewHolder rowViewHolder = (ShowRowViewHolder) holder;
            Context context = rowViewHolder.view.getContext();
            // Only the first row builds the helper: no overlay, a shadow if canUseFocusDim,
            // rounded corners only if system settings and outlineClipping both allow them, z-order
            // shadows unless static shadows are preferred, and the foreground drawable kept when
            // focusShadowEnabled.
            if (shadowOverlayHelper == null) {
                boolean roundedCorner = isOutlineClipAllowed(context)
                        && getOutlineClipping();
                ShadowOverlayHelper.Builder builder = new ShadowOverlayHelper.Builder()
                        .needsOverlay(false)
                        .needsShadow(canUseFocusDim())
                        .needsRoundedCorner(roundedCorner)
                        .preferZOrder(supportsDynamicShadow(context))
                        .keepForegroundDrawable(focusShadowEnabled)
                        .options(getShadowType());
                shadowOverlayHelper = builder.build(context);

                // shadowWrapper is only created when needsWrapper() is true; otherwise it stays null
                // and items are added unwrapped.
                if (shadowOverlayHelper.needsWrapper()) {
                    shadowWrapper = new ItemBridgeAdapterShadowOverlayWrapper(shadowOverlayHelper);
                }
            }
            ShowItemAdapter decorator;
            // Each row holder gets a new adapter tied to itself, so clicks and attach callbacks
            // reach this row and no other.
            decorator = new ShowItemAdapter(rowViewHolder);
            rowViewHolder.adapter = decorator;
            rowViewHolder.adapter.setWrapper(shadowWrapper);
            // Sets up the grid so the shared helper can draw shadows for its children.
            shadowOverlayHelper.prepareParentForShadow(rowViewHolder.gridView);
            FocusHighlightHelper.setupBrowseItemFocusHighlight(rowViewHolder.adapter, zoomFactor, zoomEnabled);
            rowViewHolder.gridView.setFocusDrawingOrderEnabled(shadowOverlayHelper.getShadowType() != 3);
            // Each selection change in the grid is passed to dispatchSelected with
            // fromSelectionChanged true, which is the path that notifies the item-selected
            // listener.
            rowViewHolder.gridView.setOnChildSelectedListener(new OnChildSelectedListener() {
                @Override
                public void onChildSelected(ViewGroup parent, View view, int position, long id) {
                    dispatchSelected(rowViewHolder, view, true);
                }
            });

            // Keys the grid does not use go to the row's OnKeyListener, with the row view as the
            // source; without a listener the key stays unhandled.
            rowViewHolder.gridView.setOnUnhandledKeyListener(new BaseGridView.OnUnhandledKeyListener() {
                @Override
                public boolean onUnhandledKey(KeyEvent event) {
                    return rowViewHolder.getOnKeyListener() != null
                            && rowViewHolder.getOnKeyListener().onKey(rowViewHolder.view, event.getKeyCode(),
                            event);
                }
            });

            rowViewHolder.gridView.setNumRows(numRows);
        }

        @Override
        protected void onBindRowViewHolder(ViewHolder holder, Object item) {
            // The header title is set before the base bind; a ListRow with no header item leaves
            // whatever title the recycled header already shows.
            if (item instanceof ListRow) {
                ListRow row = (ListRow) item;
                if (row.getHeaderItem() != null) {
                    ShowRowViewHolder rowViewHolder = (ShowRowViewHolder) holder;
                    rowViewHolder.getHeaderView().setTitle(row.getHeaderItem().getName());
                }
            }
            super.onBindRowViewHolder(holder, item);
            final ShowRowViewHolder rowViewHolder = (ShowRowViewHolder) holder;
            if (item instanceof ListRow) {
                ListRow row = (ListRow) item;
                // The bridge adapter wraps the ListRow's ObjectAdapter and is then set on the
                // grid; items that are not ListRows get no adapter.
                rowViewHolder.adapter.setAdapter(row.getAdapter());
                rowViewHolder.gridView.setAdapter(rowViewHolder.adapter);
                rowViewHolder.gridView.setContentDescription(row.getContentDescription());
            }

        }

        /**
         * Reads the fading edge length from the theme once per presenter, using the attribute at
         * index 5 with a default of 0, and applies it as the grid's left fading edge.
         */
        private void applyFadingEdge(CategoryRowView rowView) {
            HorizontalGridView gridView = rowView.getGridView();
            if (fadingEdgeLength < 0) {
                Context context = gridView.getContext();
                TypedArray browseRowsStyle = context.obtainStyledAttributes(LeanbackThemeAttrs.LeanbackTheme);
                // Casting the dimension to int drops any fraction of a pixel.
                fadingEdgeLength = (int) browseRowsStyle.getDimension(5, 0);
                browseRowsStyle.recycle();
            }
            gridView.setFadingLeftEdgeLength(fadingEdgeLength);
        }

        @Override
        protected void onRowViewExpanded(ViewHolder vh, boolean expanded) {
            super.onRowViewExpanded(vh, expanded);
        }

        /**
         * The base class updates the selection state first, so applyPadding and
         * dispatchInitialSelection see the new value.
         */
        @Override
        protected void onRowViewSelected(ViewHolder vh, boolean selected) {

            super.onRowViewSelected(vh, selected);
            ShowRowViewHolder rowViewHolder = (ShowRowViewHolder) vh;
            applyPadding(rowViewHolder);
            dispatchInitialSelection(rowViewHolder);

        }

        /**
         * Selected rows get a top padding of selectedRowTopPadding minus the recorded bottom
         * padding and a bottom padding of selectedRowTopPadding; for example, 20 and 8 give top 12
         * and bottom 20, while unselected rows get top 0 and bottom 8. Left and right keep the
         * recorded values, and top goes negative if the recorded bottom padding is larger than
         * selectedRowTopPadding.
         */
        private void applyPadding(ShowRowViewHolder rowViewHolder) {
            int top;
            int bottom;
            if (rowViewHolder.isSelected()) {
                top = selectedRowTopPadding - rowViewHolder.paddingBottom;
                bottom = selectedRowTopPadding;
            } else {
                top = 0;
                bottom = rowViewHolder.paddingBottom;
            }
            rowViewHolder.getGridView()
                    .setPadding(rowViewHolder.paddingLeft, top, rowViewHolder.paddingRight, bottom);
        }

        /**
         * Acts only on a row that is both expanded and selected; the holder at the grid's selected
         * position can be null when no view is laid out there, and null is then passed on.
         */
        private void dispatchInitialSelection(ShowRowViewHolder rowViewHolder) {
            if (rowViewHolder.mExpanded && rowViewHolder.mSelected) {
                ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder) rowViewHolder.gridView
                        .findViewHolderForPosition(rowViewHolder.gridView.getSelectedPosition());
                dispatchSelected(rowViewHolder, ibh == null ? null : ibh.itemView, false);
            }
        }

        @Override
        protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
            // Detaches the adapter from the grid before clearing the bridge adapter, so the grid
            // does not keep items from the old ListRow.
            final ShowRowViewHolder rowViewHolder = (ShowRowViewHolder) holder;
            rowViewHolder.gridView.setAdapter(null);
            rowViewHolder.adapter.clear();
            super.onUnbindRowViewHolder(holder);
        }

        /**
         * Notifies the item-selected listener only when fromSelectionChanged is true: with the
         * focused item when the row is selected, or with a null item and holder when no view is
         * focused. With false, as from dispatchInitialSelection, no callback fires.
         */
        void dispatchSelected(ShowRowViewHolder rowViewHolder, View focused, boolean fromSelectionChanged) {
            if (focused != null) {
                if (rowViewHolder.mSelected) {
                    ItemBridgeAdapter.ViewHolder ibh
                            = (ItemBridgeAdapter.ViewHolder) rowViewHolder.gridView.getChildViewHolder(focused);
                    Presenter.ViewHolder itemViewHolder = ibh.mHolder;
                    if (fromSelectionChanged && rowViewHolder.getOnItemViewSelectedListener() != null) {
                        rowViewHolder.getOnItemViewSelectedListener().onItemSelected(itemViewHolder,
                                ibh.mItem, rowViewHolder, rowViewHolder.mRow);
                    }
                }
            } else {
                if (fromSelectionChanged && rowViewHolder.getOnItemViewSelectedListener() != null) {
                    rowViewHolder.getOnItemViewSelectedListener().onItemSelected(null, null, rowViewHolder, rowViewHolder.mRow);
                }
            }
        }

        /**
         * If the grid has a holder at the selected position, that item is reported only when
         * selected is true and nothing is sent on deselection; if it has none, the base class
         * handles the call.
         */
        @Override
        protected void dispatchItemSelectedListener(ViewHolder holder, boolean selected) {
            ShowRowViewHolder rowViewHolder = (ShowRowViewHolder) holder;
            ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder) rowViewHolder.gridView
                    .findViewHolderForPosition(rowViewHolder.gridView.getSelectedPosition());
            if (ibh == null) {
                super.dispatchItemSelectedListener(holder, selected);
            } else {
                if (selected && holder.getOnItemViewSelectedListener() != null) {
                    holder.getOnItemViewSelectedListener().onItemSelected(ibh.getViewHolder(),
                            ibh.mItem, rowViewHolder, rowViewHolder.getRow());
                }
            }
        }

        @Override
        public void setEntranceTransitionState(ViewHolder holder, boolean afterEntrance) {
            final ShowRowViewHolder rowViewHolder = (ShowRowViewHolder) holder;
            super.setEntranceTransitionState(holder, afterEntrance);
            // Hides the item views before the entrance transition and shows them after it, once
            // the base class has set its own state.
            rowViewHolder.gridView.setChildrenVisibility(afterEntrance ? View.VISIBLE : View.INVISIBLE);

        }

        /**
         * Holds one row's grid, header and bridge adapter; the four paddings are read from the
         * grid at construction, before applyPadding changes them, so later padding math always
         * starts from the layout values.
         */
        public static class ShowRowViewHolder extends RowPresenter.ViewHolder {
            final HorizontalGridView gridView;
            final UpownerReplayItemHeader headerView;
            ItemBridgeAdapter adapter;

            final int paddingTop;
            final int paddingBottom;
            final int paddingLeft;
            final int paddingRight;
            final ShowRowPresenter owner;
            public ShowRowViewHolder(View rootView, HorizontalGridView gridView,
                                     UpownerReplayItemHeader headerView, ShowRowPresenter owner) {
                super(rootView);
                this.gridView = gridView;
                this.headerView = headerView;
                this.owner = owner;
                paddingTop = gridView.getPaddingTop();
                paddingBottom = gridView.getPaddingBottom();
                paddingLeft = gridView.getPaddingLeft();
                paddingRight = gridView.getPaddingRight();
            }

            /**
             * Looks the item up by adapter position and returns null when no view is laid out for
             * that position.
             */
            public Presenter.ViewHolder getViewHolderAt(int position) {
                ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder) gridView
                        .findViewHolderForAdapterPosition(position);
                return ibh == null ? null : ibh.getViewHolder();
            }

            public UpownerReplayItemHeader getHeaderView() {
                return headerView;
            }

            public HorizontalGridView getGridView() {
                return gridView;
            }

            public int getSelectedPosition() {
                return gridView.getSelectedPosition();
            }

            /**
             * Returns null when the selected position has no laid-out view, for example before the
             * first layout.
             */
            @Override
            public Object getSelectedItem() {
                ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder) gridView
                        .findViewHolderForAdapterPosition(getSelectedPosition());
                return ibh == null ? null : ibh.getItem();
            }

            @Override
            public Presenter.ViewHolder getSelectedItemViewHolder() {
                return getViewHolderAt(getSelectedPosition());
            }
        }
    }
}
