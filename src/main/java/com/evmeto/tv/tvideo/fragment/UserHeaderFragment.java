/*
 * Builds the navigation header for the user section: when its view is initialised it reads the
 * "position" argument, inflates a view stub that holds a NaviGridLayout, fills the grid with three
 * fixed PageRow entries and selects that position. Once the grid is filled it hands the row list
 * to the rows listener, and it forwards each grid selection to the position listener. The rows
 * listener must be set before the view is initialised, or the rows are never delivered.
 * setSelectedPosition only acts once the grid exists and has laid out children.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.presenter.NaviPresenters;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.widget.NaviGridLayout;
import com.evmeto.xl.leanback.app.PageRow;

import java.util.ArrayList;
import java.util.List;

public class UserHeaderFragment extends BaseFragment {

    public static final String TAG = UserHeaderFragment.class.getSimpleName();

    private int position;

    public NaviGridLayout naviGrid;

    private ViewStub headerStub;

    private OnRowsLoadedListener rowsListener;
    private OnPositionSelectedListener positionListener;

    /**
     * positionListener is read when each selection happens, so it may be set after the grid is
     * built.
     */
    private NaviGridLayout.OnItemSelectedListener itemSelectedListener = new NaviGridLayout.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position) {
            Log.e("MainHeadersFragment", "position:" + position);
            if (positionListener != null)
                positionListener.onPositionSelected(position);
        }
    };

    private void setupNavi(List<PageRow> rows, int position) {
        // headerStub is only set in onInitView. A ViewStub can be inflated once, and this runs
        // once per created view.
        if (headerStub == null)
            return;

        headerStub.inflate();
        // navigationLayout comes from the stub's layout, so this lookup works only after
        // inflate().
        naviGrid = (NaviGridLayout) getRootView().findViewById(R.id.navigationLayout);
        naviGrid.setOnItemSelectedListener(itemSelectedListener);
        naviGrid.requestFocus();

        NaviPresenters.NaviCardPresenter presenter = new NaviPresenters.NaviCardPresenter();
        android.support.v17.leanback.widget.ArrayObjectAdapter listRowAdapter = new android.support.v17.leanback.widget.ArrayObjectAdapter(presenter);
        listRowAdapter.addAll(0, rows);
        // The argument picks the initially selected row, e.g. newInstance(1) opens on the history
        // row.
        naviGrid.setAdapterWithPosition(listRowAdapter, position);

        // Fires only after the grid has its adapter. UserMainFragment builds its content pager
        // from this same list, so grid positions and pager pages share indexes.
        if (rowsListener != null)
            rowsListener.onRowsLoaded(rows);
    }


    /**
     * Only instances made here carry the bundle that onInitView reads with getArguments().
     */
    public static UserHeaderFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);

        UserHeaderFragment fragment = new UserHeaderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Each row id equals its list index (0, 1, 2), which is also the grid position and the pager
     * page index.
     */
    private void populateRows(int position) {
        List<PageRow> rows = new ArrayList<>();
        rows.add(new PageRow(0, "我的", "user_page_my"));
        rows.add(new PageRow(1, "观看历史", "user_page_history"));
        rows.add(new PageRow(2, "意见反馈", "user_page_feed_back"));
        setupNavi(rows, position);
    }

    @Override
    public void onInitView(View rootView) {
        super.onInitView(rootView);
        Bundle args = getArguments();
        position = args.getInt("position");
        headerStub = (ViewStub) rootView.findViewById(R.id.user_main_header_list_stub);
        populateRows(position);
    }

    @Override
    public void onPrepareData(Bundle savedInstanceState) {

    }

    public void setPositionListener(OnPositionSelectedListener positionListener) {
        this.positionListener = positionListener;
    }

    public void setRowsListener(OnRowsLoadedListener rowsListener) {
        this.rowsListener = rowsListener;
    }

    /**
     * False before the stub is inflated, and also while the grid has no child views laid out yet.
     */
    public final boolean isNaviReady() {
        return naviGrid != null && naviGrid.getChildCount() != 0;
    }

    /**
     * Calls made before the grid is ready are dropped, not queued.
     */
    public final void setSelectedPosition(int position) {
        if (isNaviReady()) {
            naviGrid.selectPosition(position, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_header;
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    public interface OnRowsLoadedListener {
        void onRowsLoaded(List<PageRow> rows);
    }

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so the analytics page span matches the time the
        // fragment is resumed.
        AnalyticsUtils.onPageEnd(UserHeaderFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(UserHeaderFragment.class);
    }
}
