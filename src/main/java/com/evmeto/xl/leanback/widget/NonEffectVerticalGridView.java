/*
 * Shows leanback ObjectAdapter items in a vertical grid through an ItemBridgeAdapter with no focus
 * highlight, and applies a requested selected index once items are present. Calling
 * setAdapter(adapter, index) records both and runs updateAdapter, which binds the bridge and
 * selects immediately. If the bridge has no items yet, it instead registers LateSelectionObserver,
 * which selects on the first change or insert notification. The child-selection listener, the
 * setters and the observer all read and write mSelectedPosition.
 */
package com.evmeto.xl.leanback.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 类描述：支持自动加载更多，没有选中效果的垂直GridView
 */
public class NonEffectVerticalGridView extends VerticalLoadMoreGridView {

    private android.support.v17.leanback.widget.ObjectAdapter mAdapter;
    private ItemBridgeAdapter mBridgeAdapter = new ItemBridgeAdapter();
    private OnItemSelectedListener mOnItemSelectedListener;
    private LateSelectionObserver mLateSelectionObserver = new LateSelectionObserver();
    /**
     * Pending or current selected index; -1 stands for no request, and every selection branch
     * requires 0 or more.
     */
    private int mSelectedPosition = -1;
    private final android.support.v17.leanback.widget.OnChildViewHolderSelectedListener mRowSelectedListener = new android.support.v17.leanback.widget.OnChildViewHolderSelectedListener() {

        @Override
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
            // Reports arriving while a late selection is pending are dropped, keeping the waiting
            // index intact; subposition is discarded.
            if (!mLateSelectionObserver.mIsLateSelection) {
                mSelectedPosition = position;
                onChildSelected(parent, child, position);
            }
        }

    };

    public NonEffectVerticalGridView(Context context) {
        this(context, null);
    }

    public NonEffectVerticalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NonEffectVerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A null highlight means bridged items get no focus effect.
        mBridgeAdapter.setFocusHighlight(null);
        setOnChildViewHolderSelectedListener(mRowSelectedListener);
    }

    void onChildSelected(RecyclerView parent, RecyclerView.ViewHolder view, int position){
        if(null != mOnItemSelectedListener){
            mOnItemSelectedListener.onItemSelected(parent, view, position);
        }
    }

    public final void setAdapter(android.support.v17.leanback.widget.ObjectAdapter adapter, int index) {
        if (adapter != null) {
            this.mAdapter = adapter;
            // Stored before updateAdapter runs so the selection step can use it; null adapters are
            // ignored entirely.
            this.mSelectedPosition = index;
            this.updateAdapter();
        }
    }

    void setAdapterAndSelection() {
        if (this.mAdapter != null) {
            // Avoids resetting the RecyclerView adapter when updateAdapter is repeated for new
            // data in the same bridge.
            if (getAdapter() != this.mBridgeAdapter) {
                setAdapter(mBridgeAdapter);
            }

            // An empty bridge cannot take a selection, so index 2 on zero items arms the observer
            // instead. Otherwise the inherited one-argument setter selects right away, bypassing
            // the equality check in the two-argument override.
            boolean lateSelect = this.mBridgeAdapter.getItemCount() == 0 && this.mSelectedPosition >= 0;
            if (lateSelect) {
                this.mLateSelectionObserver.startLateSelection();
            } else if (this.mSelectedPosition >= 0) {
                setSelectedPosition(this.mSelectedPosition);
            }
        }

    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    public void setSelectedPosition(int position, boolean smooth) {
        // Asking for the stored index again is a no-op. While a late selection waits, only the
        // field is updated, so the newest index is the one applied later.
        if (this.mSelectedPosition != position) {
            this.mSelectedPosition = position;
            boolean b = this.mLateSelectionObserver.mIsLateSelection;
            if (!b) {
                if (smooth) {
                    this.setSelectedPositionSmooth(position);
                } else {
                    this.setSelectedPosition(position);
                }
            }
        }

    }

    public final void updateAdapter() {
        this.mBridgeAdapter.setAdapter(this.mAdapter);
        this.setAdapterAndSelection();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView parent, RecyclerView.ViewHolder view, int position);
    }

    /**
     * Listens on the bridge only between startLateSelection and clear, reacting to full changes
     * and range inserts.
     */
    private class LateSelectionObserver extends RecyclerView.AdapterDataObserver {

        boolean mIsLateSelection = false;

        LateSelectionObserver() {
        }

        void clear() {
            if (mIsLateSelection) {
                mIsLateSelection = false;
                mBridgeAdapter.unregisterAdapterDataObserver(this);
            }

        }

        public void onChanged() {
            performLateSelection();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            performLateSelection();
        }

        void performLateSelection() {
            // clear runs first so the flag is false and the observer is detached before selecting;
            // the selection callback then records the position.
            clear();
            setSelectedPosition(mSelectedPosition);
        }

        void startLateSelection() {
            mIsLateSelection = true;
            mBridgeAdapter.registerAdapterDataObserver(this);
        }
    }

}
