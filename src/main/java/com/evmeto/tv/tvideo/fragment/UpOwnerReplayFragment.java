/*
 * A tab page listing an author's replays as rows, one per group with a header taken from the
 * group's time value. onPrepareData reads the id, shows loading and asks AuthorShowPresenter for
 * the list. showReplayList turns each group that has videos into a ListRow and sets the grid's
 * load state from hasNext and the presenter's offset. More pages come from the grid's load-more
 * listener or from reaching the last row. Selecting the first row shows the host header, and the
 * host forwards BACK through ReplayKeyHandler.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.bean.AuthorShowListBean;
import com.evmeto.tv.tvideo.fragment.browse.WizardRowLazyFragment;
import com.evmeto.tv.tvideo.presenter.AuthorShowPresenters;
import com.evmeto.tv.tvideo.presenter2.AuthorShowPresenter;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.xl.leanback.widget.OnItemViewClickedListener;
import com.evmeto.xl.leanback.widget.OnLoadMoreListener;
import com.evmeto.xl.leanback.widget.RowPresenter;

import java.util.ArrayList;
import java.util.List;

public class UpOwnerReplayFragment extends WizardRowLazyFragment implements
        UpOwnerFragment.KeyHandlerProvider {

    public static final String TAG = UpOwnerReplayFragment.class.getSimpleName();

    /**
     * Created on the first getKeyHandler call; edge changes are dropped until then.
     */
    private ReplayKeyHandler keyHandler;
    private String upId;
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void loadMore() {
            Logger.info(TAG, "mOnLoadMoreListener ---------> loadMore");
            ((AuthorShowPresenter) getPresenter()).loadShowList(upId);
        }

        @Override
        public void showMsgAllLoaded() {
            ToastUtils.show("无更多数据!");
        }

        @Override
        public void showMsgLoading() {
            //空实现
        }
    };

    public static UpOwnerReplayFragment newInstance(String upId) {
        Bundle args = new Bundle();
        args.putString("up_id", upId);

        UpOwnerReplayFragment fragment = new UpOwnerReplayFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Each replay group becomes a ListRow drawn by ShowRowPresenter.
     */
    private void initAdapter() {
        //init list rows
        ClassPresenterSelector rowPresenterSelector = new ClassPresenterSelector()
                .addClassPresenter(ListRow.class, new AuthorShowPresenters.ShowRowPresenter());

        adapter = new ArrayObjectAdapter(rowPresenterSelector);
        setAdapter(adapter);
    }

    @Override
    protected void onRowSelected(RecyclerView parent, RecyclerView.ViewHolder itemViewHolder, int selectedPosition, int selectedSubPosition) {
        super.onRowSelected(parent, itemViewHolder, selectedPosition, selectedSubPosition);
        // The header is shown only while the first row is selected; a position of -1 also counts
        // as the top.
        onEdgeReached(selectedPosition <= 0);
        // Example: with 5 rows, selecting index 4 starts a load unless the grid already reports
        // everything loaded.
        if (adapter != null && selectedPosition == adapter.size() - 1) {
            if (!getGridView().isAllLoaded()) {
                getGridView().loadMoreData();
            }
        }
    }

    @Override
    public void onInitView(View view) {
        super.onInitView(view);
        // Runs on each view creation, so a rebuilt view gets a fresh, empty adapter.
        initAdapter();

        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // The cast relies on every row item being a ReplayVideoBean, which is all
                // showReplayList puts into rows.
                AuthorShowListBean.ReplayVideoBean bean = (AuthorShowListBean.ReplayVideoBean) item;
                String hash_id = bean.getHash_id();
                // start activity to play the vod
                VodPlayerActivity.Companion.start(getContext(), hash_id);
            }
        });

        getGridView().setCanLoadMore(true);
        getGridView().setLoadMoreListener(loadMoreListener);
    }

    /**
     * Each group's video_list and wonderful_list are merged in that order, and groups with neither
     * are skipped. Example: for three groups with the middle one empty, two rows are added, with
     * header ids 0 and 2, and size ends at 2. Ids restart at 0 for each batch.
     */
    public void showReplayList(List<AuthorShowListBean.AnchorReplayBean> mReplayList, boolean hasNext) {
        hideLoading();
        hideError();
        int size = 0;
        for (int i = 0; i < mReplayList.size(); i++) {
            AuthorShowListBean.AnchorReplayBean gridItem = mReplayList.get(i);

            List<AuthorShowListBean.ReplayVideoBean> replayVideoBeanList = new ArrayList<>();
            if (gridItem.getVideo_list() != null) {
                replayVideoBeanList.addAll(gridItem.getVideo_list());
            }
            if (gridItem.getWonderful_list() != null) {
                replayVideoBeanList.addAll(gridItem.getWonderful_list());
            }
            if (replayVideoBeanList.size() == 0) {
                continue;
            }
            //set each row item presenter
            ArrayObjectAdapter mVideoRowsAdapter = new ArrayObjectAdapter(new AuthorShowPresenters.ReplayVideoPresenter());
            mVideoRowsAdapter.addAll(0, replayVideoBeanList);

            HeaderItem item = new HeaderItem(i, gridItem.getTime());

            ListRow row = new ListRow(item, mVideoRowsAdapter);
            adapter.add(row);
            size++;
        }
        // When nothing was added, offset 0 means a first load with no data, which shows the empty
        // view; otherwise the list has simply ended. With no presenter, hasNext alone decides.
        if (getPresenter() != null && size == 0) {
            if (((AuthorShowPresenter) getPresenter()).getOffset() == 0) {
                showEmpty();
            } else if (getGridView() != null) {
                getGridView().notifyAllLoaded();
            }
        } else if (getGridView() != null) {
            if (hasNext) {
                // More pages remain, so load-more stays active.
                getGridView().notifyMoreLoaded();
            } else {
                getGridView().notifyAllLoaded();
            }
        }
    }


    @Override
    protected int provideLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        // The id is read here rather than in onCreate, so it is set before the first request and
        // every later loadMore.
        Bundle data = getArguments();
        if (data != null) {
            upId = data.getString("up_id");
        }
        showLoading();
        ((AuthorShowPresenter) getPresenter()).loadShowList(upId);
    }

    public AuthorShowPresenter createDataPresenter() {
        return new AuthorShowPresenter();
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
                // BACK scrolls to the top and is always consumed, which lets the host then focus
                // the header.
                getGridView().scrollToPosition(0);
                ret = true;
                break;
            default:
                ret = super.onKeyDown(keyCode);
                break;
        }
        return ret;
    }

    @Override
    public Object createPresenter() {
        return createDataPresenter();
    }

    @Override
    public UpOwnerFragment.KeyEventHandler getKeyHandler() {
        // One handler per fragment, reused so the listener the host attaches persists.
        if (keyHandler == null) {
            keyHandler = new ReplayKeyHandler(this);
        }
        return keyHandler;
    }

    /**
     * Forwards every key the host passes to the fragment's onKeyDown.
     */
    public static class ReplayKeyHandler extends UpOwnerFragment.KeyEventHandler<UpOwnerReplayFragment> {

        ReplayKeyHandler(UpOwnerReplayFragment fragment) {
            super(fragment);
        }

        @Override
        public boolean onKeyEvent(int keyCode) {
            return getFragment().onKeyDown(keyCode);
        }
    }

}
