/*
 * Drives a TV filter screen where the user picks a first-level category, then one of its
 * second-level children, then a "new" or "hot" sort, above a three-column video grid operated with
 * the D-pad. onPrepareData shows the loading overlay and asks FilterPresenter for categories. The
 * public methods setCatalog, appendVideos and showError are the entry points for results:
 * setCatalog rebuilds the rows and restores the selection passed in the arguments, and the other
 * two fill the grid or show a message. Key, click and focus listeners share firstLevelPosition,
 * secondLevelPosition, filterType, cate2List and gridPosition. A chosen row collapses into a text
 * label in selected_cate1..3, and moving focus back up re-expands it.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.support.v17.leanback.widget.BrowseFrameLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.adapter.FilterCate1Adapter;
import com.evmeto.tv.tvideo.adapter.FilterCate2Adapter;
import com.evmeto.tv.tvideo.adapter.VideoListAdapter;
import com.evmeto.tv.tvideo.bean.VideoCate1Bean;
import com.evmeto.tv.tvideo.bean.VideoCate2Bean;
import com.evmeto.tv.tvideo.model.CatalogModel;
import com.evmeto.tv.tvideo.model.VideoModel;
import com.evmeto.tv.tvideo.presenter2.FilterPresenter;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.view.TvGridRecyclerView;
import com.evmeto.tv.tvideo.widget.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterFragment extends BaseFragment {

    public static final String TAG = FilterFragment.class.getSimpleName();
    /**
     * Read from the "cate2bean" argument in onInitView and used by restoreSelection to preselect
     * both rows, so the argument must be present before setCatalog runs.
     */
    private VideoCate2Bean selectedCate2Bean;

    @BindView(R.id.filter_frame)
    BrowseFrameLayout filter_frame;
    @BindView(R.id.filter_layout)
    LinearLayout filter_layout;
    @BindView(R.id.selected_tab)
    LinearLayout selected_tab;
    @BindView(R.id.selected_cate1)
    TextView selected_cate1;
    @BindView(R.id.selected_cate2)
    TextView selected_cate2;
    @BindView(R.id.selected_cate3)
    TextView selected_cate3;
    @BindView(R.id.first_level_layout)
    RelativeLayout first_level_layout;
    @BindView(R.id.first_level_category)
    RecyclerView first_level_category;
    @BindView(R.id.second_level_layout)
    RelativeLayout second_level_layout;
    @BindView(R.id.second_level_category)
    RecyclerView second_level_category;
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

    private FilterCate1Adapter firstLevelAdapter;
    private FilterCate2Adapter secondLevelAdapter;
    private VideoListAdapter gridAdapter;
    private LinearLayoutManager firstLevelLayoutManager;
    private LinearLayoutManager secondLevelLayoutManager;
    /**
     * Index in cate1List of the chosen first-level entry. restoreSelection and first-level clicks
     * set it, and focus listeners use it to put focus back on that entry. Focusing another entry
     * does not change it.
     */
    private int firstLevelPosition;
    /**
     * Index in cate2List of the chosen second-level entry, or -1 after up is pressed on the second
     * row. Each loadVideos call that indexes cate2List checks that it is >= 0 first.
     */
    private int secondLevelPosition;

    private List<VideoCate1Bean> cate1List = new ArrayList<>();
    /**
     * Holds the children of the first-level entry that was last focused or restored. It is
     * replaced rather than refilled, so every replacement is followed by
     * secondLevelAdapter.setCates.
     */
    private List<VideoCate2Bean> cate2List = new ArrayList<>();
    /**
     * Only the grid adapter's initial data; later pages go through the adapter's setVideos and
     * addVideos.
     */
    private List<VideoModel.DataBean> videoList = new ArrayList<>();
    /**
     * Either "hot" or "new". It is sent to loadVideos and decides which tab gets focus when the
     * user moves up out of the grid.
     */
    private String filterType = "hot";
    /**
     * Last focused grid index. With three columns, 0–2 is the top row and anything above 8 is
     * below the third row.
     */
    private int gridPosition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_filter;
    }

    public FilterPresenter newPresenter() {
        return new FilterPresenter();
    }

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        // The overlay stays up until appendVideos or showError hides it.
        up_owner_loading.setVisibility(View.VISIBLE);
        ((FilterPresenter) getPresenter()).loadCategories();
    }

    @Override
    public void onInitView(View rootView) {
        super.onInitView(rootView);
        // getArguments() must be non-null here because the bundle is dereferenced directly.
        selectedCate2Bean = (VideoCate2Bean) getArguments().getSerializable("cate2bean");
        initCategoryAdapters();
        setupFocusListeners();

        // Gives the whole filter frame one key handler for up and back, in addition to the
        // per-view listeners below.
        filter_frame.setOnDispatchKeyListener(dispatchKeyListener);
        // Each tab listener carries its own label and filter type, so one class serves both tabs.
        filter_new.setOnKeyListener(new TabKeyListener(filter_new.getText().toString(), "new"));
        filter_hot.setOnKeyListener(new TabKeyListener(filter_hot.getText().toString(), "hot"));

        gridAdapter = new VideoListAdapter(videoList, getContext());
        gridAdapter.setOnVideoClickListener(new VideoListAdapter.OnVideoClickListener() {
            @Override
            public void onItemFocus(View v, int position) {
                // Kept for the up and back handlers, which decide by grid row.
                gridPosition = position;
                if (filter_grid != null) {
                    filter_grid.smoothScrollToRow(v, position);
                }
            }

            @Override
            public void onItemClick(VideoModel.DataBean videoInfo) {
                // Opens the player with the clicked video's hash id.
                VodPlayerActivity.Companion.start(getContext(), videoInfo.getVideo().getHashId());
            }
        });

        // Three columns, which is why the key handlers treat positions 0–2 as the top row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        filter_grid.addItemDecoration(new SpacingItemDecoration(20, 30, 20, 0));
        filter_grid.setLayoutManager(gridLayoutManager);
        filter_grid.setHasFixedSize(true);
        filter_grid.setAdapter(gridAdapter);

        // 滑到底部自动加载更多
        filter_grid.setOnLoadMoreListener(new TvGridRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                Logger.debug(TAG, "filter_grid -----> loadMore");
                // Pages append (true) under the current second-level entry, and nothing loads
                // while the entry is -1.
                if (secondLevelPosition >= 0) {
                    ((FilterPresenter) getPresenter()).loadVideos(cate2List.get(secondLevelPosition).getCate2Id(), filterType, true);
                }
            }
        });

        filter_grid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the RecyclerView itself takes focus, focus is handed on to the first cell,
                // posted so it runs after layout.
                if (hasFocus) {
                    requestFocusDelayed(gridLayoutManager.findViewByPosition(0));
                }
            }
        });

        gridAdapter.setOnVideoKeyListener(new VideoListAdapter.OnVideoKeyListener() {
            @Override
            public void onVideoKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // Only from the top row (positions 0–2) is the sort row expanded
                            // again. For example, position 1 expands it and position 4 does not.
                            // Focus then jumps to the tab matching filterType from any row.
                            if (gridPosition <= 2) {
                                selected_cate3.setVisibility(View.GONE);
                                third_level_category.setVisibility(View.VISIBLE);
                            }

                            switch (filterType) {
                                case "new":
                                    filter_new.requestFocus();
                                    break;
                                case "hot":
                                    filter_hot.requestFocus();
                                    break;
                            }
                            break;
                        case KeyEvent.KEYCODE_BACK:
                            // Back jumps the grid to its top. The frame-level listener also
                            // handles back.
                            filter_grid.scrollToPosition(0);
                            break;
                    }
                }
            }
        });
    }


    /**
     * Per-tab key handler. Enter, center or down applies that tab's sort and loads page one, up
     * returns to the second row, and right is swallowed on the "new" tab only.
     */
    class TabKeyListener implements View.OnKeyListener {
        String filterType;
        String text;

        public TabKeyListener(String text, String filterType) {
            this.text = text;
            this.filterType = filterType;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // The inner field shadows the fragment's filterType, so the outer one is
                        // written through FilterFragment.this.
                        FilterFragment.this.filterType = filterType;
                        selected_cate3.setText(text);
                        selected_cate3.setVisibility(View.VISIBLE);
                        if (error_layout.getVisibility() == View.VISIBLE) {
                            error_layout.setVisibility(View.GONE);
                        }
                        // INVISIBLE hides the sort row but keeps its layout space, unlike GONE.
                        third_level_category.setVisibility(View.INVISIBLE);
                        if (secondLevelPosition >= 0) {
                            ((FilterPresenter) getPresenter()).loadVideos(cate2List.get(secondLevelPosition).getCate2Id(), filterType, false);
                        }
                        v.setNextFocusDownId((int) gridAdapter.getItemId(0));
                        if (secondLevelPosition >= 0) {
                            // Grid children cannot take focus while the new page loads;
                            // appendVideos restores FOCUS_AFTER_DESCENDANTS when videos arrive.
                            filter_grid.setDescendantFocusability(BrowseFrameLayout.FOCUS_BLOCK_DESCENDANTS);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        FilterFragment.this.selected_cate2.setVisibility(View.GONE);
                        FilterFragment.this.second_level_layout.setVisibility(View.VISIBLE);
                        moveToSecondLevel();
                        // Returning true consumes up so the default focus search does not move
                        // focus a second time.
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // On "new", right is consumed and focus stays put; on "hot" it falls
                        // through to default handling.
                        if (filterType.equals("new")) return true;
                        break;
                }
            }
            // Enter and down also return false after applying the sort, so the default focus
            // movement still runs.
            return false;
        }
    }

    /**
     * With true, the first row collapses into its label; with false, only the label is hidden and
     * the row's visibility is left as is.
     */
    private void updateFirstLevelSelection(int position, boolean isSelected, String text) {
        if (isSelected) {
            selected_cate1.setText(text);
            selected_cate1.setVisibility(View.VISIBLE);
            first_level_layout.setVisibility(View.GONE);
        } else {
            selected_cate1.setVisibility(View.GONE);
        }
    }

    /**
     * With true, copies the matching tab's text into the label, stores the type and hides the sort
     * row. With false, shows the row again and posts a focus request so it runs after the row is
     * laid out.
     */
    private void updateThirdLevelSelection(boolean isSelected, String type) {
        if (isSelected) {
            switch (type) {
                case "new":
                    selected_cate3.setText(filter_new.getText());
                    break;
                case "hot":
                    selected_cate3.setText(filter_hot.getText());
                    break;
            }
            this.filterType = type;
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
     * The false branch shows the first row again, not the second.
     */
    private void updateSecondLevelSelection(int position, boolean isSelected, String text) {
        if (isSelected) {
            selected_cate2.setText(text);
            selected_cate2.setVisibility(View.VISIBLE);
            second_level_layout.setVisibility(View.GONE);
        } else {
            selected_cate2.setVisibility(View.GONE);
            first_level_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posting defers the focus request until pending layout has run. The null check matters
     * because findViewByPosition returns null for positions that are not laid out.
     */
    private void requestFocusDelayed(final View view) {
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.requestFocus();
                }
            });
        }
    }

    /**
     * Builds both category rows. Focusing a first-level entry swaps the second row's content at
     * once. A click records the choice and moves focus down. Up on the second row clears the
     * second-level choice and reopens the first row.
     */
    private void initCategoryAdapters() {
        firstLevelAdapter = new FilterCate1Adapter(cate1List);
        secondLevelAdapter = new FilterCate2Adapter(cate2List);

        firstLevelAdapter.setListener(new FilterCate1Adapter.OnFilterItemListener() {
            @Override
            public void onFocused(View view, int position) {
                // Focus, not click, swaps the children, so the second row always matches the
                // focused first-level entry even before it is chosen.
                cate2List = cate1List.get(position).getChildCate2();
                secondLevelAdapter.setCates(cate2List);
                second_level_category.scrollToPosition(0);
            }

            @Override
            public void onItemClick(View view, int position) {
                firstLevelPosition = position;
                selected_cate1.setVisibility(View.VISIBLE);
                selected_tab.setVisibility(View.VISIBLE);
                selected_cate1.setText(cate1List.get(position).getCateName());
                second_level_category.scrollToPosition(0);
                // Focus goes to the layout, whose focus listener then picks which child to focus.
                second_level_layout.requestFocus();
            }

            @Override
            public void onUpPressed(View view, int position) {
                selected_cate1.setVisibility(View.GONE);
            }
        });

        secondLevelAdapter.setListener(new FilterCate2Adapter.OnFilterItemListener() {

            @Override
            public void onFocused(View view, int position) {
                second_level_layout.setVisibility(View.VISIBLE);
                first_level_layout.setVisibility(View.GONE);
            }

            @Override
            public void onItemClick(View view, int position) {
                Logger.debug(TAG, "onItemSelected: position = " + position);
                // Only records the choice; videos load later, when a sort tab is applied.
                secondLevelPosition = position;
                selected_cate2.setVisibility(View.VISIBLE);
                selected_cate2.setText(cate2List.get(position).getCate2Name());
                third_level_category.setVisibility(View.VISIBLE);
                third_level_category.post(new Runnable() {
                    @Override
                    public void run() {
                        third_level_category.requestFocus();
                    }
                });
            }

            @Override
            public void onUpPressed(View view, int position) {
                // -1 means "no second-level choice"; load-more and the tab keys skip loading while
                // it holds.
                secondLevelPosition = -1;
                first_level_layout.setVisibility(View.VISIBLE);
                selected_cate1.setVisibility(View.GONE);
                selected_tab.setVisibility(View.GONE);

                // The runnable focuses first_level_layout, whose listener forwards focus to the
                // entry at firstLevelPosition.
                first_level_category.post(new Runnable() {
                    @Override
                    public void run() {
                        first_level_layout.requestFocus();
                    }
                });
            }
        });

        firstLevelLayoutManager = new LinearLayoutManager(getActivity());
        firstLevelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        first_level_category.setLayoutManager(firstLevelLayoutManager);
        first_level_category.setWillNotCacheDrawing(true);
        first_level_category.setHasFixedSize(true);

        secondLevelLayoutManager = new LinearLayoutManager(getActivity());
        secondLevelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        second_level_category.setLayoutManager(secondLevelLayoutManager);
        second_level_category.setWillNotCacheDrawing(true);
        second_level_category.setHasFixedSize(true);

        first_level_category.setAdapter(firstLevelAdapter);
        second_level_category.setAdapter(secondLevelAdapter);
    }

    /**
     * Focus listeners that turn layout-level focus into focus on a specific entry and collapse
     * rows as focus moves between them.
     */
    private void setupFocusListeners() {
        first_level_layout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // If that entry is scrolled out of view, the lookup is null and
                    // requestFocusDelayed does nothing.
                    requestFocusDelayed(firstLevelLayoutManager.findViewByPosition(firstLevelPosition));
                }
            }
        });

        second_level_layout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Runs on both focus gain and loss, so any focus change on the second row hides
                // the first row.
                if (first_level_layout.getVisibility() == View.VISIBLE) {
                    first_level_layout.setVisibility(View.GONE);
                }
                if (hasFocus) {
                    second_level_category.requestLayout();
                    Logger.debug(TAG, "secondLevelPosition = " + secondLevelPosition);
                    Logger.debug(TAG, "second_level_category.getChildCount() = " + second_level_category.getChildCount());
                    Logger.debug(TAG, "filterSecondLevelAdapter.getItemCount() = " + secondLevelAdapter.getItemCount());
                    // Nothing is focused until the second row has laid-out children.
                    if (second_level_category.getChildCount() > 0) {
                        if (secondLevelPosition >= 0) {
                            requestFocusDelayed(secondLevelLayoutManager.findViewByPosition(secondLevelPosition));
                        } else {
                            // With no second-level choice, this aims at the entry with the same
                            // index as the chosen first-level entry. For example, 5 children,
                            // firstLevelPosition 3 and findLastVisibleItemPosition() 4 give
                            // child index 5+3-4-1 = 3.
                            if (firstLevelPosition <= secondLevelLayoutManager.findLastVisibleItemPosition() && firstLevelPosition >= secondLevelLayoutManager.findFirstVisibleItemPosition()) {
                                // Both requests are posted in order, so when both views exist the
                                // child at index i receives focus last.
                                requestFocusDelayed(secondLevelLayoutManager.findViewByPosition(firstLevelPosition));
                                int i = second_level_category.getChildCount() + firstLevelPosition - secondLevelLayoutManager.findLastVisibleItemPosition() - 1;
                                requestFocusDelayed(second_level_category.getChildAt(i));
                            } else {
                                // When firstLevelPosition is outside the visible range, the target
                                // is the last second-level entry, and that only works if it is
                                // laid out.
                                requestFocusDelayed(secondLevelLayoutManager.findViewByPosition(cate2List.size() - 1));
                            }
                        }
                    }
                }
            }
        });

        filter_new.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focusing either sort tab collapses the second row so the tabs sit directly
                    // above the grid.
                    second_level_layout.setVisibility(View.GONE);
                }
            }
        });

        filter_hot.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    second_level_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Frame-wide key handler. Up reopens the sort row while the grid is hidden, and back either
     * returns a scrolled grid to its top or finishes the activity.
     */
    private final View.OnKeyListener dispatchKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            Logger.debug(TAG, "onKey v " + v.getClass().getCanonicalName() + " + keyCode " + keyCode + " + event " + event.toString());
            View focusView = getActivity().getWindow().getDecorView().findFocus();
            Logger.error(TAG, "focusView ---->" + focusView.toString());
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // The grid is GONE only after showError, so up here is the way back to the
                        // sort tabs from the error view.
                        if (filter_grid.getVisibility() == View.GONE) {
                            selected_cate3.setVisibility(View.GONE);
                            third_level_category.setVisibility(View.VISIBLE);
                            switch (filterType) {
                                case "new":
                                    filter_new.requestFocus();
                                    break;
                                case "hot":
                                    filter_hot.requestFocus();
                                    break;
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_BACK:
                        // For example, gridPosition 9 (fourth row) scrolls to the top and consumes
                        // back, while 8 (third row) falls through and finishes the activity.
                        if (filter_grid.hasFocus() && gridPosition > 8) {
                            filter_grid.scrollToPosition(0);
                            return true;
                        }
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        break;
                }
            }
            // Returning false leaves the key to normal dispatch.
            return false;
        }
    };

    /**
     * Reopens the second row and moves focus to the chosen entry, or to entry 0 when there is
     * none; the two branches differ only in that position. Focus goes to second_level_layout last,
     * so its focus listener makes the final choice of entry.
     */
    private void moveToSecondLevel() {
        Logger.debug(TAG, "moveToFilterSecondLevel position = " + secondLevelPosition);
        second_level_layout.setVisibility(View.VISIBLE);
        if (secondLevelPosition >= 0) {
            second_level_category.scrollToPosition(secondLevelPosition);
            requestFocusDelayed(second_level_category);
            second_level_category.requestChildFocus(secondLevelLayoutManager.findViewByPosition(secondLevelPosition), null);
            second_level_layout.post(new Runnable() {
                @Override
                public void run() {
                    second_level_layout.requestFocus();
                }
            });
        } else {
            second_level_category.scrollToPosition(0);
            requestFocusDelayed(second_level_category);
            second_level_category.requestChildFocus(secondLevelLayoutManager.findViewByPosition(0), null);
            second_level_layout.post(new Runnable() {
                @Override
                public void run() {
                    second_level_layout.requestFocus();
                }
            });
        }
    }

    /**
     * Matches the argument bean's cate1 id to find the first-level index and its cate2 id to find
     * the index among that entry's children. It then collapses all three rows into labels and
     * loads videos. A missing match leaves the position at its earlier value, which is 0 on the
     * first run and, after setCatalog, the prepended entry.
     */
    private void restoreSelection() {
        String first = "";
        String second = "";
        for (int i = 0; i < cate1List.size(); i++) {
            if (cate1List.get(i).getCateId().equals(selectedCate2Bean.getCate1Id())) {
                first = cate1List.get(i).getCateName();
                firstLevelPosition = i;
                break;
            }
        }

        // Children are looked up under the entry found above, so the cate2 match is only searched
        // within that first-level category.
        List<VideoCate2Bean> childCate2 = cate1List.get(firstLevelPosition).getChildCate2();
        for (int i = 0; i < childCate2.size(); i++) {
            if (childCate2.get(i).getCate2Id().equals(selectedCate2Bean.getCate2Id())) {
                // The label text comes from the argument bean, not from the matched list entry.
                second = selectedCate2Bean.getCate2Name();
                secondLevelPosition = i;
                break;
            }
        }

        cate2List = cate1List.get(firstLevelPosition).getChildCate2();
        secondLevelAdapter.setCates(cate2List);
        updateFirstLevelSelection(firstLevelPosition, true, first);
        updateSecondLevelSelection(secondLevelPosition, true, second);
        // A restore always resets the sort to "hot", and the load replaces the grid (append false)
        // using the argument's cate2 id.
        updateThirdLevelSelection(true, "hot");
        ((FilterPresenter) getPresenter()).loadVideos(selectedCate2Bean.getCate2Id(), "hot", false);
    }

    /**
     * Prepends an "all" entry with id "0" whose only child is an "all" second-level entry with ids
     * "0". Every server category therefore sits one index higher. The list from the model is
     * modified in place. Needs onInitView to have run, since the adapter and selectedCate2Bean come
     * from there.
     */
    public void setCatalog(CatalogModel model) {
        cate1List = model.getCateList();
        VideoCate1Bean cate1Bean = new VideoCate1Bean();
        cate1Bean.setCateName("全部");
        cate1Bean.setCateId("0");

        ArrayList<VideoCate2Bean> subCate2List = new ArrayList<>();
        VideoCate2Bean cate2Bean = new VideoCate2Bean();
        cate2Bean.setCate1Id("0");
        cate2Bean.setCate2Id("0");
        cate2Bean.setCate2Name("全部");
        subCate2List.add(cate2Bean);

        cate1Bean.setChildCate2(subCate2List);
        cate1List.add(0, cate1Bean);
        firstLevelAdapter.setCates(cate1List);
        // Runs after the adapter gets the new list, so restoreSelection indexes the list that
        // includes the prepended entry.
        restoreSelection();
    }

    /**
     * Leaves the grid GONE, which is the state the frame-level up handler checks for.
     */
    public void showError(String msg) {
        filter_grid.setVisibility(View.GONE);
        up_owner_loading.setVisibility(View.GONE);
        error_layout.setVisibility(View.VISIBLE);
        error_text.setText(msg);
    }

    /**
     * Takes one page of results. It first removes non-"video" items from the passed list in place,
     * then replaces (append false) or extends (append true) the grid. For example, a page of 10
     * with 2 non-video items adds 8. If nothing remains and append is false, it shows the error
     * and returns. If nothing remains and append is true, it still updates the load-more state.
     */
    public void appendVideos(List<VideoModel.DataBean> videos, boolean append, boolean hasMore) {

        if (up_owner_loading.getVisibility() == View.VISIBLE) {
            up_owner_loading.setVisibility(View.GONE);
        }
        if (error_layout.getVisibility() == View.VISIBLE) {
            error_layout.setVisibility(View.GONE);
        }
        if (filter_grid.getVisibility() == View.GONE) {
            filter_grid.setVisibility(View.VISIBLE);
        }
        Iterator<VideoModel.DataBean> iter = videos.iterator();
        while (iter.hasNext()) {
            if (!iter.next().getType().equals("video")) {
                iter.remove();//过滤掉非 video 类型的数据
            }
        }
        // gridAdapter is null only before onInitView has run.
        if (gridAdapter != null && videos.size() != 0) {
            if (append) {
                // New items go after the adapter's current count, so earlier pages are kept.
                gridAdapter.addVideos(gridAdapter.getVideoCount(), videos);
            } else {
                gridAdapter.setVideos(videos);
            }
        } else if (!append) {
            showError("找不到相关视频~");
            return;
        }

        // Load-more is re-armed only when the page says more exist; otherwise it is disabled and a
        // toast tells the user everything is loaded.
        if (hasMore) {
            filter_grid.resetLoadMoreState();
        } else {
            filter_grid.disableLoadMore();
            ToastUtils.show("已经加载全部数据");
        }

        third_level_category.setVisibility(View.GONE);
        // Undoes the FOCUS_BLOCK_DESCENDANTS set while the tab's load was pending.
        filter_grid.setDescendantFocusability(BrowseFrameLayout.FOCUS_AFTER_DESCENDANTS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so each visible period is reported as one page
        // view.
        AnalyticsUtils.onPageEnd(FilterFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(FilterFragment.class);
    }
}
