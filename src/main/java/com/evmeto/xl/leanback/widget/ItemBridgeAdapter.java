/*
 * Adapts an ObjectAdapter to RecyclerView. Item count, items and ids come from the ObjectAdapter,
 * and a data observer forwards each of its change events as the matching notify call. Each item's
 * presenter, picked by the selector set here or else by the ObjectAdapter's own, gets a view type
 * equal to its index in a presenter list that grows as new presenters appear. Holders are created,
 * bound, recycled, attached and detached by handing the work to that presenter, then to the
 * protected hooks and the AdapterListener. Focus changes of item views go through the highlight
 * handler and then to any listener the view already had.
 */
package com.evmeto.xl.leanback.widget;

import android.support.v17.leanback.widget.ObjectAdapter;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.PresenterSelector;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Bridge from {@link Presenter} to {@link RecyclerView.Adapter}: the items of an ObjectAdapter
 * are shown through the presenters its PresenterSelector (or the one set here) picks, one view
 * type per presenter. A Wrapper may wrap each item view, and a FocusHighlightHandler is told of
 * every focus change of an item.
 */
public class ItemBridgeAdapter extends RecyclerView.Adapter {

    /**
     * Observed through mDataObserver while set; null gives zero items.
     */
    private ObjectAdapter mAdapter;
    /**
     * Read by OnFocusChangeListener to tell whether focus events come from a view inside a
     * wrapper.
     */
    Wrapper mWrapper;
    private PresenterSelector mPresenterSelector;
    FocusHighlightHandler mFocusHighlight;
    private AdapterListener mAdapterListener;
    /**
     * A presenter's index is its view type. Entries are only appended here, so types already
     * handed out keep their meaning unless the list is replaced.
     */
    private ArrayList<Presenter> mPresenters = new ArrayList<Presenter>();

    /**
     * Interface for listening to ViewHolder operations.
     */
    public static class AdapterListener {
        public void onAddPresenter(Presenter presenter, int type) {
        }

        public void onCreate(ViewHolder viewHolder) {
        }

        public void onBind(ViewHolder viewHolder) {
        }

        public void onUnbind(ViewHolder viewHolder) {
        }

        public void onAttachedToWindow(ViewHolder viewHolder) {
        }

        public void onDetachedFromWindow(ViewHolder viewHolder) {
        }
    }

    /**
     * Interface for wrapping a view created by a Presenter into another view.
     */
    public static abstract class Wrapper {
        public abstract View createWrapper(View root);

        public abstract void wrap(View wrapper, View wrapped);
    }

    /**
     * Passes focus changes of an item view to the focus highlight, then to the listener the view
     * had before.
     */
    final class OnFocusChangeListener implements View.OnFocusChangeListener {
        /**
         * The listener the presenter's view had when the holder was created, kept so that
         * installing this one does not drop it.
         */
        View.OnFocusChangeListener mChainedListener;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // The listener sits on the presenter's view, which Wrapper.wrap placed inside the
            // wrapper. Its parent is therefore the wrapper the highlight handler was initialized
            // with, and both the handler and the chained listener receive that wrapper view.
            if (mWrapper != null) {
                view = (View) view.getParent();
            }
            if (mFocusHighlight != null) {
                mFocusHighlight.onItemFocused(view, hasFocus);
            }
            if (mChainedListener != null) {
                mChainedListener.onFocusChange(view, hasFocus);
            }
        }
    }

    /**
     * ViewHolder for the ItemBridgeAdapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final Presenter mPresenter;
        public final Presenter.ViewHolder mHolder;
        /**
         * One per holder, installed on the presenter's view in onCreateViewHolder.
         */
        final OnFocusChangeListener mFocusChangeListener = new OnFocusChangeListener();
        /**
         * Set just before the presenter binds and cleared after unbinding, so it is null while the
         * holder sits recycled.
         */
        public Object mItem;
        Object mExtraObject;

        ViewHolder(Presenter presenter, View view, Presenter.ViewHolder holder) {
            super(view);
            mPresenter = presenter;
            mHolder = holder;
        }

        public final Presenter getPresenter() {
            return mPresenter;
        }

        public final Presenter.ViewHolder getViewHolder() {
            return mHolder;
        }

        public final Object getItem() {
            return mItem;
        }

        public final Object getExtraObject() {
            return mExtraObject;
        }

        public void setExtraObject(Object object) {
            mExtraObject = object;
        }
    }

    /**
     * Registered on mAdapter in setAdapter and unregistered when that adapter is replaced. Each
     * callback maps one to one onto the RecyclerView notification with the same arguments.
     */
    private ObjectAdapter.DataObserver mDataObserver = new ObjectAdapter.DataObserver() {
        @Override
        public void onChanged() {
            ItemBridgeAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            ItemBridgeAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            ItemBridgeAdapter.this.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            ItemBridgeAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            ItemBridgeAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemMoved(int fromPosition, int toPosition) {
            ItemBridgeAdapter.this.notifyItemMoved(fromPosition, toPosition);
        }
    };

    /**
     * setAdapter runs first: it registers the observer and matches stable ids before the selector
     * is stored.
     */
    public ItemBridgeAdapter(ObjectAdapter adapter, PresenterSelector presenterSelector) {
        setAdapter(adapter);
        mPresenterSelector = presenterSelector;
    }

    public ItemBridgeAdapter(ObjectAdapter adapter) {
        this(adapter, null);
    }

    public ItemBridgeAdapter() {
    }

    /**
     * Sets the {@link ObjectAdapter}; null detaches the current one.
     */
    public void setAdapter(ObjectAdapter adapter) {
        // Setting the same adapter again returns here, so no change notification is sent.
        if (adapter == mAdapter) {
            return;
        }
        // The old adapter is unregistered so its later changes no longer reach this adapter.
        if (mAdapter != null) {
            mAdapter.unregisterObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter == null) {
            notifyDataSetChanged();
            return;
        }
        mAdapter.registerObserver(mDataObserver);
        // The flag is only changed when it differs, because RecyclerView rejects changing it while
        // the adapter has observers, that is, once it is attached to a RecyclerView.
        if (hasStableIds() != mAdapter.hasStableIds()) {
            setHasStableIds(mAdapter.hasStableIds());
        }
        notifyDataSetChanged();
    }

    /**
     * Changes the PresenterSelector used instead of the ObjectAdapter's own.
     */
    public void setPresenter(PresenterSelector presenterSelector) {
        // Old presenters stay in mPresenters. The full refresh makes getItemViewType ask the new
        // selector for every item.
        mPresenterSelector = presenterSelector;
        notifyDataSetChanged();
    }

    public void setWrapper(Wrapper wrapper) {
        mWrapper = wrapper;
    }

    public Wrapper getWrapper() {
        return mWrapper;
    }

    /**
     * Sets the handler told of item focus changes; null turns the highlight off.
     */
    public void setFocusHighlight(FocusHighlightHandler listener) {
        mFocusHighlight = listener;
    }

    /**
     * Clears the adapter.
     */
    public void clear() {
        setAdapter(null);
    }

    /**
     * Sets the presenters whose indexes are the view types, e.g. to share one list (and one
     * recycled view pool) between several adapters.
     */
    public void setPresenterMapper(ArrayList<Presenter> presenters) {
        // onCreateViewHolder looks view types up in whichever list is current, so a replacement
        // list must keep the indexes of types already handed out.
        mPresenters = presenters;
    }

    public ArrayList<Presenter> getPresenterMapper() {
        return mPresenters;
    }

    @Override
    public int getItemCount() {
        // Zero when there is no adapter, so RecyclerView has no positions to type or bind.
        return mAdapter != null ? mAdapter.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PresenterSelector presenterSelector = mPresenterSelector != null
                ? mPresenterSelector : mAdapter.getPresenterSelector();
        Object item = mAdapter.get(position);
        Presenter presenter = presenterSelector.getPresenter(item);
        // Example: with list [A, B] and an item whose presenter is C, indexOf gives -1, C is
        // appended and the item gets type 2. Later items with C get 2 directly.
        int type = mPresenters.indexOf(presenter);
        if (type < 0) {
            mPresenters.add(presenter);
            // indexOf now finds the new entry at the end, since the presenter was absent before
            // the add.
            type = mPresenters.indexOf(presenter);
            // The subclass hook runs before the listener.
            onAddPresenter(presenter, type);
            if (mAdapterListener != null) {
                mAdapterListener.onAddPresenter(presenter, type);
            }
        }
        return type;
    }

    protected void onAddPresenter(Presenter presenter, int type) {
    }

    protected void onCreate(ViewHolder viewHolder) {
    }

    protected void onBind(ViewHolder viewHolder) {
    }

    protected void onUnbind(ViewHolder viewHolder) {
    }

    protected void onAttachedToWindow(ViewHolder viewHolder) {
    }

    protected void onDetachedFromWindow(ViewHolder viewHolder) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an index handed out by getItemViewType, so the presenter was added to
        // mPresenters there.
        Presenter presenter = mPresenters.get(viewType);
        Presenter.ViewHolder presenterVh;
        View view;
        if (mWrapper != null) {
            // The wrapper is built from the parent, then the presenter's view is put inside it.
            // The wrapper becomes the RecyclerView item view, while mHolder keeps the presenter's
            // own view.
            view = mWrapper.createWrapper(parent);
            presenterVh = presenter.onCreateViewHolder(parent);
            mWrapper.wrap(view, presenterVh.view);
        } else {
            presenterVh = presenter.onCreateViewHolder(parent);
            view = presenterVh.view;
        }
        ViewHolder viewHolder = new ViewHolder(presenter, view, presenterVh);
        onCreate(viewHolder);
        if (mAdapterListener != null) {
            mAdapterListener.onCreate(viewHolder);
        }
        // Done after the onCreate hooks, so a focus listener they set on the presenter's view is
        // chained rather than replaced.
        View presenterView = viewHolder.mHolder.view;
        if (presenterView != null) {
            viewHolder.mFocusChangeListener.mChainedListener = presenterView.getOnFocusChangeListener();
            presenterView.setOnFocusChangeListener(viewHolder.mFocusChangeListener);
        }
        if (mFocusHighlight != null) {
            // The handler initializes the outer item view, which is the wrapper when one is set.
            mFocusHighlight.onInitializeView(view);
        }
        return viewHolder;
    }

    /**
     * Sets the AdapterListener.
     */
    public void setAdapterListener(AdapterListener listener) {
        mAdapterListener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item is stored before the presenter binds, so the onBind hooks can read it through
        // getItem.
        viewHolder.mItem = mAdapter.get(position);
        viewHolder.mPresenter.onBindViewHolder(viewHolder.mHolder, viewHolder.mItem);
        onBind(viewHolder);
        if (mAdapterListener != null) {
            mAdapterListener.onBind(viewHolder);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The presenter unbinds first and the hooks still see mItem; the item is cleared only
        // after them.
        viewHolder.mPresenter.onUnbindViewHolder(viewHolder.mHolder);
        onUnbind(viewHolder);
        if (mAdapterListener != null) {
            mAdapterListener.onUnbind(viewHolder);
        }
        viewHolder.mItem = null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // On attach the hooks run before the presenter, while onViewDetachedFromWindow runs the
        // presenter first. The presenter's attached time is therefore nested inside the hooks'.
        onAttachedToWindow(viewHolder);
        if (mAdapterListener != null) {
            mAdapterListener.onAttachedToWindow(viewHolder);
        }
        viewHolder.mPresenter.onViewAttachedToWindow(viewHolder.mHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mPresenter.onViewDetachedFromWindow(viewHolder.mHolder);
        onDetachedFromWindow(viewHolder);
        if (mAdapterListener != null) {
            mAdapterListener.onDetachedFromWindow(viewHolder);
        }
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView asks for ids when stable ids are on, and setAdapter mirrors that flag from
        // the ObjectAdapter.
        return mAdapter.getId(position);
    }
}
