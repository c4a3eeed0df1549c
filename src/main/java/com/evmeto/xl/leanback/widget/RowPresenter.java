package com.evmeto.xl.leanback.widget;

import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base presenter of one row: the row view is the holder's view itself (no header or container
 * view is added). Subclasses build the holder in createRowViewHolder; selection, expansion and
 * the row listeners are kept in the holder.
 */
public abstract class RowPresenter extends Presenter {

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewHolder vh = createRowViewHolder(parent);
        vh.mInitialized = false;
        initializeRowViewHolder(vh);
        if (!vh.mInitialized) {
            throw new RuntimeException("super.initializeRowViewHolder() must be called");
        }
        return vh;
    }

    /**
     * Called to create a ViewHolder object for a Row.
     */
    protected abstract ViewHolder createRowViewHolder(ViewGroup parent);

    /**
     * Called after the holder is created; subclasses set up their views and call super.
     */
    protected void initializeRowViewHolder(ViewHolder vh) {
        vh.mInitialized = true;
    }

    /**
     * Returns the row holder of a holder this presenter created.
     */
    public final ViewHolder getRowViewHolder(Presenter.ViewHolder holder) {
        return (ViewHolder) holder;
    }

    public final void setRowViewExpanded(Presenter.ViewHolder holder, boolean expanded) {
        ViewHolder rowViewHolder = getRowViewHolder(holder);
        rowViewHolder.mExpanded = expanded;
        onRowViewExpanded(rowViewHolder, expanded);
    }

    public final void setRowViewSelected(Presenter.ViewHolder holder, boolean selected) {
        ViewHolder rowViewHolder = getRowViewHolder(holder);
        rowViewHolder.mSelected = selected;
        onRowViewSelected(rowViewHolder, selected);
    }

    /**
     * The row's activated state follows its expanded state.
     */
    protected void onRowViewExpanded(ViewHolder vh, boolean expanded) {
        vh.setActivated(expanded);
        vh.syncActivatedStatus(vh.view);
    }

    /**
     * Reports the selected row to the row's item selected listener.
     */
    protected void dispatchItemSelectedListener(ViewHolder vh, boolean selected) {
        if (selected && vh.mOnItemViewSelectedListener != null) {
            vh.mOnItemViewSelectedListener.onItemSelected(null, null, vh, vh.getRowObject());
        }
    }

    protected void onRowViewSelected(ViewHolder vh, boolean selected) {
        dispatchItemSelectedListener(vh, selected);
    }

    public final void setSelectLevel(Presenter.ViewHolder vh, float level) {
        ViewHolder rowViewHolder = getRowViewHolder(vh);
        rowViewHolder.mSelectLevel = level;
        onSelectLevelChanged(rowViewHolder);
    }

    public final float getSelectLevel(Presenter.ViewHolder vh) {
        return getRowViewHolder(vh).mSelectLevel;
    }

    /**
     * With the default select effect the row view is dimmed as the select level falls.
     */
    protected void onSelectLevelChanged(ViewHolder vh) {
        if (isUsingDefaultSelectEffect()) {
            vh.view.setAlpha(0.5f + 0.5f * vh.mSelectLevel);
        }
    }

    public boolean isUsingDefaultSelectEffect() {
        return true;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        onBindRowViewHolder(getRowViewHolder(viewHolder), item);
    }

    protected void onBindRowViewHolder(ViewHolder vh, Object item) {
        vh.mRowObject = item;
        vh.mRow = item instanceof Row ? (Row) item : null;
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        onUnbindRowViewHolder(getRowViewHolder(viewHolder));
    }

    protected void onUnbindRowViewHolder(ViewHolder vh) {
        vh.mRow = null;
        vh.mRowObject = null;
    }

    @Override
    public final void onViewAttachedToWindow(Presenter.ViewHolder holder) {
        onRowViewAttachedToWindow(getRowViewHolder(holder));
    }

    protected void onRowViewAttachedToWindow(ViewHolder vh) {
    }

    @Override
    public final void onViewDetachedFromWindow(Presenter.ViewHolder holder) {
        onRowViewDetachedFromWindow(getRowViewHolder(holder));
    }

    protected void onRowViewDetachedFromWindow(ViewHolder vh) {
        cancelAnimationsRecursive(vh.view);
    }

    /**
     * Freezes or unfreezes the row; only rows that scroll or animate by themselves need to act.
     */
    public void freeze(ViewHolder holder, boolean freeze) {
    }

    /**
     * Hides the row's content until the entrance transition has run; rows with children to hide
     * override this.
     */
    public void setEntranceTransitionState(ViewHolder holder, boolean afterEntrance) {
    }

    /**
     * A ViewHolder for a {@link Row}.
     */
    public static class ViewHolder extends Presenter.ViewHolder {
        private static final int ACTIVATED_NOT_ASSIGNED = 0;
        private static final int ACTIVATED = 1;
        private static final int NOT_ACTIVATED = 2;

        public Row mRow;
        Object mRowObject;
        int mActivated = ACTIVATED_NOT_ASSIGNED;
        public boolean mSelected;
        public boolean mExpanded;
        boolean mInitialized;
        float mSelectLevel = 0f;
        private View.OnKeyListener mOnKeyListener;
        BaseOnItemViewSelectedListener mOnItemViewSelectedListener;
        private BaseOnItemViewClickedListener mOnItemViewClickedListener;

        public ViewHolder(View view) {
            super(view);
        }

        public final Row getRow() {
            return mRow;
        }

        public final Object getRowObject() {
            return mRowObject;
        }

        public final boolean isExpanded() {
            return mExpanded;
        }

        public final boolean isSelected() {
            return mSelected;
        }

        public final float getSelectLevel() {
            return mSelectLevel;
        }

        public final void setActivated(boolean activated) {
            mActivated = activated ? ACTIVATED : NOT_ACTIVATED;
        }

        /**
         * Applies the row's activated state to a view, once the state has been assigned.
         */
        public final void syncActivatedStatus(View view) {
            if (mActivated == ACTIVATED) {
                view.setActivated(true);
            } else if (mActivated == NOT_ACTIVATED) {
                view.setActivated(false);
            }
        }

        public void setOnKeyListener(View.OnKeyListener keyListener) {
            mOnKeyListener = keyListener;
        }

        public View.OnKeyListener getOnKeyListener() {
            return mOnKeyListener;
        }

        public final void setOnItemViewSelectedListener(BaseOnItemViewSelectedListener listener) {
            mOnItemViewSelectedListener = listener;
        }

        public final BaseOnItemViewSelectedListener getOnItemViewSelectedListener() {
            return mOnItemViewSelectedListener;
        }

        public final void setOnItemViewClickedListener(BaseOnItemViewClickedListener listener) {
            mOnItemViewClickedListener = listener;
        }

        public final BaseOnItemViewClickedListener getOnItemViewClickedListener() {
            return mOnItemViewClickedListener;
        }

        /**
         * Rows with items return the holder of the selected item; null for a row without items.
         */
        public Presenter.ViewHolder getSelectedItemViewHolder() {
            return null;
        }

        /**
         * Rows with items return the selected item; null for a row without items.
         */
        public Object getSelectedItem() {
            return null;
        }
    }
}
