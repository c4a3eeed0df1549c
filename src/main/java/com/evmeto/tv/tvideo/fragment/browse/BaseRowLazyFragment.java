/*
 * Base for a lazily loaded browse screen that shows a vertical load-more grid, fed by an
 * ArrayObjectAdapter through one shared ItemBridgeAdapter. When the view is built, onInitView
 * finds the grid, attaches the selection and scroll listeners and binds the adapter. setAdapter
 * may run before or after that, because bindAdapter is only reached once a grid exists. The
 * selected row index is saved in the state bundle and applied again on recreation: at once if the
 * bridge already has items, otherwise by an observer that waits for the first data change.
 * Loading, error and empty views share one spinner dock and replace each other there, while a back
 * tip goes into a separate dock after a long upward scroll.
 */
package com.evmeto.tv.tvideo.fragment.browse;

import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.OnChildViewHolderSelectedListener;
import android.support.v17.leanback.widget.PresenterSelector;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.utils.ScreenInfo;
import com.evmeto.tv.tvideo.widget.TipsView;
import com.evmeto.xl.leanback.widget.ItemBridgeAdapter;
import com.evmeto.xl.leanback.widget.VerticalLoadMoreGridView;

public abstract class BaseRowLazyFragment<P extends BasePresenter> extends BaseBrowseLazyFragment<P> {

    private VerticalLoadMoreGridView gridView;
    protected ArrayObjectAdapter adapter;
    final ItemBridgeAdapter rowAdapter = new ItemBridgeAdapter();
    private PresenterSelector presenterSelector;
    /**
     * Set when canLoadLazy is called before the grid exists, so initGridView can repeat that call
     * once the grid is ready.
     */
    private boolean pendingSelection;
    /**
     * Index of the last selected row, where -1 means none; it is restored from the saved state in
     * onViewCreated.
     */
    int selectedPosition = -1;
    private SelectionObserver observer = new SelectionObserver();
    /**
     * Never changed in this class; onViewCreated passes it to onPageChanged, and the subclass
     * override treats Integer.MIN_VALUE as "no offset set".
     */
    private int initialOffset = Integer.MIN_VALUE;
    private View spinnerView;
    private View errorView;
    private View emptyView;

    /**
     * Runs from onInitView. The listeners are attached before bindAdapter so the selection made
     * while binding is reported, and a deferred canLoadLazy request is replayed only after the
     * grid is wired.
     */
    private void initGridView(View root) {
        gridView = findGridView(root);
        gridView.setOnChildViewHolderSelectedListener(rowSelectedListener);
        gridView.addOnScrollListener(scrollListener);
        bindAdapter();
        if (pendingSelection) {
            pendingSelection = false;
            canLoadLazy();
        }
    }

    @Override
    public void showError() {
        super.showError();
        if (getView() != null) {
            FrameLayout dock = getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                if (errorView == null) {
                    // The error view is inflated once and cached; -1 in the layout params below is
                    // MATCH_PARENT in both directions.
                    errorView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_error, null);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    params.gravity = Gravity.CENTER;
                    errorView.setLayoutParams(params);
                    errorView.setId(R.id.id_error);
                }
                // Clearing the dock first means only one state view (spinner, error or empty) is
                // ever shown at a time.
                dock.removeAllViews();
                dock.addView(errorView);
            }
        }
    }

    /**
     * Removes only the view carrying the error id, so a spinner or empty view that replaced it is
     * left alone.
     */
    @Override
    public void hideError() {
        super.hideError();
        if (getView() != null) {
            FrameLayout dock = getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                View view = dock.findViewById(R.id.id_error);
                dock.removeView(view);
            }
        }
    }

    /**
     * Same pattern as showError: the empty view is inflated once, then swapped into the shared
     * spinner dock.
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        if (getView() != null) {
            FrameLayout dock = getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                if (emptyView == null) {
                    emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_empty, null);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    params.gravity = Gravity.CENTER;
                    emptyView.setLayoutParams(params);
                    emptyView.setId(R.id.id_empty);
                }
                dock.removeAllViews();
                dock.addView(emptyView);
            }
        }
    }

    /**
     * Removes only the view with the empty id from the dock.
     */
    @Override
    public void hideEmpty() {
        super.hideEmpty();
        if (getView() != null) {
            FrameLayout dock = getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                View view = dock.findViewById(R.id.id_empty);
                dock.removeView(view);
            }
        }
    }

    /**
     * Returns false and records the request while the grid is missing; once the grid exists, it
     * turns off child layout animation and scrolling on the grid, then reports that loading may
     * proceed.
     */
    @Override
    public boolean canLoadLazy() {
        if (gridView != null) {
            gridView.setAnimateChildLayout(false);
            gridView.setScrollEnabled(false);
            return true;
        } else {
            pendingSelection = true;
            return false;
        }
    }

    /**
     * Adds a tip only if the tips dock holds no view with the tip id, so repeated calls from the
     * scroll listener never stack tips.
     */
    @Override
    public void showTips() {
        if (getContext() != null && getView() != null) {
            FrameLayout dock = getView().findViewById(R.id.tips_dock);
            if (dock != null && dock.findViewById(R.id.id_tips_back) == null) {
                TipsView view = new TipsView(getContext());
                view.setId(R.id.id_tips_back);
                // -2 is WRAP_CONTENT; the tip is centred horizontally and pushed down by a
                // dimension resource.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.py945);
                view.setLayoutParams(params);
                dock.removeAllViews();
                dock.addView(view);

                view.setVisibleListener(new TipsView.VisibleListener() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onHide() {
                        hideTips();
                    }
                });
                view.show();
                // Once set, this stops the scroll listener from adding up distance, so the tip
                // appears at most once through scrolling.
                tipsShown = true;
            }
        }
    }

    /**
     * Leaves tipsShown unchanged, so a hidden tip is not brought back by further scrolling.
     */
    @Override
    public void hideTips() {
        if (getContext() != null && getView() != null) {
            FrameLayout dock = getView().findViewById(R.id.tips_dock);
            if (dock != null) {
                View view = dock.findViewById(R.id.id_tips_back);
                if (view != null) {
                    dock.removeView(view);
                }
            }
        }
    }

    /**
     * Waits until the row adapter receives items, then restores the saved selection.
     */
    private class SelectionObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Also read by rowSelectedListener: while true, selection callbacks are ignored, so
         * selections reported before the data arrives cannot overwrite selectedPosition.
         */
        boolean registered = false;

        SelectionObserver() {
        }

        void register() {
            registered = true;
            rowAdapter.registerAdapterDataObserver(this);
        }

        /**
         * Unregisters first so later data changes do not move the selection again. Example: saved
         * position 5, empty bridge, then 10 rows are inserted; onItemRangeInserted selects row 5
         * and the observer is removed.
         */
        void restoreSelection() {
            unregister();
            if (gridView != null) {
                gridView.setSelectedPosition(selectedPosition);
            }
        }

        /**
         * The flag guard makes repeated calls harmless, for example releaseGridView running after
         * restoreSelection has already unregistered.
         */
        void unregister() {
            if (registered) {
                registered = false;
                rowAdapter.unregisterAdapterDataObserver(this);
            }
        }

        /**
         * Only a full change or an insertion triggers the restore; removals and moves leave the
         * observer waiting.
         */
        @Override
        public void onChanged() {
            restoreSelection();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            restoreSelection();
        }
    }

    /**
     * Called from onViewCreated, before onViewInit.
     */
    @Deprecated
    protected abstract void initRows();

    /**
     * Requires gridView to be non-null, which every caller checks. It does nothing while no data
     * adapter is set, and sets the grid's adapter only when the bridge is not already attached.
     */
    void bindAdapter() {
        if (adapter != null) {
            if (gridView.getAdapter() != rowAdapter) {
                gridView.setAdapter(rowAdapter);
            }
            // The selection can only be applied to rows that exist. If the bridge is empty, the
            // observer defers it; otherwise it is applied at once. A position of -1 is never
            // applied.
            if (rowAdapter.getItemCount() == 0 && selectedPosition >= 0) {
                observer.register();
            } else {
                if (selectedPosition >= 0) {
                    gridView.setSelectedPosition(selectedPosition);
                }
            }
        }
    }

    public final ItemBridgeAdapter getRowAdapter() {
        return rowAdapter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public final VerticalLoadMoreGridView getGridView() {
        return gridView;
    }

    /**
     * Points the bridge at the current data adapter and presenter selector. It binds to the grid
     * only when the view exists; otherwise initGridView binds later.
     */
    protected void setupAdapter() {
        rowAdapter.setAdapter(adapter);
        rowAdapter.setPresenter(presenterSelector);
        if (gridView != null) {
            bindAdapter();
        }
    }

    /**
     * The observer is removed before the grid is dropped, so a pending restore cannot fire after
     * the view is gone.
     */
    protected void releaseGridView() {
        if (observer != null) {
            observer.unregister();
        }
        gridView = null;
    }

    /**
     * May be called before the view exists; the adapter is kept and bound in initGridView.
     */
    public final void setAdapter(ArrayObjectAdapter adapter) {
        this.adapter = adapter;
        setupAdapter();
    }

    private final OnChildViewHolderSelectedListener rowSelectedListener = new OnChildViewHolderSelectedListener() {
        @Override
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
            Logger.debug("BaseRowLazyFragment", ("new row selected position " + position) + " subposition " + subposition);
            // While a saved selection is still waiting for data, the grid's own selection reports
            // are neither recorded nor forwarded.
            if (!observer.registered) {
                selectedPosition = position;
                onRowSelected(parent, child, position, subposition);
            }
        }
    };

    /**
     * Hook for subclasses, run after selectedPosition has been updated; does nothing by default.
     */
    protected void onRowSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {

    }

    @Override
    public void onInitView(View view) {
        super.onInitView(view);
        initGridView(view);
    }

    @Deprecated
    protected abstract void onViewInit(View root, Bundle savedInstanceState);

    @Override
    public void onPrepareData(Bundle savedInstanceState) {

    }

    protected abstract void onEdgeReached(boolean start);

    protected abstract VerticalLoadMoreGridView findGridView(View root);

    @Override
    public void onLoadingChanged(boolean start) {
        super.onLoadingChanged(start);
    }

    /**
     * Sets the focused row's alignment point at offset 0 inside the item and keeps it the given
     * number of pixels from the grid's top. Percent -1 disables percentage alignment, and window
     * alignment 0 applies no edge clamping. Example: 120 keeps the focused row 120 px below the
     * top.
     */
    @Override
    public void onPageChanged(int page) {
        if (gridView != null) {
            gridView.setItemAlignmentOffset(0);
            gridView.setItemAlignmentOffsetPercent(-1);
            gridView.setWindowAlignmentOffset(page);
            gridView.setWindowAlignmentOffsetPercent(-1);
            gridView.setWindowAlignment(0);
        }
    }

    @Override
    public int getLayoutId() {
        return provideLayoutId();
    }

    /**
     * True once the data adapter holds at least one item, so a missing or empty adapter counts as
     * a first load.
     */
    @Override
    public boolean isLoadingMore() {
        return adapter != null && adapter.size() > 0;
    }

    protected abstract int provideLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each hide call removes its cached view from the old dock. Without this, adding the same view
     * to the next view's dock would fail because it still has a parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        hideError();
        hideEmpty();
        hideTips();
        releaseGridView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onViewCreated.
        outState.putInt("currentSelectedPosition", selectedPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restored before initRows and onViewInit run, so rows bound afterwards can select the
        // saved position.
        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt("currentSelectedPosition", -1);
        }
        onPageChanged(initialOffset);
        initRows();
        onViewInit(view, savedInstanceState);
    }

    @Override
    public boolean isScrolling() {
        return gridView != null && gridView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }

    /**
     * The spinner view is inflated once. Its R.id.image child is looked up in the dock after
     * insertion, and the rotation animation is cached in that child's tag, so it is loaded only
     * once.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (getView() != null) {
            FrameLayout dock = getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                if (spinnerView == null) {
                    spinnerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_spinner, null);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    params.gravity = Gravity.CENTER;
                    spinnerView.setLayoutParams(params);
                    spinnerView.setId(R.id.id_progress);
                }
                dock.removeAllViews();
                dock.addView(spinnerView);

                View view = dock.findViewById(R.id.image);
                if (view != null) {
                    Animation animation = (Animation) view.getTag(R.id.id_progress_animator);
                    if (animation == null) {
                        animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_main_progress);
                        view.setTag(R.id.id_progress_animator, animation);
                    }
                    view.setAnimation(animation);
                    view.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Cancels the cached rotation before removing the spinner from the dock.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (getView() != null) {
            FrameLayout dock = getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                View view = dock.findViewById(R.id.image);
                if (view != null) {
                    Animation animation = (Animation) view.getTag(R.id.id_progress_animator);
                    if (animation != null) {
                        animation.cancel();
                    }
                }
                View view2 = dock.findViewById(R.id.id_progress);
                dock.removeView(view2);
            }
        }
    }

    /**
     * Sum of upward movement only (negative dy), never reset. Example with screen height 1080:
     * scrolls of -400, -400 and -300 reach -1100, which is below -1080, so showTips runs.
     */
    private int scrollDistance = 0;

    /**
     * Pauses image requests while the list moves, and shows the tips once the list
     * has been scrolled up far enough.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                // Image loading is paused while the list is dragged or settling.
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    userScrolling = true;
                    Glide.with(AppGlobals.application).pauseRequests();
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Requests are resumed only if this listener paused them.
                    if (userScrolling) {
                        Glide.with(AppGlobals.application).resumeRequests();
                    }
                    userScrolling = false;
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!tipsShown && dy < 0) {
                scrollDistance += dy;
                if (scrollDistance < -ScreenInfo.screenHeight) {
                    showTips();
                }
            }
        }
    };

    private boolean userScrolling;


}
