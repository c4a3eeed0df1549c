/*
 * Specialises the row fragment for rows drawn by RowPresenter: it uses the browse_grid view,
 * aligns rows on their row_content view and tracks the selected row holder. A bridge listener,
 * installed in setupAdapter, connects each newly created row to the item selection and click
 * listeners. The same listener applies the current frozen and entrance-transition states when a
 * row attaches, and deselects rows that detach or unbind. canLoadLazy freezes the visible rows,
 * and onLoadingChanged pushes the loading flag to them as their entrance-transition state. The
 * alignment offset is stored so onInitView can apply it once the grid exists.
 */
package com.evmeto.tv.tvideo.fragment.browse;

import android.os.Bundle;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.VerticalGridView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.R;
import com.evmeto.xl.leanback.widget.BaseOnItemViewClickedListener;
import com.evmeto.xl.leanback.widget.BaseOnItemViewSelectedListener;
import com.evmeto.xl.leanback.widget.ItemBridgeAdapter;
import com.evmeto.xl.leanback.widget.RowPresenter;
import com.evmeto.xl.leanback.widget.VerticalLoadMoreGridView;

import java.util.ArrayList;

public abstract class WizardRowLazyFragment<P extends BasePresenter> extends BaseRowLazyFragment<P> {

    protected RecyclerView.RecycledViewPool recycledViewPool;
    protected ArrayList<Presenter> rows;
    /**
     * Integer.MIN_VALUE means no offset has been given yet.
     */
    private int alignmentOffset = Integer.MIN_VALUE;
    boolean entranceTransition = true;
    ItemBridgeAdapter.ViewHolder selectedHolder;
    private int subPosition;
    /**
     * Set once a row holder is created; after that, setOnItemViewClickedListener throws.
     */
    boolean rowCreated;
    boolean frozen;
    ItemBridgeAdapter.AdapterListener adapterListener;
    BaseOnItemViewSelectedListener itemSelectedListener;
    BaseOnItemViewClickedListener itemClickedListener;

    /**
     * Assumes each row's presenter is a RowPresenter; only the selected flag is passed on.
     */
    static void setRowSelected(ItemBridgeAdapter.ViewHolder holder, boolean selected, boolean allow) {
        RowPresenter presnter = (RowPresenter) holder.getPresenter();
        presnter.setRowViewSelected(holder.getViewHolder(), selected);
    }

    /**
     * Does its own work on each bridge event, then forwards the event to adapterListener when one
     * is set.
     */
    private final ItemBridgeAdapter.AdapterListener bridgeListener = new ItemBridgeAdapter.AdapterListener() {
        @Override
        public void onAddPresenter(Presenter presenter, int index) {
            if (adapterListener != null) {
                adapterListener.onAddPresenter(presenter, index);
            }
        }

        @Override
        public void onAttachedToWindow(ItemBridgeAdapter.ViewHolder vh) {
            Logger.debug("WizardRowLazyFragment", "onAttachToWindow");
            RowPresenter rowPresenter = (RowPresenter) vh.getPresenter();
            RowPresenter.ViewHolder rowVH = rowPresenter.getRowViewHolder(vh.getViewHolder());
            // A row that attaches later picks up the current entrance and frozen states, so it
            // matches the rows already visible.
            rowPresenter.setEntranceTransitionState(rowVH, entranceTransition);
            rowPresenter.freeze(rowVH, frozen);
            if (adapterListener != null) {
                adapterListener.onAttachedToWindow(vh);
            }
        }

        @Override
        public void onBind(ItemBridgeAdapter.ViewHolder vh) {
            if (adapterListener != null) {
                adapterListener.onBind(vh);
            }
        }

        @Override
        public void onCreate(ItemBridgeAdapter.ViewHolder vh) {
            VerticalGridView gridView = getGridView();
            if (gridView != null) {
                // Lets row content draw outside its own bounds.
                gridView.setClipChildren(false);
            }
            onRowCreated(vh);
            // From here on the item listeners are fixed, because they are attached to each row
            // only when it is created, just below.
            rowCreated = true;
            setRowSelected(vh, false, true);
            if (adapterListener != null) {
                adapterListener.onCreate(vh);
            }
            RowPresenter rowPresenter = (RowPresenter) vh.getPresenter();
            RowPresenter.ViewHolder rowVH = rowPresenter.getRowViewHolder(vh.getViewHolder());
            rowVH.setOnItemViewSelectedListener(itemSelectedListener);
            rowVH.setOnItemViewClickedListener(itemClickedListener);
        }

        @Override
        public void onDetachedFromWindow(ItemBridgeAdapter.ViewHolder vh) {
            // Forgets a selected holder that leaves the window, so onRowSelected will not deselect
            // a holder that has been recycled.
            if (selectedHolder == vh) {
                setRowSelected(selectedHolder, false, true);
                selectedHolder = null;
            }
            if (adapterListener != null) {
                adapterListener.onDetachedFromWindow(vh);
            }
        }

        @Override
        public void onUnbind(ItemBridgeAdapter.ViewHolder vh) {
            setRowSelected(vh, false, true);
            if (adapterListener != null) {
                adapterListener.onUnbind(vh);
            }
        }
    };

    /**
     * Updates only the rows currently on screen; rows that attach later read frozen in
     * onAttachedToWindow.
     */
    private void freezeRows(boolean freeze) {
        frozen = freeze;
        VerticalGridView vertical = getGridView();
        if (vertical != null) {
            int count = vertical.getChildCount();
            for (int i= 0; i < count; i++) {
                ItemBridgeAdapter.ViewHolder bridgeVH = (ItemBridgeAdapter.ViewHolder) vertical.getChildViewHolder(vertical.getChildAt(i));
                RowPresenter rowPresenter = (RowPresenter) bridgeVH.getPresenter();
                RowPresenter.ViewHolder rowVH = rowPresenter.getRowViewHolder(bridgeVH.getViewHolder());
                rowPresenter.freeze(rowVH, frozen);
            }
        }
    }

    @Override
    public boolean canLoadLazy() {
        boolean done = super.canLoadLazy();
        if (done) {
            freezeRows(true);
        }
        return done;
    }

    @Override
    protected void initRows() {

    }

    /**
     * A new adapter produces new holders, so the selected holder and rowCreated are reset. The
     * bridge listener is attached after super, which may already have bound the grid.
     */
    @Override
    protected void setupAdapter() {
        super.setupAdapter();
        selectedHolder = null;
        rowCreated = false;
        ItemBridgeAdapter adapter = getRowAdapter();
        if (adapter != null) {
            adapter.setAdapterListener(bridgeListener);
        }
    }

    @Override
    protected void onRowSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
        super.onRowSelected(parent, child, position, subposition);
        // Acts only when the holder or the subposition changes. Example: same row, subposition 0
        // to 2: the row is deselected, then selected again with the new subposition.
        if (selectedHolder != child || this.subPosition != subposition) {
            Logger.debug("WizardRowLazyFragment", ("new row selected position " + position) + " subposition " + subposition + " view " + (child == null ? null : child.itemView));
            this.subPosition = subposition;
            if (selectedHolder != null) {
                setRowSelected(selectedHolder, false, false);
            }
            selectedHolder = (ItemBridgeAdapter.ViewHolder) child;
            if (selectedHolder != null) {
                setRowSelected(selectedHolder, true, false);
            }
        }
    }

    @Override
    public void onInitView(View view) {
        super.onInitView(view);
        // The grid has just been found by super. Policy 2 limits how many child states are saved,
        // and the stored offset is applied again now that the grid exists.
        getGridView().setItemAlignmentViewId(R.id.row_content);
        getGridView().setSaveChildrenPolicy(2);
        onPageChanged(alignmentOffset);
    }

    @Override
    protected void onViewInit(View root, Bundle savedInstanceState) {

    }

    /**
     * The field is assigned before the check, so even a call that throws replaces the stored
     * listener; rows already created keep their old one.
     */
    public void setOnItemViewClickedListener(BaseOnItemViewClickedListener listener) {
        itemClickedListener = listener;
        if (rowCreated) {
            throw new IllegalStateException("Item clicked listener must be set before views are created");
        }
    }

    /**
     * Unwraps the bridge holder to the RowPresenter holder for the protected hook.
     */
    void onRowCreated(ItemBridgeAdapter.ViewHolder vh) {
        RowPresenter rowPresenter = (RowPresenter) vh.getPresenter();
        RowPresenter.ViewHolder rowVh = rowPresenter.getRowViewHolder(vh.getViewHolder());
        onRowCreated(rowVh);
    }

    protected void onRowCreated(RowPresenter.ViewHolder rowViewHolder) {

    }

    @Override
    protected VerticalLoadMoreGridView findGridView(View root) {
        return root.findViewById(R.id.browse_grid);
    }

    /**
     * Does not call super. The flag is stored for rows that attach later and pushed to each
     * visible row now.
     */
    @Override
    public void onLoadingChanged(boolean start) {
        entranceTransition = start;
        VerticalGridView vertical = getGridView();
        if (vertical != null) {
            int count = vertical.getChildCount();
            for (int i = 0; i <  count; i++) {
                ItemBridgeAdapter.ViewHolder bridgeVH = (ItemBridgeAdapter.ViewHolder) vertical.getChildViewHolder(vertical.getChildAt(i));
                RowPresenter rowPresenter = (RowPresenter) bridgeVH.getPresenter();
                RowPresenter.ViewHolder rowVH = rowPresenter.getRowViewHolder(bridgeVH.getViewHolder());
                rowPresenter.setEntranceTransitionState(rowVH, entranceTransition);
            }
        }
    }

    @Override
    public void onPageChanged(int page) {
        // Integer.MIN_VALUE is ignored, so the base class call from onViewCreated changes nothing.
        // Other values are stored even without a grid, for onInitView to apply.
        if (page != Integer.MIN_VALUE) {
            alignmentOffset = page;
            VerticalGridView vertical = getGridView();
            if (vertical != null) {
                vertical.setItemAlignmentOffset(0);
                vertical.setItemAlignmentOffsetPercent(-1);
                // The item offset is measured from the row's padding edge.
                vertical.setItemAlignmentOffsetWithPadding(true);
                vertical.setWindowAlignmentOffset(alignmentOffset);
                vertical.setWindowAlignmentOffsetPercent(-1);
                vertical.setWindowAlignment(0);
            }
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.fragment_main_rows;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are cleared on each creation of the fragment.
        recycledViewPool = null;
        rows = null;
    }

    @Override
    public void onDestroyView() {
        // Allows a click listener to be set again before the next view creates its rows.
        rowCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
