/*
 * Builds the home recommend page as one vertical adapter of rows: a banner, up to three rows of
 * hot videos, categories, then paged video rows and, once paging ends, a footer.
 * MainRecommendPresenter loads the data and answers through bindHomeData, onVideosLoaded,
 * onAllVideosLoaded and onLoadError. Selecting the last row asks the grid for another page. Clicks
 * are dispatched by item type to the player, an app launch or install dialog, or the filter
 * screen, and most are recorded as dots. The main fragment reaches key and row handling through
 * lazily built hosts.
 */
package com.evmeto.tv.tvideo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.BaseGridView;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.FilterActivity;
import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.bean.AdBean;
import com.evmeto.tv.tvideo.bean.BannerBean;
import com.evmeto.tv.tvideo.bean.BoardBean;
import com.evmeto.tv.tvideo.bean.RecomCateBean;
import com.evmeto.tv.tvideo.bean.VideoBean;
import com.evmeto.tv.tvideo.bean.VideoCate2Bean;
import com.evmeto.tv.tvideo.constant.RecomAdType;
import com.evmeto.tv.tvideo.constant.VideoType;
import com.evmeto.tv.tvideo.dot.DotManager;
import com.evmeto.tv.tvideo.fragment.browse.WizardRowLazyFragment;
import com.evmeto.tv.tvideo.model.MainBannerModel;
import com.evmeto.tv.tvideo.model.MainRecomCateModel;
import com.evmeto.tv.tvideo.model.VideoModel;
import com.evmeto.tv.tvideo.presenter.RowBinders;
import com.evmeto.tv.tvideo.presenter.VideoRows;
import com.evmeto.tv.tvideo.presenter.banner.BannerRow;
import com.evmeto.tv.tvideo.presenter.banner.BannerRowPresenter;
import com.evmeto.tv.tvideo.presenter.card.CategoryCardPresenter;
import com.evmeto.tv.tvideo.presenter.category.CategoryRow;
import com.evmeto.tv.tvideo.presenter.category.CategoryRowPresenter;
import com.evmeto.tv.tvideo.presenter.footer.FooterRow;
import com.evmeto.tv.tvideo.presenter.footer.FooterRowPresenter;
import com.evmeto.tv.tvideo.presenter.PlaceholderPresenters.PlaceholderPresenter;
import com.evmeto.tv.tvideo.presenter.VideoPresenters.VideoCardPresenter;
import com.evmeto.tv.tvideo.presenter2.MainRecommendPresenter;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.AppUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.widget.NonPreserveGridView;
import com.evmeto.xl.leanback.widget.ItemBridgeAdapter;
import com.evmeto.xl.leanback.widget.OnItemViewClickedListener;
import com.evmeto.xl.leanback.widget.OnLoadMoreListener;
import com.evmeto.xl.leanback.widget.RowPresenter;

import java.util.List;

public class MainRecommendFragment extends WizardRowLazyFragment implements MainFragment.PageControllerProvider, MainFragment.FragmentHolderProvider {

    /**
     * Limits the loading toast to once per view; onDestroyView resets it.
     */
    boolean loadingShown = false;

    /**
     * loadMore asks the presenter for the next page; showMsgAllLoaded does nothing in this
     * listener.
     */
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void loadMore() {
            ((MainRecommendPresenter) getPresenter()).loadMoreVideos();
        }

        @Override
        public void showMsgAllLoaded() {
        }

        @Override
        public void showMsgLoading() {
            if (!loadingShown) {
                ToastUtils.show("加载数据中...");
                loadingShown = true;
            }
        }

    };
    private BaseGridView.OnKeyInterceptListener keyInterceptListener = new BaseGridView.OnKeyInterceptListener() {
        @Override
        public boolean onInterceptKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && getSelectedPosition() == 0 && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            }
            return false;
        }
    };
    private final PlaceholderPresenter bannerPresenter = new PlaceholderPresenter();

    /**
     * A single footer instance lets onAllVideosLoaded find and move it instead of adding
     * duplicates.
     */
    private final FooterRow footerRow = new FooterRow();
    /**
     * Built lazily by getController and null until the main fragment asks for it, which onInitView
     * and onEdgeReached check.
     */
    private RecommendKeyHost keyHandler;

    private RecommendRowHost rowHandler;

    /**
     * One card presenter shared by every video row's item adapter.
     */
    private final VideoCardPresenter videoPresenter = new VideoCardPresenter();
    /**
     * Returned by createPresenter; the casts to MainRecommendPresenter assume getPresenter()
     * yields this object.
     */
    final MainRecommendPresenter presenter = new MainRecommendPresenter();

    /**
     * Row presenters and the adapter are built during construction, so adapter exists before
     * onInitView and onPrepareData use it.
     */
    public MainRecommendFragment() {
        setupRowPresenters();
    }

    private void setupRowPresenters() {
        // Maps each row class this fragment adds (banner, titled and plain video rows, category,
        // footer) to its own row presenter.
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector().addClassPresenter(BannerRow.class, new BannerRowPresenter()).addClassPresenter(VideoRows.TitledRow.class, new VideoRows.TitledRowPresenter()).addClassPresenter(RowBinders.PlainRow.class, new RowBinders.PlainRowPresenter()).addClassPresenter(CategoryRow.class, new CategoryRowPresenter()).addClassPresenter(FooterRow.class, new FooterRowPresenter());
        adapter = new ArrayObjectAdapter(presenterSelector);
    }

    public static MainRecommendFragment newInstance(int cateIndex, String cateName, String cateId) {
        Bundle bundle = new Bundle();
        bundle.putInt("cateIndex", cateIndex);
        bundle.putString("cateName", cateName);
        bundle.putString("cateId", cateId);
        MainRecommendFragment fragment = new MainRecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wraps the videos in a card adapter; the row gets a header only when the title is non-empty.
     */
    private VideoRows.TitledRow buildTitledVideoRow(String title, List<VideoBean> videos) {
        ArrayObjectAdapter itemAdapter = new ArrayObjectAdapter(videoPresenter);
        itemAdapter.addAll(0, videos);
        VideoRows.TitledRow row;
        if (!TextUtils.isEmpty(title)) {
            HeaderItem headerItem = new HeaderItem(title);
            row = new VideoRows.TitledRow(headerItem, itemAdapter);
        } else {
            row = new VideoRows.TitledRow(itemAdapter);
        }
        return row;
    }

    /**
     * Copies the ad's display fields into a BoardBean and shows the child dialog tagged
     * BoardDialogFragment. An existing fragment with that tag is reused rather than adding a
     * second one.
     */
    private void showBoardDialog(AdBean adBean) {
        BoardBean boardBean = new BoardBean();
        boardBean.setTitle(adBean.getTitle());
        boardBean.setAppName(adBean.getAppName());
        boardBean.setAppDesc(adBean.getAppDesc());
        boardBean.setJump(adBean.getJump());
        boardBean.setPic(adBean.getPic());
        Fragment dialogFm = getChildFragmentManager().findFragmentByTag("BoardDialogFragment");
        if (dialogFm == null) {
            BoardDialogFragment
                    .newInstance(boardBean).showDialog(getActivity(), getChildFragmentManager(), "BoardDialogFragment");
        } else {
            if (dialogFm instanceof BoardDialogFragment) {
                ((BoardDialogFragment) dialogFm)
                        .showDialog(getActivity(), getChildFragmentManager(), "BoardDialogFragment");
            }
        }
    }

    /**
     * Appends one banner row from the model's ad and slides; a null or empty model adds nothing.
     * Each successful bind also calls notifyMoreLoaded and makes the grid visible.
     */
    private void bindBanners(MainBannerModel bannerModel) {
        if (bannerModel == null || bannerModel.isNull()) {
            return;
        }
        MainBannerModel.DataBean banner = bannerModel.getData();
        adapter.add(new BannerRow().setAd(banner.getAd()).setSlides(banner.getSlides()));
        getGridView().notifyMoreLoaded();
        getGridView().setVisibility(View.VISIBLE);
    }

    /**
     * Adds an extra entry with both ids "0" to the end of the model's own list, then gives every
     * category a background before building the category row.
     */
    private void bindCategories(MainRecomCateModel recomCateModel) {
        if (recomCateModel == null || recomCateModel.isNull()) {
            return;
        }
        List<RecomCateBean> cates = recomCateModel.getRecomCateList();
        RecomCateBean mAll = new RecomCateBean();
        mAll.setCate1Id("0");
        mAll.setCate1Name("全部");
        mAll.setCate2Id("0");
        mAll.setCate2Name("全部");
        cates.add(mAll);
        ArrayObjectAdapter cateAdapter = new ArrayObjectAdapter(new CategoryCardPresenter());
        int[] resIds = new int[]{R.drawable.cate_bg0, R.drawable.cate_bg1, R.drawable.cate_bg2, R.drawable.cate_bg3,
                R.drawable.cate_bg4, R.drawable.cate_bg5};
        // Items beyond the available backgrounds fall back to the first one
        for (int i = 0; i < cates.size(); i++) {
            // With seven categories plus the extra entry, items 0 to 5 get cate_bg0 to cate_bg5,
            // and items 6 and 7 both get cate_bg0.
            if (i < resIds.length) {
                cates.get(i).setBoard(resIds[i]);
            } else {
                cates.get(i).setBoard(resIds[0]);
            }
        }
        cateAdapter.addAll(0, cates);
        adapter.add(new CategoryRow(cateAdapter));
        getGridView().notifyMoreLoaded();
        getGridView().setVisibility(View.VISIBLE);
    }

    /**
     * Returns early when the model, its list bean or its list is missing or empty, and again when
     * VideoType.getVideoBeans yields nothing.
     */
    private void bindVideos(VideoModel videoModel) {
        if (videoModel == null || videoModel.isNull() || videoModel.getListBean() == null || videoModel.getListBean().getList() == null || videoModel
                .getListBean().getList().size() <= 0) {
            return;
        }

        List<VideoBean> videos = VideoType.getVideoBeans(videoModel);
        if (videos == null || videos.size() <= 0) {
            return;
        }

        int sumNum = videos.size();

        Logger.info("MainRecommendFragment", "videos.size():" + sumNum);

        // Up to three rows of three videos, the first one titled
        if (sumNum < 3) {
            adapter.add(buildTitledVideoRow("热播视频", videos));
        } else if (sumNum < 6) {
            adapter.add(buildTitledVideoRow("热播视频", videos.subList(0, 3)));
            adapter.add(newVideoRow(videos.subList(3, sumNum)));
        } else if (sumNum < 9) {
            adapter.add(buildTitledVideoRow("热播视频", videos.subList(0, 3)));
            adapter.add(newVideoRow(videos.subList(3, 6)));
            adapter.add(newVideoRow(videos.subList(6, sumNum)));
        } else {
            adapter.add(buildTitledVideoRow("热播视频", videos.subList(0, 3)));
            adapter.add(newVideoRow(videos.subList(3, 6)));
            adapter.add(newVideoRow(videos.subList(6, 9)));
        }

        getGridView().notifyMoreLoaded();
        getGridView().setVisibility(View.VISIBLE);
    }

    /**
     * Same three-per-row split as bindVideos, but every row is plain. More than nine videos keep
     * only the first nine, and an empty list adds no row. Callers pass only non-null lists.
     */
    private void addVideoRows(List<VideoBean> videos) {

        int sumNum = videos.size();

        Logger.debug("MainRecommendFragment", "videos.size():" + sumNum);

        if (sumNum > 0) {
            if (sumNum < 3) {
                adapter.add(newVideoRow(videos));
            } else if (sumNum < 6) {
                adapter.add(newVideoRow(videos.subList(0, 3)));
                adapter.add(newVideoRow(videos.subList(3, sumNum)));
            } else if (sumNum < 9) {
                adapter.add(newVideoRow(videos.subList(0, 3)));
                adapter.add(newVideoRow(videos.subList(3, 6)));
                adapter.add(newVideoRow(videos.subList(6, sumNum)));
            } else {
                adapter.add(newVideoRow(videos.subList(0, 3)));
                adapter.add(newVideoRow(videos.subList(3, 6)));
                adapter.add(newVideoRow(videos.subList(6, 9)));
            }
        }
    }

    /**
     * Untitled counterpart of buildTitledVideoRow.
     */
    private RowBinders.PlainRow newVideoRow(List<VideoBean> videos) {
        ArrayObjectAdapter itemAdapter = new ArrayObjectAdapter(videoPresenter);
        itemAdapter.addAll(0, videos);
        return new RowBinders.PlainRow(itemAdapter);
    }

    /**
     * Dismisses the board dialog only when a BoardDialogFragment with that tag is still showing.
     */
    private void dismissBoardDialog() {
        Fragment dialogFm = getChildFragmentManager().findFragmentByTag("BoardDialogFragment");
        if (dialogFm != null) {
            if (dialogFm instanceof BoardDialogFragment) {
                BoardDialogFragment board = ((BoardDialogFragment) dialogFm);
                if (board.isShowing()) {
                    board.dismissSafely();
                }
            }
        }
    }

    /**
     * Reports the top edge while the first row is selected. Requests another page once the last
     * row is selected, unless the grid is fully loaded or the presenter reports the end.
     */
    @Override
    protected void onRowSelected(RecyclerView parent, RecyclerView.ViewHolder selectedHolder, int selectedPosition,
            int selectedSubPosition) {
        super.onRowSelected(parent, selectedHolder, selectedPosition, selectedSubPosition);
        Logger.debug("MainRecommendFragment", "isTipShowed:" + tipsShown);

        onEdgeReached(selectedPosition == 0);

        if (adapter != null && selectedPosition == adapter.size() - 1 && !getGridView().isAllLoaded() && !((MainRecommendPresenter) getPresenter())
                .isEnd())
            getGridView().loadMoreData();
    }

    @Override
    public void onInitView(View view) {
        super.onInitView(view);
        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                    Row row) {
                handleItemClick(itemViewHolder, item, rowViewHolder, row);
            }

            void handleItemClick(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                    Row row) {
                // Video ads open the player with the jump value as the id. App ads launch the
                // named app if it is installed and otherwise show the board dialog. Both need an
                // activity and a non-empty value.
                if (item != null && item instanceof AdBean) {
                    AdBean adBean = (AdBean) item;
                    if (TextUtils.equals(adBean.getType(), RecomAdType.VIDEO.getCode())) {
                        if (getActivity() != null && !TextUtils.isEmpty(adBean.getJump())) {
                            VodPlayerActivity.Companion.start(getActivity(), adBean.getJump());
                        }
                    } else if (TextUtils.equals(adBean.getType(), RecomAdType.APP.getCode())) {
                        if (getActivity() != null && !TextUtils.isEmpty(adBean.getAppName())) {
                            if (AppUtils.isAppInstalled(getActivity(), adBean.getAppName())) {
                                AppUtils.launchApp(getActivity(), adBean.getAppName());
                            } else {
                                showBoardDialog(adBean);
                            }
                        }
                    }

                    // Every ad click with a non-empty type is recorded; types other than "1" and
                    // "2" are recorded with empty params.
                    String type = adBean.getType();
                    if (!TextUtils.isEmpty(type)) {
                        String params = "";
                        switch (type) {
                            case "1":
                                params = DotManager.toJsonPairs("type", "video", "id", adBean.getJump(), "pos", "1");
                                break;
                            case "2":
                                params = DotManager
                                        .toJsonPairs("type", "app_down", "id", adBean.getAppName(), "pos", "1");
                                break;
                        }
                        DotManager.getInstance().recordDotExt("click_recom_top|page_home", params);
                    }
                }

                if (item != null && item instanceof BannerBean) {
                    BannerBean banner = (BannerBean) item;
                    if (getActivity() != null && !TextUtils.isEmpty(banner.getHashId())) {
                        VodPlayerActivity.Companion.start(getActivity(), banner.getHashId());
                    }
                }

                // Category cards open FilterActivity with a VideoCate2Bean carrying both ids and
                // the second-level name. The extra entry added in bindCategories sends ids "0".
                if (item != null && item instanceof RecomCateBean) {
                    if (getActivity() != null) {
                        RecomCateBean cate = (RecomCateBean) item;
                        VideoCate2Bean cate2Bean = new VideoCate2Bean();
                        cate2Bean.setCate1Id(cate.getCate1Id());
                        cate2Bean.setCate2Id(cate.getCate2Id());
                        cate2Bean.setCate2Name(cate.getCate2Name());
                        Intent intent = new Intent(getActivity(), FilterActivity.class);
                        intent.putExtra("cate2bean", cate2Bean);
                        startActivity(intent);
                    }
                }

                // Video cards open the player and record a click dot, sending missing category or
                // point ids as empty strings. A card without a hash id does nothing.
                if (item != null && item instanceof VideoBean) {
                    VideoBean video = (VideoBean) item;
                    if (getActivity() != null && !TextUtils.isEmpty(video.getHashId())) {
                        VodPlayerActivity.Companion.start(getActivity(), video.getHashId());

                        String fid1 = TextUtils.isEmpty(video.getCid1()) ? "" : video.getCid1();
                        String fid2 = TextUtils.isEmpty(video.getCid2()) ? "" : video.getCid2();
                        String vid = TextUtils.isEmpty(video.getPointId()) ? "" : video.getPointId();
                        String params = DotManager.toJsonPairs("fid1", fid1, "fid2", fid2, "vid", vid);
                        DotManager.getInstance().recordDotExt("click_recom_video|page_home", params);
                    }
                }
            }
        });
        // Load-more and key hooks are set before the adapter. The controller callback is told of
        // the attachment only if getController has already built keyHandler.
        getGridView().setCanLoadMore(true);
        getGridView().setLoadMoreListener(loadMoreListener);
        getGridView().setOnKeyInterceptListener(keyInterceptListener);
        if (keyHandler != null)
            keyHandler.getCallback().onControllerAttached(keyHandler);
        setAdapter(adapter);
    }

    /**
     * Binds when at least one model has data. Each bind method still skips its own empty model, so
     * rows come out as banner, videos, categories for whatever is present. With no data at all the
     * empty state is shown and the refresh timer is not restarted.
     */
    public void bindHomeData(MainBannerModel bannerModel, VideoModel videoModel, MainRecomCateModel recomCateModel) {

        if ((bannerModel != null && !bannerModel.isNull()) || (videoModel != null && !videoModel.isNull()
                || (recomCateModel != null && !recomCateModel.isNull()))) {
            bindBanners(bannerModel);
            bindVideos(videoModel);
            bindCategories(recomCateModel);
            restartRefreshTimer();
        } else {
            showEmpty();
        }
    }

    /**
     * The first handled row that is created supplies the pool and the mapper, and every later one
     * adopts them. The three branches differ only in the view holder class, and banner and footer
     * rows are left out.
     */
    @Override
    protected void onRowCreated(RowPresenter.ViewHolder viewHolder) {
        super.onRowCreated(viewHolder);
        // Share one recycled view pool and presenter mapper across all horizontal rows
        if (viewHolder instanceof VideoRows.TitledRowPresenter.ViewHolder) {
            VideoRows.TitledRowPresenter.ViewHolder hScrollGridViewHolder = (VideoRows.TitledRowPresenter.ViewHolder) viewHolder;
            NonPreserveGridView gridView = hScrollGridViewHolder.getGridView();
            if (recycledViewPool == null)
                recycledViewPool = gridView.getRecycledViewPool();
            else
                gridView.setRecycledViewPool(recycledViewPool);
            ItemBridgeAdapter ibAdapter = hScrollGridViewHolder.getBridgeAdapter();
            if (rows == null) {
                rows = ibAdapter.getPresenterMapper();
            } else
                ibAdapter.setPresenterMapper(rows);
        } else if (viewHolder instanceof RowBinders.PlainRowPresenter.ViewHolder) {
            RowBinders.PlainRowPresenter.ViewHolder hScrollGridViewHolder = (RowBinders.PlainRowPresenter.ViewHolder) viewHolder;
            NonPreserveGridView gridView = hScrollGridViewHolder.getGridView();
            if (recycledViewPool == null)
                recycledViewPool = gridView.getRecycledViewPool();
            else
                gridView.setRecycledViewPool(recycledViewPool);
            ItemBridgeAdapter ibAdapter = hScrollGridViewHolder.getBridgeAdapter();
            if (rows == null) {
                rows = ibAdapter.getPresenterMapper();
            } else
                ibAdapter.setPresenterMapper(rows);
        } else if (viewHolder instanceof CategoryRowPresenter.ViewHolder) {
            CategoryRowPresenter.ViewHolder hScrollGridViewHolder = (CategoryRowPresenter.ViewHolder) viewHolder;
            NonPreserveGridView gridView = hScrollGridViewHolder.getGridView();
            if (recycledViewPool == null)
                recycledViewPool = gridView.getRecycledViewPool();
            else
                gridView.setRecycledViewPool(recycledViewPool);
            ItemBridgeAdapter ibAdapter = hScrollGridViewHolder.getBridgeAdapter();
            if (rows == null) {
                rows = ibAdapter.getPresenterMapper();
            } else
                ibAdapter.setPresenterMapper(rows);
        }
    }

    /**
     * Shows the failure in a toast and still completes the pending load on the grid, as a
     * successful page would.
     */
    public void onLoadError(Throwable error) {
        ToastUtils.show("数据加载出现异常~");

        if (getGridView() != null)
            getGridView().notifyMoreLoaded();
    }

    /**
     * Appends the page as plain rows; null adds nothing, but the load is still completed.
     */
    public void onVideosLoaded(List<VideoBean> videos) {
        if (videos != null) {
            addVideoRows(videos);
        }

        if (getGridView() != null)
            getGridView().notifyMoreLoaded();
    }

    /**
     * Rebuilds only when isLoadingMore is false or a refresh is pending. The adapter is cleared
     * and the presenter reset before the three home requests.
     */
    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        super.onPrepareData(savedInstanceState);
        if (!isLoadingMore() || isRefreshPending()) {
            adapter.clear();
            showLoading();
            ((MainRecommendPresenter) getPresenter()).reset();
            ((MainRecommendPresenter) getPresenter()).loadBanner();
            ((MainRecommendPresenter) getPresenter()).loadRecomVideo();
            ((MainRecommendPresenter) getPresenter()).loadRecomCate();
        }
    }

    public void onAllVideosLoaded(List<VideoBean> videos) {
        if (videos != null) {
            addVideoRows(videos);
        }

        // Keep the footer as the last row
        if (adapter != null) {
            if (adapter.indexOf(footerRow) >= 0) {
                adapter.remove(footerRow);
            }
            adapter.add(footerRow);
        }
        if (getGridView() != null) {
            // This listener's showMsgAllLoaded is empty; the grid is then marked fully loaded.
            if (loadMoreListener != null) {
                loadMoreListener.showMsgAllLoaded();
            }
            getGridView().notifyAllLoaded();
        }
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
        // Back is always consumed: it hides tips and scrolls to the top row.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideTips();
            getGridView().scrollToPosition(0);
            isHandle = true;
        } else {
            isHandle = super.onKeyDown(keyCode);
        }
        return isHandle;
    }

    /**
     * Always false; this fragment tracks no transition.
     */
    public boolean isTransitionRunning() {
        return false;
    }

    @Override
    public Object createPresenter() {
        return getRecomPresenter();
    }

    public MainRecommendPresenter getRecomPresenter() {
        return presenter;
    }

    /**
     * Delegates to the base class; RecommendKeyHost uses it for isBackHandled and onPrepareData
     * uses it for the reload decision.
     */
    @Override
    public boolean isLoadingMore() {
        return super.isLoadingMore();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dismisses any open board dialog and resets loadingShown, so the next view shows the loading
     * toast again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissBoardDialog();
        loadingShown = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(MainRecommendFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(MainRecommendFragment.class);
    }

    /**
     * Marks the grid fully loaded without adding the footer, unlike onAllVideosLoaded.
     */
    public void notifyDataLoaded() {
        if (getGridView() != null)
            getGridView().notifyAllLoaded();
    }

    /**
     * Created on the first call and reused afterwards, so the main fragment and onInitView see the
     * same controller.
     */
    @Override
    public MainFragment.PageController getController() {
        if (keyHandler == null) {
            keyHandler = new RecommendKeyHost(this);
        }
        return keyHandler;
    }

    /**
     * Created on the first call and reused afterwards, like the controller.
     */
    @Override
    public MainFragment.FragmentHolder getHolder() {
        if (rowHandler == null) {
            rowHandler = new RecommendRowHost(this);
        }
        return rowHandler;
    }

    /**
     * Routes keys from the main page to this fragment. Back counts as handled according to
     * isLoadingMore, and isLoading reports whether the grid is scrolling.
     */
    public static class RecommendKeyHost extends MainFragment.PageController<MainRecommendFragment> {
        RecommendKeyHost(MainRecommendFragment fragment) {
            super(fragment);
        }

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
    }

    /**
     * Only binds this fragment to the main page's holder and adds no behaviour.
     */
    public static class RecommendRowHost extends MainFragment.FragmentHolder<MainRecommendFragment> {
        RecommendRowHost(MainRecommendFragment fragment) {
            super(fragment);
        }
    }
}
