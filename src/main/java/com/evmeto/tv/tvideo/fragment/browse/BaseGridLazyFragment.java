/*
 * Grid-based browse page. A GridPresenter, which must be set through setPresenter before the view
 * is initialised, creates the grid holder inside browse_grid_dock and binds mRowAdapter to it.
 * Loading, error and empty states each cache one view and swap it into spinner_dock. A tips view
 * is added to tips_dock once the user has scrolled upward by more than a screen height. The
 * selected grid position is recorded so it can be restored when an adapter is bound, and so
 * subclasses learn through onEdgeReached whether the selected item has no earlier item in its row.
 * Glide image requests are paused while the grid scrolls.
 */
package com.evmeto.tv.tvideo.fragment.browse;

import android.os.Bundle;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.OnChildLaidOutListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.transition.TransitionHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.bumptech.glide.Glide;
import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.presenter.GridPresenter;
import com.evmeto.tv.tvideo.utils.ScreenInfo;
import com.evmeto.tv.tvideo.widget.TipsView;
import com.evmeto.xl.leanback.widget.OnItemViewClickedListener;
import com.evmeto.xl.leanback.widget.OnItemViewSelectedListener;
import com.evmeto.xl.leanback.widget.RowPresenter;

public abstract class BaseGridLazyFragment<P extends BasePresenter> extends BaseBrowseLazyFragment<P> {

    private GridPresenter mPresenter;
    private GridPresenter.ViewHolder mGridHolder;

    protected android.support.v17.leanback.widget.ArrayObjectAdapter mRowAdapter;

    /**
     * Static, so its value is shared by every instance of every subclass.
     */
    protected static int spanCount = 3;

    // last selected grid position, -1 if none
    protected int selectedPosition = -1;

    private OnItemViewSelectedListener mSelectedListener;
    private OnItemViewClickedListener mClickedListener;

    private Object scene;

    private boolean glidePaused;

    /**
     * Inflated on first use and kept across show/hide cycles and view recreation.
     */
    private View loadingView;
    private View errorView;
    private View emptyView;

    public GridPresenter.ViewHolder getGridHolder() {
        return mGridHolder;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    protected void releaseGrid() {
        mGridHolder = null;
    }

    /**
     * May be called before the grid exists. bindAdapter then does nothing, and onInitView binds
     * the adapter later.
     */
    public void setRowAdapter(android.support.v17.leanback.widget.ArrayObjectAdapter rowAdapter) {
        mRowAdapter = rowAdapter;
        bindAdapter();
    }

    private final OnItemViewSelectedListener internalSelectedListener = new OnItemViewSelectedListener() {
        public void handleItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                RowPresenter.ViewHolder rowViewHolder, Row row) {
            // The position comes from the grid view rather than from the item. It is recorded
            // before the outside listener runs, so that listener sees the updated
            // getSelectedPosition().
            int position = mGridHolder.getGridView().getSelectedPosition();
            Logger.debug("BaseGridLazyFragment", "grid selected position " + position);
            setSelectedPosition2(position);

            if (mSelectedListener != null) {
                mSelectedListener.onItemSelected(itemViewHolder, item, rowViewHolder, row);
            }
        }

        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                RowPresenter.ViewHolder rowViewHolder, Row row) {
            handleItemSelected(itemViewHolder, item, rowViewHolder, (Row) row);
        }
    };

    private void bindAdapter() {
        if (mGridHolder != null) {
            mPresenter.onBindViewHolder(mGridHolder, mRowAdapter);
            // After a rebind the grid is returned to the last known selection. With -1 the grid's
            // own default selection is kept.
            if (selectedPosition != -1) {
                mGridHolder.getGridView().setSelectedPosition(selectedPosition);
            }
        }
    }

    private final OnChildLaidOutListener childLaidOutListener = new OnChildLaidOutListener() {

        @Override
        public void onChildLaidOut(ViewGroup viewGroup, View view, int position, long id) {
            // Only the layout of adapter position 0 triggers a new edge check, so the edge state
            // is refreshed when the grid (re)lays out its start.
            if (position == 0) {
                updateFocusEdge();
            }
        }
    };

    /**
     * Tells the subclass whether the selected item has no previous item in its row.
     */
    void updateFocusEdge() {
        // If the selected item's view holder is not laid out, onEdgeReached is not called and the
        // previous edge state stands.
        if (mGridHolder.getGridView().findViewHolderForAdapterPosition(selectedPosition) != null) {
            if (!mGridHolder.getGridView().hasPreviousViewInSameRow(selectedPosition)) {
                onEdgeReached(true);
            } else {
                onEdgeReached(false);
            }
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // super.showLoading() has already updated the flags. Through the virtual call it has also
        // run this class's hideError, which removes the error view.
        if (getView() != null) {
            FrameLayout dock = (FrameLayout) getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                if (loadingView == null) {
                    loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_spinner, null);
                    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    lp.gravity = Gravity.CENTER;
                    loadingView.setLayoutParams(lp);
                    loadingView.setId(R.id.id_progress);
                }
                // The dock holds one state view at a time, so any error or empty view is dropped
                // before the spinner is added.
                dock.removeAllViews();
                dock.addView(loadingView);
                View spinner = dock.findViewById(R.id.image);
                if (spinner != null) {
                    // The rotation animation is stored as a tag on the spinner view, so it is
                    // loaded once and reused, and hideLoading can find it to cancel it.
                    Animation mAnimator = (Animation) spinner.getTag(R.id.id_progress_animator);
                    if (mAnimator == null) {
                        mAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_main_progress);
                        spinner.setTag(R.id.id_progress_animator, mAnimator);
                    }
                    spinner.setAnimation(mAnimator);
                    spinner.startAnimation(mAnimator);
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (getView() != null) {
            FrameLayout dock = (FrameLayout) getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                View spinner = dock.findViewById(R.id.image);
                if (spinner != null) {
                    Animation mAnimator = (Animation) spinner.getTag(R.id.id_progress_animator);
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                }
                // Removal is by the id set when the view was inflated, id_progress.
                dock.removeView(dock.findViewById(R.id.id_progress));
            }
        }
    }

    @Override
    public void showError() {
        super.showError();
        if (getView() != null) {
            FrameLayout dock = (FrameLayout) getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                if (errorView == null) {
                    errorView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_error, null);
                    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    lp.gravity = Gravity.CENTER;
                    errorView.setLayoutParams(lp);
                    errorView.setId(R.id.id_error);
                }
                // super.showError() already ran hideLoading, which cancelled the spinner
                // animation. removeAllViews then clears whatever else is in the dock.
                dock.removeAllViews();
                dock.addView(errorView);
            }
        }
    }

    @Override
    public void hideError() {
        super.hideError();
        if (getView() != null) {
            FrameLayout dock = (FrameLayout) getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                dock.removeView(dock.findViewById(R.id.id_error));
            }
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        if (getView() != null) {
            FrameLayout dock = (FrameLayout) getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                if (emptyView == null) {
                    emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_empty, null);
                    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    lp.gravity = Gravity.CENTER;
                    emptyView.setLayoutParams(lp);
                    emptyView.setId(R.id.id_empty);
                }
                dock.removeAllViews();
                dock.addView(emptyView);
            }
        }
    }

    @Override
    public void hideEmpty() {
        super.hideEmpty();
        if (getView() != null) {
            FrameLayout dock = (FrameLayout) getView().findViewById(R.id.spinner_dock);
            if (dock != null) {
                dock.removeView(dock.findViewById(R.id.id_empty));
            }
        }
    }

    @Override
    public void showTips() {
        if (getContext() == null || getView() == null)
            return;
        FrameLayout dock = (FrameLayout) getView().findViewById(R.id.tips_dock);
        // The tips view is added only if the dock does not already hold one with id_tips_back, so
        // repeated calls add at most one.
        if (dock != null && dock.findViewById(R.id.id_tips_back) == null) {
            TipsView tipsView = new TipsView(getContext());
            tipsView.setId(R.id.id_tips_back);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.py945);
            tipsView.setLayoutParams(lp);
            dock.removeAllViews();
            dock.addView(tipsView);
            
            tipsView.setVisibleListener(new TipsView.VisibleListener() {
                
                @Override
                public void onShow() {
                }
                
                @Override
                public void onHide() {
                    // Removes the tips view from the dock once it reports it has hidden. tipsShown
                    // is left true.
                    hideTips();
                }
            });
            tipsView.show();
            // Once set, this stops onScrolled from accumulating scroll, so in this class the tips
            // appear at most once per fragment.
            tipsShown = true;
        }
    }

    @Override
    public void hideTips() {
        if (getContext() == null || getView() == null)
            return;
        FrameLayout dock = (FrameLayout) getView().findViewById(R.id.tips_dock);
        if (dock != null) {
            dock.removeView(dock.findViewById(R.id.id_tips_back));
        }
    }


    /**
     * Receives true when the selected item has no previous view in its row, and false otherwise.
     */
    protected abstract void onEdgeReached(boolean isEdgeReached);

    protected void setSelectedPosition2(int position) {
        // Re-selecting the same position does not repeat the edge check.
        if (position != selectedPosition) {
            this.selectedPosition = position;
            updateFocusEdge();
        }
    }

    /**
     * Sums only upward scroll (negative dy) and is never reduced by downward scroll. For example,
     * with screenHeight 1080, upward moves of -600 and -500 give -1100, which is below -1080 and
     * shows the tips.
     */
    private int scrollOffset = 0;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any state of 1 or 2 calls pauseRequests() and sets the flag. resumeRequests() runs
            // only on state 0, and only if pauseRequests() came first, so the two calls stay paired.
            boolean isScrolling = newState == 1
                    || newState == 2;
            if (isScrolling) {
                glidePaused = true;
                Glide.with(AppGlobals.application).pauseRequests();
                return;
            }
            if (newState == 0) {
                if (glidePaused) {
                    Glide.with(AppGlobals.application).resumeRequests();
                }
                glidePaused = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (tipsShown)
                return;
            if (dy < 0) {
                scrollOffset += dy;
                if (scrollOffset < -ScreenInfo.screenHeight) {
                    showTips();
                }
            }
        }
    };

    @Override
    public void onLoadingChanged(boolean loading) {
        // Needs both the presenter and the grid holder, so it must only run between onInitView and
        // onDestroyView.
        mPresenter.setEntranceTransitionState(mGridHolder, loading);
    }

    /**
     * Must run before onInitView, which uses mPresenter to create the grid holder. The presenter's
     * selection listener is always the internal one. The outer listener is wrapped by it.
     */
    public void setPresenter(GridPresenter presenter) {
        if (presenter == null) {
            throw new IllegalArgumentException("GridPresenter may not be null");
        }
        mPresenter = presenter;
        mPresenter.setItemSelectedListener(internalSelectedListener);
        // A click listener set before the presenter existed is applied here.
        if (mClickedListener != null) {
            mPresenter.setItemClickedListener(mClickedListener);
        }
    }

    public void setOnItemClickedListener(final OnItemViewClickedListener listener) {
        mClickedListener = listener;
        if (mPresenter != null) {
            mPresenter.setItemClickedListener(mClickedListener);
        }
    }

    public void setOnItemSelectedListener(OnItemViewSelectedListener listener) {
        // Read at each selection through internalSelectedListener, so it can be changed at any
        // time.
        mSelectedListener = listener;
    }

    @Override
    public int getLayoutId() {
        // Subclasses change the layout through getGridLayoutId. The layout must contain
        // browse_grid_dock. spinner_dock and tips_dock are optional because their lookups are
        // null-checked.
        return getGridLayoutId();
    }

    protected int getGridLayoutId() {
        return R.layout.fragment_main_grid;
    }

    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        // empty
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onInitView(View rootView) {
        super.onInitView(rootView);

        ViewGroup gridDock = (ViewGroup) rootView.findViewById(R.id.browse_grid_dock);
        // The holder's view is created by the presenter and then added to the dock here.
        mGridHolder = mPresenter.createGridHolder(gridDock);
        gridDock.addView(mGridHolder.view);

        mGridHolder.getGridView().setOnChildLaidOutListener(childLaidOutListener);
        mGridHolder.getGridView().addOnScrollListener(scrollListener);

        // TransitionHelper runs the Runnable when the scene is entered, which puts the grid into
        // its loading entrance state.
        scene = TransitionHelper.createScene(gridDock, new Runnable() {
            @Override
            public void run() {
                onLoadingChanged(true);
            }
        });
        // Binds any adapter given through setRowAdapter before the grid existed, and restores
        // selectedPosition.
        bindAdapter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // State views are detached from the dock while the view still exists, but stay cached in
        // their fields for the next view.
        hideLoading();
        hideError();
        hideEmpty();
        hideTips();
        // Clearing the holder makes bindAdapter a no-op and isScrolling false until onInitView
        // runs again.
        releaseGrid();
    }

    @Override
    public boolean isScrolling() {
        // Scroll state 0 is idle. Any other state, or a held finger or fling, counts as scrolling.
        return mGridHolder != null && mGridHolder.getGridView().getScrollState() != 0;
    }
}
