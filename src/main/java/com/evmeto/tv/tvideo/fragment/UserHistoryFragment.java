/*
 * Shows the user's watch history in a three-column grid, grouped under labels for today, yesterday
 * and earlier. onPrepareData shows the spinner, asks the UserHistoryPresenter to load history with
 * a callback, and sets up the grid over historyList. The callback goes to showNoHistory or to
 * showHistory. showHistory rebuilds historyList in place through groupHistory, so the adapter that
 * shares the list only needs notifyDataSetChanged. Clicking an entry starts VodPlayerActivity with
 * its vid, and the delete action clears stored history after a confirmation.
 */
package com.evmeto.tv.tvideo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.adapter.VideoHistoryAdapter;
import com.evmeto.tv.tvideo.bean.VideoHistoryBean;
import com.evmeto.tv.tvideo.manager.SystemTimeManager;
import com.evmeto.tv.tvideo.manager.VideoHistoryManager;
import com.evmeto.tv.tvideo.presenter2.UserHistoryPresenter;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.DateUtils;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.evmeto.tv.tvideo.view.ConfirmDialog;
import com.evmeto.tv.tvideo.view.TvGridRecyclerView;
import com.evmeto.tv.tvideo.widget.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史列表. Use the {@link UserHistoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UserHistoryFragment extends BaseFragment {

    public static final String TAG = UserHistoryFragment.class.getSimpleName();
    /**
     * A single instance is returned by createPresenter on every call, unlike a fresh presenter
     * per call.
     */
    final UserHistoryPresenter presenter = new UserHistoryPresenter();
    @BindView(R.id.id_tv_history)
    TextView mTvHistory;
    @BindView(R.id.id_rl_no_history)
    RelativeLayout mRlNoHistory;
    @BindView(R.id.id_history_tgrv)
    TvGridRecyclerView mHistoryTgrv;
    @BindView(R.id.loading_progress)
    FrameLayout mLoadingProgress;
    /**
     * Shared with the adapter. After onPrepareData creates it, it is only cleared and refilled,
     * never replaced.
     */
    private List<VideoHistoryBean> historyList;
    private VideoHistoryAdapter adapter;
    /**
     * These three lists are rebuilt on every groupHistory call, and each starts with one label
     * entry.
     */
    private List<VideoHistoryBean> todayHistory;
    private List<VideoHistoryBean> yesterdayHistory;
    private List<VideoHistoryBean> earlierHistory;

    /**
     * The arguments are stored under the keys cateIndex, cateName and cateId.
     */
    public static UserHistoryFragment newInstance(int adapterPosition, String cateName, String cateId) {
        Bundle args = new Bundle();
        args.putInt("cateIndex", adapterPosition);
        args.putString("cateName", cateName);
        args.putString("cateId", cateId);
        UserHistoryFragment fragment = new UserHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_history;
    }

    @Override
    public Object createPresenter() {
        return getPresenter();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

    }

    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        mLoadingProgress.setVisibility(View.VISIBLE);
        if (null != getPresenter())
            ((UserHistoryPresenter) getPresenter()).loadHistory(new HistoryPresenterCallback());

        historyList = new ArrayList<>();
        adapter = new VideoHistoryAdapter(getContext(), historyList);
        // Three columns, scrolling vertically. setHasFixedSize tells the RecyclerView that content
        // changes do not alter its own size.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mHistoryTgrv.setLayoutManager(manager);
        mHistoryTgrv.setHasFixedSize(true);
        mHistoryTgrv.addItemDecoration(new SpacingItemDecoration(0, 30, 0, 0));
        mHistoryTgrv.setAdapter(adapter);
    }

    public UserHistoryPresenter getPresenter() {
        return presenter;
    }

    class HistoryPresenterCallback implements UserHistoryPresenter.HistoryCallback {

        @Override
        public void onHistoryEmpty() {
            showNoHistory();
        }

        @Override
        public void onHistoryLoaded(List<VideoHistoryBean> history) {
            showHistory(history);
        }
    }

    private void showHistory(List<VideoHistoryBean> history) {
        // Clears the shared list first, so a repeated load replaces the entries instead of
        // appending to them.
        if (historyList != null && historyList.size() > 0) {
            historyList.clear();
        }
        mLoadingProgress.setVisibility(View.GONE);
        mRlNoHistory.setFocusable(false);
        mRlNoHistory.setVisibility(View.GONE);
        mHistoryTgrv.setVisibility(View.VISIBLE);
        groupHistory(history);
        adapter.notifyDataSetChanged();
        // All three listeners are attached again on every load.
        adapter.setOnItemClickListener(new VideoHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VideoHistoryBean data) {
                VodPlayerActivity.Companion.start(getContext(), data.getVid());
            }
        });
        adapter.setOnDeleteClickListener(new VideoHistoryAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), true);
                confirmDialog.show();
                confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Clears stored history through a new VideoHistoryManager, then switches
                        // the screen to the empty state.
                        new VideoHistoryManager().clearHistory();
                        showNoHistory();
                    }
                });
            }
        });
        adapter.setOnItemFocusListener(new VideoHistoryAdapter.OnItemFocusListener() {
            @Override
            public void onItemFocus(View x_id_tab, int position) {
                // Skips scrolling once the view binding has been cleared.
                if (mHistoryTgrv != null) {
                    mHistoryTgrv.setFocusable(true);
                    mHistoryTgrv.smoothScrollToRow(x_id_tab, position);
                }
            }
        });
    }

    /**
     * 分组显示历史数据
     */
    private void groupHistory(List<VideoHistoryBean> allHistory) {
        todayHistory = new ArrayList<>();
        yesterdayHistory = new ArrayList<>();
        earlierHistory = new ArrayList<>();
        // Each group begins with a label entry, so a group holds real items only when its size is
        // above 1.
        VideoHistoryBean data2 = new VideoHistoryBean();
        data2.setIsLable(true);
        data2.setLable("今天");
        todayHistory.add(data2);
        VideoHistoryBean data3 = new VideoHistoryBean();
        data3.setIsLable(true);
        data3.setLable("昨天");
        yesterdayHistory.add(data3);
        VideoHistoryBean data4 = new VideoHistoryBean();
        data4.setIsLable(true);
        data4.setLable("2天前");
        earlierHistory.add(data4);
        for (int i = 0; i < allHistory.size(); i++) {
            // Days between the entry's parsed time and server time: 0 goes to today, 1 to
            // yesterday and any other value to earlier.
            long l = DateUtils.daysBetween(NumberUtils.parseLong(allHistory.get(i).getTime()), SystemTimeManager.getServerTime());
            if (l == 0) {
                todayHistory.add(allHistory.get(i));
            } else if (l == 1) {
                yesterdayHistory.add(allHistory.get(i));
            } else {
                earlierHistory.add(allHistory.get(i));
            }
        }
        // Example: day gaps of 0, 0 and 3 give [今天 label, two entries, 2天前 label, one entry]. The
        // yesterday group holds only its label and is left out.
        if (todayHistory.size() > 1) historyList.addAll(todayHistory);
        if (yesterdayHistory.size() > 1) historyList.addAll(yesterdayHistory);
        if (earlierHistory.size() > 1) historyList.addAll(earlierHistory);
    }

    /**
     * Hides both the spinner and the grid. Used for an empty load and after history is cleared.
     */
    private void showNoHistory() {
        mLoadingProgress.setVisibility(View.GONE);
        mRlNoHistory.setFocusable(false);
        mRlNoHistory.setVisibility(View.VISIBLE);
        mHistoryTgrv.setFocusable(false);
        mHistoryTgrv.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(UserHistoryFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(UserHistoryFragment.class);
    }
}
