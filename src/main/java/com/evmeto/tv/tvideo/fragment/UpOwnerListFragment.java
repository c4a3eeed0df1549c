/*
 * A tab page that pages through one author's videos in a grid. onCreate reads the id and list type
 * and builds the grid presenter and row adapter. onPrepareData shows loading and asks
 * AuthorVideoPresenter for the list; showVideos and appendVideos add results and tell the grid
 * whether further loads may follow. More loads come from the grid's load-more callback or from a
 * selection near the end. The host reaches this page through VideoKeyHandler for BACK, and edge
 * changes go back to the host header through that handler's listener.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.bean.VodDetailBean;
import com.evmeto.tv.tvideo.fragment.browse.LazyRowFragment;
import com.evmeto.tv.tvideo.presenter.GridPresenter;
import com.evmeto.tv.tvideo.presenter2.AuthorVideoPresenter;
import com.evmeto.tv.tvideo.presenter2.VodDetailPresenter;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.xl.leanback.widget.OnItemViewClickedListener;
import com.evmeto.xl.leanback.widget.OnLoadMoreListener;
import com.evmeto.xl.leanback.widget.RowPresenter;

import java.util.List;

public class UpOwnerListFragment extends LazyRowFragment implements
        UpOwnerFragment.KeyHandlerProvider {

    private String upId;
    private String listType;

    //adapter
    private ArrayObjectAdapter rowsAdapter;
    /**
     * Created lazily by createKeyHandler and reused, so the listener the host attaches stays in
     * place.
     */
    private VideoKeyHandler keyHandler;
    private GridPresenter gridPresenter;

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void loadMore() {
            // Each load-more event issues the same request with the stored id and list type.
            requestVideos();
        }

        @Override
        public void showMsgAllLoaded() {
            Toast.makeText(getContext(), "无更多数据", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showMsgLoading() {
            Toast.makeText(getContext(), "加载数据中...", Toast.LENGTH_SHORT).show();
        }
    };

    public static UpOwnerListFragment newInstance(String upId, String listType) {
        Bundle args = new Bundle();
        args.putString("up_id", upId);
        args.putString("list_type", listType);

        UpOwnerListFragment fragment = new UpOwnerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void requestVideos() {
        // Skipped when the presenter is gone.
        if (getPresenter() != null) {
            ((AuthorVideoPresenter) getPresenter()).loadList(upId, listType);
        }
    }

    private void setupAdapter() {
        gridPresenter = new GridPresenter(4);
        // Used by setSelectedPosition2 as the distance from the end at which the next load starts.
        gridPresenter.setPrefetchCount(3);
        setPresenter(gridPresenter);

        ClassPresenterSelector rowPresenterSelector = new ClassPresenterSelector();
        rowPresenterSelector.addClassPresenter(VodDetailBean.class, new VodDetailPresenter());
        rowsAdapter = new ArrayObjectAdapter(rowPresenterSelector);

        setRowAdapter(rowsAdapter);
    }

    @Override
    public void onInitView(View view) {
        super.onInitView(view);
        // Load-more is wired only if the grid view exists at this point.
        if (getGridHolder().getGridView() != null) {
            getGridHolder().getGridView().setCanLoadMore(true);
            getGridHolder().getGridView().setLoadMoreListener(loadMoreListener);
        }

        setOnItemClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // Only VodDetailBean items open the player, using the item's hash id.
                if (item instanceof VodDetailBean) {
                    if (getActivity() == null) {
                        return;
                    }
                    VodDetailBean vod = (VodDetailBean) item;
                    VodPlayerActivity.Companion.start(getActivity(), vod.getHashId());
                }
            }
        });
    }

    public void appendVideos(List<VodDetailBean> videos) {
        hideLoading();
        hideError();
        if (rowsAdapter != null) {
            // Appends after the existing items.
            rowsAdapter.addAll(rowsAdapter.size(), videos);
        }
        if (getGridHolder() != null) {
            // Marks this batch done while leaving load-more enabled for further pages.
            getGridHolder().getGridView().notifyMoreLoaded();
        }
    }

    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        showLoading();
        ((AuthorVideoPresenter) getPresenter()).loadList(upId, listType);
    }

    public void showVideos(List<VodDetailBean> videos) {
        hideLoading();
        hideError();
        // Requires a non-null list; an empty list adds nothing but still ends loading below.
        if (rowsAdapter != null && videos.size() > 0) {
            rowsAdapter.addAll(rowsAdapter.size(), videos);
        }
        if (getGridHolder() != null) {
            // Marks everything loaded, so after showVideos no further load-more is expected.
            getGridHolder().getGridView().notifyAllLoaded();
        }
    }

    @Override
    protected void onEdgeReached(boolean show) {
        if (keyHandler != null) {
            keyHandler.getListener().setHeaderVisible(show);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        boolean ret;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // BACK scrolls the grid to the top and is always consumed, which lets the host
                // then move focus to the header.
                getGridHolder().getGridView().scrollToPosition(0);
                ret = true;
                break;
            default:
                ret = super.onKeyDown(keyCode);
                break;
        }
        return ret;
    }

    @Override
    protected void setSelectedPosition2(int position) {
        super.setSelectedPosition2(position);
        // Example: with 20 items and a prefetch count of 3, selecting position 17 gives 20 >= 20
        // and starts the next load.
        if (gridPresenter.getPrefetchCount() + position >= rowsAdapter.size()) {
            getGridHolder().getGridView().loadMoreData();
        }
    }

    @Override
    public Object createPresenter() {
        return createDataPresenter();
    }

    @Override
    public UpOwnerFragment.KeyEventHandler getKeyHandler() {
        // Goes through createKeyHandler, so every call returns the same handler.
        return createKeyHandler();
    }

    public AuthorVideoPresenter createDataPresenter() {
        return new AuthorVideoPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            upId = bundle.getString("up_id");
            listType = bundle.getString("list_type");
        }
        setupAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so analytics sees the page only while it is
        // resumed.
        AnalyticsUtils.onPageEnd(UpOwnerListFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(UpOwnerListFragment.class);
    }

    public VideoKeyHandler createKeyHandler() {
        if (keyHandler == null) {
            keyHandler = new VideoKeyHandler(this);
        }
        return keyHandler;
    }

    /**
     * Forwards every key the host passes to the fragment's onKeyDown.
     */
    public static class VideoKeyHandler extends UpOwnerFragment.KeyEventHandler<UpOwnerListFragment> {

        VideoKeyHandler(UpOwnerListFragment fragment) {
            super(fragment);
        }

        @Override
        public boolean onKeyEvent(int keyCode) {
            return getFragment().onKeyDown(keyCode);
        }


    }

}
