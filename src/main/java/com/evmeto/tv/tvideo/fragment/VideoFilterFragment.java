/*
 * Drives a TV screen that narrows a video grid through three filter rows: a first-level category
 * row, a second-level row holding the children of the chosen first-level entry, and a hot/new row.
 * onPrepareData shows a spinner and asks the presenter for the catalog. onCatalogLoaded prepends
 * an "all" entry, and restoreSelection preselects the categories named by the VideoCate2Bean
 * argument and loads the first "hot" page. Key and chooser listeners collapse each chosen row into
 * a label and move focus between the rows and the grid, while the shared fields cate2Id and
 * currentFilter decide what later loads request. onVideosLoaded and showError take the results and
 * switch between the grid and the error view.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.BrowseFrameLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.adapter.VideoListAdapter;
import com.evmeto.tv.tvideo.bean.VideoCate1Bean;
import com.evmeto.tv.tvideo.bean.VideoCate2Bean;
import com.evmeto.tv.tvideo.model.CatalogModel;
import com.evmeto.tv.tvideo.model.VideoModel;
import com.evmeto.tv.tvideo.presenter.FilterPresenters;
import com.evmeto.tv.tvideo.presenter2.VideoFilterPresenter;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.view.TvGridRecyclerView;
import com.evmeto.tv.tvideo.widget.decoration.SpacingItemDecoration;
import com.evmeto.xl.leanback.widget.NonEffectHorizontalGridView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoFilterFragment extends BaseFragment<VideoFilterPresenter> {
    public static final String TAG = VideoFilterFragment.class.getSimpleName();
    // data
    private List<VideoCate1Bean> cate1List = new ArrayList<>();
    /**
     * Set in restoreSelection to the children of the restored first-level entry.
     */
    private List<VideoCate2Bean> cate2List = new ArrayList<>();
    /**
     * Argument bean whose first- and second-level ids decide the initial selection in
     * restoreSelection.
     */
    private VideoCate2Bean cate2Bean;
    /**
     * Backing list handed to gridAdapter when it is built in onInitView.
     */
    private List<VideoModel.DataBean> videoList = new ArrayList<>();
    // for third level filter
    private String currentFilter = "hot";

    // for click event delegate
    private VideoListAdapter gridAdapter;
    /**
     * Last grid position to gain focus, set in onItemFocus. With three columns, positions 0–2 are
     * the top row and 0–8 the first three rows, which the BACK and UP handlers test against.
     */
    private int gridPosition;

    // for category filter click event
    private String cate2Id;

    /**
     * Set by restoreSelection; each is used once to scroll its row back to the restored entry when
     * that row reopens, then set to -1 so later reopenings keep the row's own position.
     */
    private int cate2Index, cate1Index;

    // for category selection menu
    @BindView(R.id.filter_frame)
    BrowseFrameLayout filter_frame;

    @BindView(R.id.selected_cate3)
    TextView selected_cate3;

    @BindView(R.id.filter_layout)
    LinearLayout filter_layout;

    @BindView(R.id.selected_tab)
    LinearLayout selected_tab;
    @BindView(R.id.selected_cate1)
    TextView selected_cate1;
    @BindView(R.id.selected_cate2)
    TextView selected_cate2;
    @BindView(R.id.test_first_level_category)
    NonEffectHorizontalGridView test_first_level_category;


    @BindView(R.id.test_second_level_category)
    NonEffectHorizontalGridView test_second_level_category;

    @BindView(R.id.third_level_category)
    LinearLayout third_level_category;

    @BindView(R.id.filter_new)
    TextView filter_new;

    @BindView(R.id.filter_hot)
    TextView filter_hot;

    @BindView(R.id.filter_grid)
    TvGridRecyclerView filter_grid;

    @BindView(R.id.error_layout)
    LinearLayout error_layout;

    @BindView(R.id.error_text)
    TextView error_text;

    @BindView(R.id.up_owner_loading)
    FrameLayout up_owner_loading;


    /**
     * Both adapters share one FilterPresenter built in onInitView; cate1Adapter receives cate1List
     * in the same order, so its positions match list indexes.
     */
    private ArrayObjectAdapter cate1Adapter;
    /**
     * Refilled from cate1List each time the first row's selection changes.
     */
    private ArrayObjectAdapter cate2Adapter;

    public VideoFilterFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the bean under "cate2bean"; onInitView reads it back and dereferences it, so it must
     * not be null.
     */
    public static VideoFilterFragment newInstance(VideoCate2Bean cate2Bean) {
        Bundle args = new Bundle();
        args.putSerializable("cate2bean", cate2Bean);
        VideoFilterFragment fragment = new VideoFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Showing puts the chosen first-level name in its label and hides the first-level row; hiding
     * only removes the label.
     */
    private void showCate1Selection(int position, boolean show, String content){
        if (show) {
            selected_cate1.setText(content);
            selected_cate1.setVisibility(View.VISIBLE);
            test_first_level_category.setVisibility(View.GONE);
        } else {
            selected_cate1.setVisibility(View.GONE);
        }
    }

    /**
     * Showing records the filter as currentFilter and copies the matching filter view's text into
     * the label; a value other than "hot" or "new" is still recorded but leaves the label text
     * unchanged. Hiding reopens the filter row and posts the focus request so that it runs after
     * the row becomes visible.
     */
    private void showCate3Selection(boolean show, String filter) {
        if (show) {
            switch (filter) {
                case "hot":
                    selected_cate3.setText(filter_hot.getText());
                    break;
                case "new":
                    selected_cate3.setText(filter_new.getText());
                    break;
                default:
                    break;
            }
            currentFilter = filter;
            selected_cate3.setVisibility(View.VISIBLE);
            third_level_category.setVisibility(View.GONE);
        } else {
            selected_cate3.setVisibility(View.GONE);
            third_level_category.setVisibility(View.VISIBLE);
            third_level_category.post(new Runnable() {
                @Override
                public void run() {
                    third_level_category.requestFocus();
                }
            });
        }
    }

    /**
     * Showing replaces the second-level row with its label; hiding removes the label and reveals
     * the first-level row.
     */
    private void showCate2Selection(int position, boolean show, String content) {

        if (show) {
            selected_cate2.setText(content);
            selected_cate2.setVisibility(View.VISIBLE);
            test_second_level_category.setVisibility(View.GONE);
        } else {
            selected_cate2.setVisibility(View.GONE);
            test_first_level_category.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posting defers the focus request until the view's pending layout has run; a null cell, such
     * as a grid position not yet laid out, is ignored.
     */
    private void requestFocusDelayed(final View cell) {
        if (cell != null) {
            cell.post(new Runnable() {
                @Override
                public void run() {
                    cell.requestFocus();
                }
            });
        }
    }
    /**
     * Finds the first-level entry by a linear search on the bean's cate1Id. If none matches, the
     * name stays empty and cate1Index keeps its previous value, 0 on first use. Example: for a
     * catalog of "all" with id "0" and an entry with id "5", a bean with cate1Id "5" gives
     * cate1Index 1, and that entry's children are then searched the same way for the bean's
     * cate2Id.
     */
    private void restoreSelection() {
        String cate1 = "";
        int i = 0;
        for (i = 0; i < cate1List.size(); i++) {
            if (cate1List.get(i).getCateId().equals(cate2Bean.getCate1Id())) {
                cate1 = cate1List.get(i).getCateName();
                cate1Index = i;
                break;
            }
        }
        String cate2 = "";
        for (int j = 0; j < cate1List.get(cate1Index).getChildCate2().size(); j++) {
            if (cate1List.get(cate1Index).getChildCate2().get(j).getCate2Id().equals(cate2Bean.getCate2Id())) {
                // The label takes the bean's own name; only the index comes from the catalog.
                cate2 = cate2Bean.getCate2Name();
                cate2Index = j;
                break;
            }
        }
        // The second row is filled and all three labels are shown before the first request, so the
        // grid loads under the restored selection with "hot" as the filter.
        cate2List = cate1List.get(cate1Index).getChildCate2();
        cate2Adapter.addAll(0, cate2List);
        showCate1Selection(cate1Index, true,cate1);
        showCate2Selection(cate2Index, true, cate2);
        showCate3Selection(true, "hot");
        // cate2Id was taken from the argument in onInitView, so this first page matches the
        // restored second-level entry.
        getPresenter().loadVideos(cate2Id, "hot", false);
    }

    /**
     * Key-down handler on filter_frame. BACK inside the grid past the first three rows scrolls
     * back to the top and consumes the key; otherwise it finishes the activity without consuming
     * the key. UP while the grid is gone, as after showError, reopens the filter row and focuses
     * the current filter. All other cases return false, so normal focus handling continues.
     */
    private final View.OnKeyListener dispatchKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            Logger.debug(TAG, "onKey v " + v.getClass().getCanonicalName() + " + keyCode " + keyCode + " + event " + event.toString());
            View focusView = getActivity().getWindow().getDecorView().findFocus();
            Logger.error(TAG, "focusView ---->" + focusView.toString());
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (filter_grid.hasFocus() && gridPosition > 8) {
                            filter_grid.scrollToPosition(0);
                            return true;
                        }
                        if (null != getActivity())
                            getActivity().finish();
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        if (filter_grid.getVisibility() == View.GONE) {
                            selected_cate3.setVisibility(View.GONE);
                            third_level_category.setVisibility(View.VISIBLE);
                            switch (currentFilter) {
                                case "hot":
                                    filter_hot.requestFocus();
                                    break;
                                case "new":
                                    filter_new.requestFocus();
                                    break;
                            }
                        }
                        break;
                }
            }
            return false;
        }
    };


    @Override
    public void onInitView(View rootView) {
        super.onInitView(rootView);

        // The argument must be present: cate2Id starts from it and restoreSelection later reads
        // its ids.
        cate2Bean = (VideoCate2Bean) getArguments().getSerializable("cate2bean");
        cate2Id = cate2Bean.getCate2Id();

        // One presenter serves both rows, so its listener gets an index telling which row fired: 1
        // is handled as a first-level choice, 2 as a second-level one.
        FilterPresenters.FilterPresenter filterPresenter = new FilterPresenters.FilterPresenter();
        cate1Adapter = new ArrayObjectAdapter(filterPresenter);
        cate2Adapter = new ArrayObjectAdapter(filterPresenter);

        filterPresenter.setListener(new FilterPresenters.FilterListener() {
            @Override
            public void onItemChosen(View view, int index, String content, String cate2_id) {
                switch (index) {
                    case 1:
                        selected_cate1.setVisibility(View.VISIBLE);
                        selected_tab.setVisibility(View.VISIBLE);
                        selected_cate1.setText(content);
                        // A first-level choice shows its name and moves focus into the second row,
                        // which the selection listener below has already refilled for that entry.
                        test_second_level_category.requestFocus();
                        test_first_level_category.setVisibility(View.GONE);
                        break;
                    case 2:
                        // Loads from here on use the chosen second-level id.
                        cate2Id = cate2_id;
                        selected_cate2.setVisibility(View.VISIBLE);
                        selected_cate2.setText(content);
                        third_level_category.setVisibility(View.VISIBLE);
                        // Focus moves and the second row hides inside a posted runnable, once the
                        // filter row has become visible.
                        third_level_category.post(new Runnable() {
                            @Override
                            public void run() {
                                third_level_category.requestFocus();
                                test_second_level_category.setVisibility(View.GONE);
                            }
                        });

                        break;
                }
            }

            // Moving up from the second row reopens the first row; the focus request and the
            // one-time scroll to the restored entry are posted so they run after the row is
            // visible.
            @Override
            public void onMoveUp(View view,int index) {
                switch (index) {
                    case 2:
                        selected_cate1.setVisibility(View.GONE);
                        selected_tab.setVisibility(View.GONE);
                        test_first_level_category.setVisibility(View.VISIBLE);
                        test_first_level_category.post(new Runnable() {
                            @Override
                            public void run() {
                                test_first_level_category.requestFocus();
                                if (cate1Index >= 0) {
                                    test_first_level_category.scrollToPosition(cate1Index);
                                    cate1Index = -1;
                                }
                            }
                        });
                        break;
                }
            }

            @Override
            public void onFocusGained(View view) {

            }

        });

        test_first_level_category.setAdapter(cate1Adapter, 0);
        test_second_level_category.setAdapter(cate2Adapter, 0);
        // Every selection change on the first row refills the second row with the children at the
        // same position in cate1List.
        test_first_level_category.setOnItemSelectedListener(new NonEffectHorizontalGridView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView,
                                       RecyclerView.ViewHolder view, int position) {
                cate2Adapter.clear();
                cate2Adapter.addAll(0, cate1List.get(position).getChildCate2());
            }
        });

        filter_frame.setOnDispatchKeyListener(dispatchKeyListener);

        // Key handler shared by the hot and new views; label is the view's text and filterKey the
        // value sent to the presenter.
        class FilterKeyListener implements View.OnKeyListener {

            String label;
            String filterKey;

            public FilterKeyListener(String label, String filterKey) {
                this.label = label;
                this.filterKey = filterKey;
            }

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            if (filterKey.equals("new")) // last filter, keep the focus
                                return true;
                            break;
                        case KeyEvent.KEYCODE_ENTER:
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            // ENTER, CENTER and DOWN all select this filter: record it, show its
                            // label, hide any error, and request the first page for it.
                            currentFilter = filterKey;
                            selected_cate3.setText(label);
                            selected_cate3.setVisibility(View.VISIBLE);
                            if (error_layout.getVisibility() == View.VISIBLE)
                                error_layout.setVisibility(View.GONE);
                            // INVISIBLE, unlike GONE, keeps the row's space in the layout.
                            third_level_category.setVisibility(View.INVISIBLE);
                            getPresenter().loadVideos(cate2Id, filterKey, false);
                            view.setNextFocusDownId((int) gridAdapter.getItemId(0));
                            // Grid items cannot take focus until onVideosLoaded restores
                            // FOCUS_AFTER_DESCENDANTS, so focus stays out of the grid while the
                            // new page loads.
                            filter_grid.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            // Returning false lets the default handling move focus onward.
                            return false;
                        // UP reopens the second row, scrolls it once to the restored entry, and
                        // consumes the key so focus stays there.
                        case KeyEvent.KEYCODE_DPAD_UP:
                            selected_cate2.setVisibility(View.GONE);
                            test_second_level_category.setVisibility(View.VISIBLE);
                            test_second_level_category.requestFocus();
                            if (cate2Index >= 0) {
                                test_second_level_category.scrollToPosition(cate2Index);
                                cate2Index = -1;
                            }
                            return true;
                    }
                }
                return false;
            }
        }
        // Each label is the view's text as it is at setup time.
        filter_new.setOnKeyListener(new FilterKeyListener(filter_new.getText().toString(), "new"));
        filter_hot.setOnKeyListener(new FilterKeyListener(filter_hot.getText().toString(), "hot"));

        // The adapter is built over videoList; setVideos and addVideos change its contents later.
        gridAdapter = new VideoListAdapter(videoList, getContext());

        gridAdapter.setOnVideoClickListener(new VideoListAdapter.OnVideoClickListener() {
            @Override
            public void onItemFocus(View view, int position) {
                // Each focus change records the position for the BACK and UP handlers and scrolls
                // that row into view.
                gridPosition = position;
                if (filter_grid != null) {
                    filter_grid.smoothScrollToRow(view, position);
                }
            }

            @Override
            public void onItemClick(VideoModel.DataBean item) {
                VodPlayerActivity.Companion.start(getContext(), item.getVideo().getHashId());
            }
        });
        // Three columns, so position p sits in row p / 3; for example, position 7 is in row 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL) ;

        filter_grid.addItemDecoration(new SpacingItemDecoration(20, 30, 20, 0));
        filter_grid.setLayoutManager(gridLayoutManager);
        filter_grid.setHasFixedSize(true);
        filter_grid.setAdapter(gridAdapter);

        // Load-more keeps the current second-level id and filter and asks for the next page.
        filter_grid.setOnLoadMoreListener(new TvGridRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                Logger.debug(TAG, "filter_grid -----> loadMore");
                getPresenter().loadVideos(cate2Id, currentFilter, true);
            }
        });

        // When the grid container itself gains focus, focus is passed on to the first cell after a
        // post; if cell 0 is not laid out, nothing happens.
        filter_grid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    View cell = gridLayoutManager.findViewByPosition(0);
                    requestFocusDelayed(cell);

                }
            }
        });
        // BACK on a cell scrolls to the top. UP from the top row (positions 0–2) reopens the
        // filter row, and UP from any position then requests focus on the view for currentFilter.
        gridAdapter.setOnVideoKeyListener(new VideoListAdapter.OnVideoKeyListener() {
            @Override
            public void onVideoKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            filter_grid.scrollToPosition(0);
                            break;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            if (gridPosition <= 2) {
                                selected_cate3.setVisibility(View.GONE);
                                third_level_category.setVisibility(View.VISIBLE);
                            }
                            switch (currentFilter) {
                                case "hot":
                                    filter_hot.requestFocus();
                                    break;
                                case "new":
                                    filter_new.requestFocus();
                                    break;
                            }
                            break;
                    }
                }
            }
        });
    }


    /**
     * The loading overlay shows before the catalog request; onVideosLoaded or showError hides it.
     */
    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        up_owner_loading.setVisibility(View.VISIBLE);
        getPresenter().loadCatalog();
    }

    @Override
    public VideoFilterPresenter createPresenter() {
        return new VideoFilterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_video_filter;
    }

    /**
     * Builds an extra first-level entry with id "0" whose only child is a second-level entry with
     * ids "0". It is inserted at index 0 of the catalog's list, which becomes cate1List, so the
     * first row starts with it. The first row is then filled and the selection restored.
     */
    public void onCatalogLoaded(CatalogModel catalogModel) {
        cate1List = catalogModel.getCateList();

        VideoCate1Bean cate1 = new VideoCate1Bean();
        cate1.setCateName("全部");
        cate1.setCateId("0");

        // This local list shadows the field of the same name and holds only the child of the "all"
        // entry.
        List<VideoCate2Bean> cate2List = new ArrayList<>();
        VideoCate2Bean cate2 = new VideoCate2Bean();
        cate2.setCate1Id("0");
        cate2.setCate2Id("0");
        cate2.setCate2Name("全部");
        cate2List.add(cate2);

        cate1.setChildCate2(cate2List);

        cate1List.add(0, cate1);
        cate1Adapter.addAll(0, cate1List);

        restoreSelection();
    }

    /**
     * Hiding the grid here is what the DPAD_UP branch of dispatchKeyListener checks before
     * reopening the filter row.
     */
    public void showError(String message) {
        filter_grid.setVisibility(View.GONE);
        up_owner_loading.setVisibility(View.GONE);
        error_layout.setVisibility(View.VISIBLE);
        error_text.setText(message);
    }

    /**
     * Clears the loading and error views and shows the grid before looking at the data.
     */
    public void onVideosLoaded(List<VideoModel.DataBean> videos, boolean isLoadMore, boolean hasMore) {

        if (up_owner_loading.getVisibility() == View.VISIBLE)
            up_owner_loading.setVisibility(View.GONE);
        if (error_layout.getVisibility() == View.VISIBLE)
            error_layout.setVisibility(View.GONE);
        if (filter_grid.getVisibility() == View.GONE)
            filter_grid.setVisibility(View.VISIBLE);

        // Drops each item whose type is not "video", removing through the iterator so the list can
        // shrink while it is walked; for example, 10 items with 3 of another type leave 7.
        for (Iterator<VideoModel.DataBean> it = videos.iterator(); it.hasNext(); ) {
            VideoModel.DataBean v = it.next();
            if (!v.getType().equals("video")) {
                it.remove();
            }
        }
        // An empty result on a first page shows the error view and returns before the load-more
        // state is touched; on a load-more it appends nothing but still updates that state below.
        if (gridAdapter == null || videos.size() == 0) {
            if (isLoadMore) {
                // pass in this case
            } else {
                showError("找不到相关视频~");
                return;
            }
        } else if (isLoadMore) {
            // Appends after the current count, so earlier pages stay in place.
            gridAdapter.addVideos(gridAdapter.getVideoCount(), videos);
        } else {
            gridAdapter.setVideos(videos);
        }

        // has more ?
        if (hasMore) {
            // More pages remain, so load-more is re-armed; the else branch disables it and shows a
            // toast.
            filter_grid.resetLoadMoreState();
        } else {
            filter_grid.disableLoadMore();
            ToastUtils.show("已经加载全部数据");
        }
        // The filter row collapses and grid items become focusable again, lifting the block set
        // when a filter was chosen.
        third_level_category.setVisibility(View.GONE);
        filter_grid.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }
}
