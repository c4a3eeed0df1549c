/*
 * A base support fragment that hosts a VerticalLoadMoreGridView of rows. Subclasses supply the
 * layout id and can override findViews, findGridViewFromRoot and onRowSelected. The caller's
 * ObjectAdapter and PresenterSelector are wrapped by one ItemBridgeAdapter, which is attached to
 * the grid once the view exists and is refreshed whenever either one changes. The selected row is
 * kept in mSelectedPosition across view recreation and saved state. If that position is set but
 * the bridge adapter is still empty, LateSelectionObserver applies it on the first data change or
 * insert. Transition hooks freeze and later restore the grid's layout, scrolling and focus search,
 * and a prepare call that comes before the view exists is replayed in onCreateView.
 */
package com.evmeto.xl.leanback.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v17.leanback.widget.VerticalGridView;
import android.support.v17.leanback.widget.ObjectAdapter;
import android.support.v17.leanback.widget.OnChildViewHolderSelectedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.PresenterSelector;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmeto.xl.leanback.Config;
import com.evmeto.xl.leanback.widget.ItemBridgeAdapter;
import com.evmeto.xl.leanback.widget.OnFocusOutOfEdgeListener;
import com.evmeto.xl.leanback.widget.RowPresenter;
import com.evmeto.xl.leanback.widget.VerticalLoadMoreGridView;

public abstract class BaseRowsFragment extends Fragment {

    protected Activity mActivity;

    private static final String TAG = "BaseRowsFragment";

    /**
     * Keys that readArgs looks up in the argument Bundle; callers must build the arguments with
     * these same keys.
     */
    public static final String KET_ARGS_CATE_INDEX = "cateIndex";
    public static final String KET_ARGS_CATE_NAME = "cateName";
    public static final String KET_ARGS_CATE_ID = "cateId";

    /**
     * Filled in readArgs; they keep the defaults 0 and null when no arguments were set.
     */
    protected int mCateIndex;
    protected String mCateName;
    protected String mCateId;

    /**
     * Bundle key under which onSaveInstanceState stores mSelectedPosition and onViewCreated reads
     * it back.
     */
    private static final String CURRENT_SELECTED_POSITION = "currentSelectedPosition";

    /**
     * One bridge instance serves the whole fragment; setAdapter and setPresenterSelector only
     * change what it wraps, so the grid keeps the same adapter object.
     */
    private final ItemBridgeAdapter mBridgeAdapter = new ItemBridgeAdapter();
    private ObjectAdapter mAdapter;
    private PresenterSelector mPresenterSelector;

    /**
     * The vertical grid view this fragment hosts.
     */
    protected VerticalLoadMoreGridView mVerticalGridView;
    /**
     * -1 means no selection; only values of 0 or more are applied to the grid.
     */
    private int mSelectedPosition = -1;

    protected OnFocusOutOfEdgeListener mOnFocusOutOfEdgeListener;


    protected abstract int getLayoutResourceId();

    protected void findViews(View view) {

    }

    /**
     * Set when onTransitionPrepare runs before the grid exists; onCreateView clears it and replays
     * the call.
     */
    private boolean mPendingTransitionPrepare;

    private LateSelectionObserver mLateSelectionObserver = new LateSelectionObserver();

    /**
     * While a late selection is pending, grid selection events are ignored, so mSelectedPosition
     * keeps the position still waiting to be applied and onRowSelected is not called.
     */
    private final OnChildViewHolderSelectedListener mRowSelectedListener = new OnChildViewHolderSelectedListener() {
        @Override
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position,
                                              int subposition) {
            if (!mLateSelectionObserver.mIsLateSelection) {
                mSelectedPosition = position;

                onRowSelected(parent, child, position, subposition);
            }
        }
    };

    /**
     * Every override only delegates to the base AdapterListener and adds no behavior of its own.
     */
    private final ItemBridgeAdapter.AdapterListener mBridgeAdapterListener = new ItemBridgeAdapter.AdapterListener() {
        @Override
        public void onAddPresenter(Presenter presenter, int type) {
            super.onAddPresenter(presenter, type);
        }

        @Override
        public void onAttachedToWindow(ItemBridgeAdapter.ViewHolder vh) {
            super.onAttachedToWindow(vh);
        }

        @Override
        public void onBind(ItemBridgeAdapter.ViewHolder vh) {
            super.onBind(vh);
        }

        @Override
        public void onCreate(ItemBridgeAdapter.ViewHolder vh) {
            super.onCreate(vh);
        }

        @Override
        public void onDetachedFromWindow(ItemBridgeAdapter.ViewHolder vh) {
            super.onDetachedFromWindow(vh);
        }

        @Override
        public void onUnbind(ItemBridgeAdapter.ViewHolder vh) {
            super.onUnbind(vh);
        }
    };

    /**
     * Sets the selected row position with smooth animation.
     */
    public void setSelectedPosition(int position) {
        // Delegates with smooth set to true, so the grid scrolls to the row instead of jumping.
        setSelectedPosition(position, true);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Sets the selected row position with or without smooth animation.
     */
    public void setSelectedPosition(int position, boolean smooth) {
        // An equal position does nothing. When the grid is null or a late selection is pending,
        // only the field changes, and setAdapterAndSelection or performLateSelection applies it
        // later.
        if (mSelectedPosition != position) {
            mSelectedPosition = position;
            if (mVerticalGridView != null && !mLateSelectionObserver.mIsLateSelection) {
                if (smooth) {
                    mVerticalGridView.setSelectedPositionSmooth(position);
                } else {
                    mVerticalGridView.setSelectedPosition(position);
                }
            }
        }

    }

    /**
     * Callback when a row is selected.
     */
    protected void onRowSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {}

    /**
     * Sets the {@link ObjectAdapter}.
     */
    public final void setAdapter(ObjectAdapter adapter) {
        // May be called before the view exists; updateAdapter only rebinds the grid when one is
        // present.
        mAdapter = adapter;
        updateAdapter();
    }

    /**
     * Returns the {@link ObjectAdapter}.
     */
    public final ObjectAdapter getAdapter() {
        return mAdapter;
    }


    /**
     * Sets the {@link PresenterSelector}.
     */
    public final void setPresenterSelector(PresenterSelector presenterSelector) {
        mPresenterSelector = presenterSelector;
        updateAdapter();
    }

    /**
     * Returns the {@link PresenterSelector}.
     */
    public final PresenterSelector getPresenterSelector() {
        return mPresenterSelector;
    }

    /**
     * Returns the {@link ItemBridgeAdapter}.
     */
    public final ItemBridgeAdapter getBridgeAdapter() {
        return mBridgeAdapter;
    }


    /**
     * Returns the {@link VerticalLoadMoreGridView}.
     */
    public final VerticalLoadMoreGridView getVerticalGridView() {
        return mVerticalGridView;
    }

    /**
     * Called when the enter transition is about to start; returns true to run transition.
     */
    public boolean onTransitionPrepare() {
        // Returns false when there is no grid yet; the request is then recorded and run again from
        // onCreateView.
        boolean canRun = false;
        if (mVerticalGridView != null) {
            mVerticalGridView.setAnimateChildLayout(false);
            mVerticalGridView.setScrollEnabled(false);
            canRun = true;
        } else {
            mPendingTransitionPrepare = true;
        }
        return canRun;
    }


    /**
     * Called when the enter transition start.
     */
    public void onTransitionStart() {
        if (mVerticalGridView != null) {
            // During the transition, off-screen children are kept rather than pruned, layout is
            // frozen and focus search is blocked.
            mVerticalGridView.setPruneChild(false);
            mVerticalGridView.setLayoutFrozen(true);
            mVerticalGridView.setFocusSearchDisabled(true);
        }
    }

    /**
     * Called when the enter transition end.
     */
    public void onTransitionEnd() {
        if (mVerticalGridView != null) {
            // Undoes the settings from both onTransitionPrepare and onTransitionStart.
            mVerticalGridView.setLayoutFrozen(false);
            mVerticalGridView.setAnimateChildLayout(true);
            mVerticalGridView.setPruneChild(true);
            mVerticalGridView.setFocusSearchDisabled(false);
            mVerticalGridView.setScrollEnabled(true);
        }
    }


    /**
     * Sets the window alignment offset from the top.
     */
    public void setAlignment(int windowAlignOffsetFromTop) {
        if (mVerticalGridView != null) {

            // Item offset 0 with the percent disabled aligns each row by its top edge; the window
            // offset is a fixed pixel distance, so 100 puts the selected row's top 100 px from the
            // grid's top, and WINDOW_ALIGN_NO_EDGE keeps this even for the first and last rows.
            mVerticalGridView.setItemAlignmentOffset(0);
            mVerticalGridView.setItemAlignmentOffsetPercent(
                    VerticalGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED);

            mVerticalGridView.setWindowAlignmentOffset(windowAlignOffsetFromTop);
            mVerticalGridView.setWindowAlignmentOffsetPercent(VerticalGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED);
            mVerticalGridView.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_NO_EDGE);

        }
    }


    protected void readArgs() {
        // With no argument Bundle, the fields keep their values; a missing key yields 0 or null
        // under Bundle's defaults.
        Bundle args = getArguments();
        if (args != null) {
            mCateIndex = args.getInt(KET_ARGS_CATE_INDEX);
            mCateName = args.getString(KET_ARGS_CATE_NAME);
            mCateId = args.getString(KET_ARGS_CATE_ID);
        }
        if (Config.DEBUG) Log.d(TAG, toString());
    }

    @Override
    public String toString() {
        return "BaseRowsFragment{" +
                "mCateIndex=" + mCateIndex +
                ", mCateId='" + mCateId + '\'' +
                ", mCateName='" + mCateName + '\'' +
                '}';
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before any view is created, so subclass view code can already use the
        // category fields.
        readArgs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View v = inflater.inflate(getLayoutResourceId(), container, false);
        findViews(v);
        // The grid must be assigned before the pending prepare is replayed, since
        // onTransitionPrepare only acts on a non-null grid.
        mVerticalGridView = findGridViewFromRoot(v);
        if (mPendingTransitionPrepare) {
            mPendingTransitionPrepare = false;
            onTransitionPrepare();
        }

        return v;
    }

    protected VerticalLoadMoreGridView findGridViewFromRoot(View view) {
        // By default the layout root must itself be the grid; any other root makes this cast throw
        // ClassCastException unless a subclass overrides the method.
        return (VerticalLoadMoreGridView) view;
    }

    public void setExpand(boolean expand){

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored position replaces whatever was set before the view was recreated; without
        // saved state the current field is kept.
        if (savedInstanceState != null) {
            mSelectedPosition = savedInstanceState.getInt(CURRENT_SELECTED_POSITION, -1);
        }
        // Binds the bridge adapter and applies or defers the selection before the row selection
        // listener is attached.
        setAdapterAndSelection();
        mVerticalGridView.setOnChildViewHolderSelectedListener(mRowSelectedListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters a pending late-selection observer and drops the grid; mSelectedPosition
        // survives, so a recreated view can select the same row again.
        mLateSelectionObserver.clear();
        mVerticalGridView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_SELECTED_POSITION, mSelectedPosition);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The bridge adapter is always updated, even with no view; the grid is only rebound while it
     * exists.
     */
    void updateAdapter() {
        mBridgeAdapter.setAdapter(mAdapter);
        mBridgeAdapter.setPresenter(mPresenterSelector);
        if (mVerticalGridView != null) {
            setAdapterAndSelection();
        }
    }

    /**
     * Does nothing while mAdapter is null. Example: with a restored position of 5 and an empty
     * bridge adapter, the observer is registered, and once items are inserted the grid selects row
     * 5; if items are already present, row 5 is selected at once.
     */
    private void setAdapterAndSelection() {
        if (mAdapter != null) {
            if (mVerticalGridView != null) {
                // The adapter is not set again when the grid already holds the bridge, because
                // RecyclerView.setAdapter discards and rebinds the current views.
                if (mVerticalGridView.getAdapter() != mBridgeAdapter) {
                    mVerticalGridView.setAdapter(mBridgeAdapter);
                }
            }
            boolean shouldLateSelect = (mBridgeAdapter.getItemCount() == 0 && mSelectedPosition >= 0);
            if (shouldLateSelect) {
                mLateSelectionObserver.startLateSelection();
            } else {
                if (mSelectedPosition >= 0) {
                    mVerticalGridView.setSelectedPosition(mSelectedPosition);
                }
            }
        }
    }

    private class LateSelectionObserver extends RecyclerView.AdapterDataObserver {
        /**
         * True from startLateSelection until clear(); while it is true, mRowSelectedListener and
         * setSelectedPosition leave the grid's selection alone.
         */
        boolean mIsLateSelection = false;

        LateSelectionObserver() {
        }

        void startLateSelection() {
            mIsLateSelection = true;
            mBridgeAdapter.registerAdapterDataObserver(this);
        }

        /**
         * Does nothing unless a late selection is pending, so onDestroyView can call it every
         * time.
         */
        void clear() {
            if (mIsLateSelection) {
                mIsLateSelection = false;
                mBridgeAdapter.unregisterAdapterDataObserver(this);
            }
        }

        /**
         * Only a full change or an insertion triggers the pending selection; other change kinds
         * leave it waiting.
         */
        @Override
        public void onChanged() {
            performLateSelection();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            performLateSelection();
        }

        /**
         * clear() runs first, so the flag is false by the time the grid selects the row and any
         * selection callback it raises is recorded.
         */
        void performLateSelection() {
            clear();
            if (mVerticalGridView != null) {
                mVerticalGridView.setSelectedPosition(mSelectedPosition);
            }
        }
    }

    /**
     * Last entrance-transition state passed to setEntranceTransitionState; true until that is
     * called.
     */
    boolean mAfterEntranceTransition = true;

    /**
     * Applies the entrance transition state to every row currently shown.
     */
    public void setEntranceTransitionState(boolean state) {
        // Only rows currently attached as children are updated; every child's holder is cast to
        // ItemBridgeAdapter.ViewHolder, and its presenter is cast to RowPresenter.
        mAfterEntranceTransition = state;
        VerticalGridView gridView = getVerticalGridView();
        if (gridView != null) {
            int count = gridView.getChildCount();
            for (int i = 0; i < count; i++) {
                ItemBridgeAdapter.ViewHolder ibh =
                        (ItemBridgeAdapter.ViewHolder) gridView.getChildViewHolder(gridView.getChildAt(i));
                RowPresenter p = (RowPresenter) ibh.getPresenter();
                p.setEntranceTransitionState(p.getRowViewHolder(ibh.getViewHolder()), mAfterEntranceTransition);
            }
        }
    }

    /**
     * Sets callback when focus search is out of the edge at START or END.
     *
     * @param listener The listener to set.
     */
    public void setOnFocusOutOfEdgeListener(OnFocusOutOfEdgeListener listener) {
        // Stored in a protected field so that subclasses can read it.
        mOnFocusOutOfEdgeListener = listener;
    }

    /**
     * Get focus out of the edge listener at START or END. Will be {@code null} if
     * never set before.
     * @return The listener set before.
     */
    public OnFocusOutOfEdgeListener getOnFocusOutOfEdgeListener() {
        return mOnFocusOutOfEdgeListener;
    }

}
