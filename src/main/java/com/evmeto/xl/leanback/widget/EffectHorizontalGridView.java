package com.evmeto.xl.leanback.widget;

import android.content.Context;
import android.support.v17.leanback.widget.ShadowOverlayHelper;
import android.support.v17.leanback.widget.ObjectAdapter;
import android.support.v17.leanback.widget.OnChildViewHolderSelectedListener;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A horizontal grid that applies shadow overlay and focus zoom to its items.
 */
public class EffectHorizontalGridView extends HorizontalLoadMoreGridView {
    private ObjectAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * The helper is assigned in the constructor body, which runs after this field initializer, so
     * it may still be null here.
     */
    private ItemBridgeAdapter mBridgeAdapter = new ItemBridgeAdapter() {
        @Override
        protected void onCreate(ItemBridgeAdapter.ViewHolder vh) {
            if (mShadowOverlayHelper != null) {
                mShadowOverlayHelper.onViewCreated(vh.itemView);
            }
        }
    };
    private LateSelectionObserver mLateSelectionObserver = new LateSelectionObserver();
    private int mSelectedPosition = -1;
    private ShadowOverlayHelper mShadowOverlayHelper;
    private ItemBridgeAdapter.Wrapper mShadowOverlayWrapper;

    /**
     * Listener for per item selected event.
     */
    public interface OnItemSelectedListener {
        /**
         * Callback when the selected item on a row has changed.
         *
         * @param parent    The RecyclerView where the selection happened.
         * @param itemView  The view holder of the item being selected.
         * @param position  The position of the item being selected.
         */
        void onItemSelected(RecyclerView parent, RecyclerView.ViewHolder itemView, int position);
    }

    /**
     * Holds back a selection until the bridge adapter gets items, then unregisters on the first
     * change or insert.
     */
    private class LateSelectionObserver extends RecyclerView.AdapterDataObserver {
        boolean mIsLateSelection = false;

        LateSelectionObserver() {
        }

        /**
         * The flag tracks registration, so this unregisters only when registered, and repeat calls
         * do nothing.
         */
        void clear() {
            if (mIsLateSelection) {
                mIsLateSelection = false;
                mBridgeAdapter.unregisterAdapterDataObserver(this);
            }
        }

        @Override
        public void onChanged() {
            performLateSelection();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            performLateSelection();
        }

        void performLateSelection() {
            // Clear first so the selection callback is no longer ignored and records the position
            // as usual.
            clear();
            setSelectedPosition(mSelectedPosition);
        }

        /**
         * Sets the flag so that selection callbacks and setSelectedPosition(int, boolean) only
         * store the position until data arrives.
         */
        void startLateSelection() {
            mIsLateSelection = true;
            mBridgeAdapter.registerAdapterDataObserver(this);
        }
    }

    public EffectHorizontalGridView(Context context) {
        this(context, null);
    }

    public EffectHorizontalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EffectHorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // init ShadowOverlayHelper
        if (mShadowOverlayHelper == null) {
            mShadowOverlayHelper = new ShadowOverlayHelper.Builder()
                    .needsOverlay(false)
                    .needsShadow(true)
                    .needsRoundedCorner(true)
                    .preferZOrder(true)
                    .options(ShadowOverlayHelper.Options.DEFAULT)
                    .build(context);

            // The wrapper is created only when needsWrapper() returns true; otherwise it stays null.
            if (mShadowOverlayHelper.needsWrapper()) {
                mShadowOverlayWrapper = new ItemBridgeAdapterShadowOverlayWrapper(
                        mShadowOverlayHelper);
            }
        }

        // The wrapper may be null here when needsWrapper() returned false.
        mBridgeAdapter.setWrapper(mShadowOverlayWrapper);
        mShadowOverlayHelper.prepareParentForShadow(this);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(mBridgeAdapter,
                FocusHighlight.ZOOM_FACTOR_XSMALL, false);
        // mRowSelectedListener is declared below, but field initializers run before this body, so
        // it is not null here.
        setOnChildViewHolderSelectedListener(mRowSelectedListener);
    }


    private final OnChildViewHolderSelectedListener mRowSelectedListener =
            new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder view, int position,
                                                      int subposition) {
                    // While a late selection is pending, callbacks neither overwrite the stored
                    // target nor notify the listener.
                    if (!mLateSelectionObserver.mIsLateSelection) {
                        mSelectedPosition = position;
                        onChildSelected(parent, view, position);
                    }
                }
            };

    void onChildSelected(RecyclerView parent, RecyclerView.ViewHolder view, int position) {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(parent, view, position);
        }
    }

    /**
     * Sets the adapter to be used for displaying the row.
     */
    public final void setAdapter(ObjectAdapter adapter, int initPosition) {
        // A null adapter is ignored, and the previous adapter and selection stay as they were.
        if (adapter != null) {
            mAdapter = adapter;
            // Stored directly, without the equality check in setSelectedPosition(int, boolean); a
            // negative value means nothing is selected.
            mSelectedPosition = initPosition;
            updateAdapter();
        }
    }

    /**
     * Main part of the adapter setup logic.
     */
    void setAdapterAndSelection() {
        if (mAdapter != null) {
            // Resets the view's adapter only when it is not already the bridge adapter.
            if (getAdapter() != mBridgeAdapter) {
                setAdapter(mBridgeAdapter);
            }
            // 2 scenarios for setSelection:
            // 1) if mBridgeAdapter has 0 items, then after it has >0 items, perform setSelection
            // 2) if mBridgeAdapter has already >0 items, perform setSelection immediately
            boolean needsLateSelection = mBridgeAdapter.getItemCount() == 0 && mSelectedPosition >= 0;
            // With position -1, neither branch runs. With 0 items and position 3, selection waits
            // for the first change or insert.
            if (needsLateSelection) {
                mLateSelectionObserver.startLateSelection();
            } else if (mSelectedPosition >= 0) {
                setSelectedPosition(mSelectedPosition);
            }
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }


    /**
     * Set the selected position, scrolling smoothly if requested.
     * While a late selection is pending, the position is only stored and applied later.
     */
    public void setSelectedPosition(int position, boolean smooth) {
        // Asking for the current position again is a no-op and does not scroll.
        if (mSelectedPosition != position) {
            mSelectedPosition = position;
            if (!mLateSelectionObserver.mIsLateSelection) {
                if (smooth) {
                    setSelectedPositionSmooth(position);
                } else {
                    setSelectedPosition(position);
                }
            }
        }
    }

    /**
     * Hands the current adapter to the bridge adapter and restores the selection.
     */
    public final void updateAdapter() {
        // The bridge adapter must get the data before setAdapterAndSelection reads its item count.
        mBridgeAdapter.setAdapter(mAdapter);
        setAdapterAndSelection();
    }
}
