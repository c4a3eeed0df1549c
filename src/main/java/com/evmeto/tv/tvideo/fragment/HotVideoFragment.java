/*
 * Shows one category's hot videos as a paged card grid and loads more pages as the user nears the
 * end. The shared MainSecondaryPresenter fetches pages and calls back onVideosLoaded or
 * onAllVideosLoaded. Those append to mRowAdapter and tell the grid whether more may follow. A load
 * is started either by the grid's load-more listener or by the selection reaching the last row.
 * The main page reaches key handling through keyHandler, which sends keys to onKeyDown and reports
 * whether the list holds items.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.BaseGridView;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.view.KeyEvent;
import android.view.View;

import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.bean.VideoBean;
import com.evmeto.tv.tvideo.constant.ActionType;
import com.evmeto.tv.tvideo.fragment.browse.LazyRowFragment;
import com.evmeto.tv.tvideo.presenter.GridPresenter;
import com.evmeto.tv.tvideo.presenter.VideoPresenters.VideoCardPresenter;
import com.evmeto.tv.tvideo.presenter2.MainSecondaryPresenter;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.xl.leanback.widget.OnItemViewClickedListener;
import com.evmeto.xl.leanback.widget.OnItemViewSelectedListener;
import com.evmeto.xl.leanback.widget.OnLoadMoreListener;
import com.evmeto.xl.leanback.widget.RowPresenter;

import java.util.List;

public class HotVideoFragment extends LazyRowFragment implements MainFragment.PageControllerProvider {

    boolean loadingShown = false;

    private GridPresenter listPresenter;

    /**
     * Grid callbacks: loadMore requests the next page for cateId, and showMsgAllLoaded shows a
     * toast once paging is over.
     */
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void loadMore() {
            loadMoreHotVideos();
        }

        @Override
        public void showMsgAllLoaded() {
            ToastUtils.show("无更多数据");
        }

        @Override
        public void showMsgLoading() {
            if (!loadingShown) {
                loadingShown = true;
            }
        }

    };
    // Up key on the first grid row moves the focus out of the grid
    private BaseGridView.OnKeyInterceptListener keyInterceptListener = new BaseGridView.OnKeyInterceptListener() {
        @Override
        public boolean onInterceptKeyEvent(KeyEvent event) {
            // A position below spanCount is in the first grid row. Without a callback the key
            // is not intercepted and the grid handles it.
            if (event.getAction() == KeyEvent.ACTION_DOWN && getSelectedPosition() < spanCount && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && keyHandler != null && keyHandler
                    .getCallback() != null) {
                return keyHandler.getCallback().onKeyDispatched(View.FOCUS_UP);
            }
            return false;
        }
    };


    /**
     * Controller handed to the main page by getController. isBackHandled is true whenever the list
     * holds items (see isLoadingMore), and handleKey passes keys to onKeyDown.
     * keyInterceptListener above reads this field only when a key arrives, so the later
     * declaration does not matter.
     */
    private MainFragment.PageController<HotVideoFragment> keyHandler = new MainFragment.PageController<HotVideoFragment>(this) {
        @Override
        public boolean isBackHandled() {
            return getFragment().isLoadingMore();
        }

        @Override
        public boolean handleKey(int keyCode) {
            return getFragment().onKeyDown(keyCode);

        }

        @Override
        public boolean isLoading() {
            return getFragment().isScrolling();
        }
    };
    /**
     * Returned by createPresenter; the casts to MainSecondaryPresenter in this class assume
     * getPresenter() yields this object.
     */
    final MainSecondaryPresenter presenter2 = new MainSecondaryPresenter();

    /**
     * Builds the presenter and the row adapter during construction, so mRowAdapter is non-null
     * before onInitView and onPrepareData use it.
     */
    public HotVideoFragment() {
        setupAdapters();
    }

    private void setupAdapters() {
        // The column count passed to the constructor is replaced at once by spanCount, which the
        // key intercept and the load-more check also use.
        listPresenter = new GridPresenter(4);
        listPresenter.setNumberOfColumns(spanCount);
        setPresenter(listPresenter);

        ClassPresenterSelector presenterSelector = new ClassPresenterSelector().addClassPresenter(VideoBean.class, new VideoCardPresenter());
        mRowAdapter = new ArrayObjectAdapter(presenterSelector);
    }

    /**
     * Requests the next hot page for cateId, and does nothing while no presenter is attached.
     */
    private void loadMoreHotVideos() {
        if (getPresenter() != null) {
            ((MainSecondaryPresenter) getPresenter()).loadVideos(cateId, ActionType.HOT.getCode());
        }
    }

    /**
     * Arguments travel in a Bundle so they are kept when the system re-creates the fragment.
     */
    public static HotVideoFragment newInstance(int cateIndex, String cateName, String cateId) {
        Bundle bundle = new Bundle();
        bundle.putInt("cateIndex", cateIndex);
        bundle.putString("cateName", cateName);
        bundle.putString("cateId", cateId);
        HotVideoFragment fragment = new HotVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitView(View view) {
        super.onInitView(view);

        // The load-more and key-intercept hooks are installed only when the grid view exists.
        if (getGridHolder().getGridView() != null) {
            getGridHolder().getGridView().setCanLoadMore(true);
            getGridHolder().getGridView().setLoadMoreListener(loadMoreListener);
            getGridHolder().getGridView().setOnKeyInterceptListener(keyInterceptListener);
        }

        setOnItemSelectedListener(new OnItemViewSelectedListener() {
            @Override
            public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                    Row row) {
                handleItemSelected(itemViewHolder, item, rowViewHolder, row);
            }

            void handleItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                    Row row) {

            }
        });

        setOnItemClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                    Row row) {
                handleItemClick(itemViewHolder, item, rowViewHolder, row);
            }

            void handleItemClick(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                    Row row) {
                // Only VideoBean items react, opening the player with the video's hash id; nothing
                // happens once the fragment has no activity.
                if (item != null && item instanceof VideoBean) {
                    VideoBean video = (VideoBean) item;
                    if (getActivity() != null)
                        VodPlayerActivity.Companion.start(getActivity(), video.getHashId());
                }
            }
        });
        setRowAdapter(mRowAdapter);
    }

    /**
     * Appends the page after the existing items so earlier positions keep their place.
     * notifyMoreLoaded leaves the grid ready to ask for the next page. A null or empty page
     * appends nothing but still completes the load and restarts the refresh timer.
     */
    public void onVideosLoaded(List<VideoBean> videos) {
        hideLoading();

        if (mRowAdapter != null && videos != null && videos.size() > 0) {
            mRowAdapter.addAll(mRowAdapter.size(), videos);
        }

        if (getGridHolder() != null)
            getGridHolder().getGridView().notifyMoreLoaded();

        restartRefreshTimer();
    }

    /**
     * Reloads from scratch only when the list is empty or a refresh is pending, so re-entering the
     * page keeps the items already loaded. The presenter is reset before the first request.
     */
    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        super.onPrepareData(savedInstanceState);
        if (!isLoadingMore() || isRefreshPending()) {
            mRowAdapter.clear();
            showLoading();
            ((MainSecondaryPresenter) getPresenter()).reset();
            ((MainSecondaryPresenter) getPresenter()).loadVideos(cateId, ActionType.HOT.getCode());
        }
    }

    /**
     * Final page: after appending, the grid is marked fully loaded instead of ready for more.
     */
    public void onAllVideosLoaded(List<VideoBean> videos) {
        hideLoading();
        if (mRowAdapter != null && videos != null && videos.size() > 0) {
            mRowAdapter.addAll(mRowAdapter.size(), videos);
        }

        if (getGridHolder() != null)
            getGridHolder().getGridView().notifyAllLoaded();

        restartRefreshTimer();
    }

    @Override
    protected void onEdgeReached(boolean isReached) {
        if (keyHandler != null) {
            keyHandler.getCallback().onHeaderVisibilityChanged(isReached);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        boolean isHandle = false;
        // Back is always consumed: it hides tips and jumps the grid to position 0. Other keys go
        // to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideTips();
            getGridHolder().getGridView().scrollToPosition(0);
            isHandle = true;
        } else {
            isHandle = super.onKeyDown(keyCode);
        }
        return isHandle;
    }

    @Override
    protected void setSelectedPosition2(int position) {
        super.setSelectedPosition2(position);
        // Load more once the selection reaches the last grid row
        if (mRowAdapter != null && listPresenter.getNumberOfColumns() + position >= mRowAdapter.size() && !((MainSecondaryPresenter) getPresenter()).isEnd()) {
            // With 4 columns and 20 items, selecting position 16 gives 4 + 16 = 20 ≥ 20 and loads,
            // while position 15 gives 19 and does not. Nothing loads once the presenter reports
            // the end.
            getGridHolder().getGridView().loadMoreData();
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        super.onLoadingChanged(loading);
    }

    @Override
    public Object createPresenter() {
        return bindAdapter();
    }

    /**
     * True whenever the adapter holds at least one item, not only while a load runs.
     * onPrepareData, notifyDataLoaded, refreshIfEmpty and back handling all use it as a
     * has-content test.
     */
    @Override
    public boolean isLoadingMore() {
        return mRowAdapter != null && mRowAdapter.size() > 0;
    }

    public MainSecondaryPresenter bindAdapter() {
        return presenter2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(HotVideoFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(HotVideoFragment.class);
    }

    @Override
    public boolean isScrolling() {
        return super.isScrolling();
    }

    @Override
    public MainFragment.PageController getController() {
        return keyHandler;
    }

    /**
     * Shows the empty state when a load finished without any items.
     */
    public void notifyDataLoaded() {
        if (!isLoadingMore())
            showEmpty();
    }

    /**
     * Shows the error state when nothing has been loaded.
     */
    public void refreshIfEmpty() {
        if (!isLoadingMore())
            showError();
    }
}
