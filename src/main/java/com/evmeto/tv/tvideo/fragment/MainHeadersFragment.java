/*
 * Builds the main screen's top navigation: a portrait orb and a history orb that open the user
 * center, and a grid of page rows inflated from a ViewStub once categories arrive. onPrepareData
 * checks the network and asks a MainHeaderPresenter to load. bindCategories puts three fixed rows
 * before one row per category, and bindRows inflates the grid, selects a start position and tells
 * the rows listener. Loading, empty and error states reach the host only through the
 * HeadersCallbacks that getController creates. Event-bus subscriptions made in bindEvent refresh
 * the portrait and are cleared when the view is destroyed.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.view.View;
import android.view.ViewStub;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.frame.router.AppRouter;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.UserCenterActivity;
import com.evmeto.tv.tvideo.router.SecondHook;
import com.evmeto.tv.tvideo.router.ThirdHook;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.model.MainCateModel;
import com.evmeto.tv.tvideo.presenter.NaviPresenters;
import com.evmeto.tv.tvideo.presenter2.MainHeaderPresenter;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.DeviceUtils;
import com.evmeto.tv.tvideo.utils.SharedPreferencesUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.widget.HistoryOrbView;
import com.evmeto.tv.tvideo.widget.NaviGridLayout;
import com.evmeto.tv.tvideo.widget.PortraitOrbView;
import com.evmeto.xl.focus.studio.OnFocusSearchListener;
import com.evmeto.xl.leanback.app.PageRow;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * A fragment for creating and managing headers rows.
 */
public class MainHeadersFragment extends BaseFragment implements MainFragment.PageControllerProvider {

    private View topLeftDock;
    private PortraitOrbView portraitOrb;
    private HistoryOrbView historyOrb;
    /**
     * Kept until bindRows inflates it; navigationLayout and rowsAdapter stay null until then.
     */
    private ViewStub headerStub;
    private NaviGridLayout navigationLayout;
    private ArrayObjectAdapter rowsAdapter;
    /**
     * Null until getController runs; until then setLoading, setDataVisible and setErrorVisible do
     * nothing.
     */
    private HeadersCallbacks callbacks;

    /**
     * Holds the bus subscriptions from bindEvent; cleared in onDestroyView.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Reads cateListener at selection time, so setOnCateSelectedListener may be called before or
     * after the rows are bound.
     */
    private final NaviGridLayout.OnItemSelectedListener naviItemListener = new NaviGridLayout.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position) {
            if (cateListener != null) {
                cateListener.onCateSelected(position);
            }
        }
    };
    /**
     * Delegates to focusSearchListener and returns null whenever that field is unset.
     */
    private final com.evmeto.xl.focus.studio.OnFocusSearchListener focusSearchHandler = new com.evmeto.xl.focus.studio.OnFocusSearchListener() {
        @Override
        public View onFocusSearch(View view, int direction) {
            if (focusSearchListener != null) {
                return focusSearchListener.onFocusSearch(view, direction);
            }
            return null;
        }
    };
    private MainHeadersFragment.OnCateSelectedListener cateListener;
    private com.evmeto.xl.focus.studio.OnFocusSearchListener focusSearchListener;
    private MainHeadersFragment.OnPageRowsLoadedListener rowsListener;

    public void setOnCateSelectedListener(MainHeadersFragment.OnCateSelectedListener cateSelectedListener) {
        this.cateListener = cateSelectedListener;
    }

    /**
     * The three fixed rows always come first, with ids 0, 1, 2 and keys main_page_cate,
     * main_page_follow, main_page_reco in that order, so category rows start at position 3.
     */
    private void addDefaultRows(List<PageRow> rows) {
        PageRow recommendedRow = new PageRow(0, "分类", "main_page_cate");
        PageRow rowOfSubs = new PageRow(1, "关注", "main_page_follow");
        PageRow hiddenRow = new PageRow(2, "推荐", "main_page_reco");

        // 这里添加默认的分类、关注和推荐模块
        rows.add(recommendedRow);
        rows.add(rowOfSubs);
        rows.add(hiddenRow);
    }

    private void bindRows(List<PageRow> pageRows) {
        if (headerStub == null || getView() == null) return;
        // A ViewStub can be inflated only once, so a second call for the same view throws
        // IllegalStateException; this bind must run once per view.
        headerStub.inflate();
        navigationLayout = (NaviGridLayout) getView().findViewById(R.id.navigationLayout);
        navigationLayout.setOnItemSelectedListener(naviItemListener);
        navigationLayout.setOnFocusSearchListener(focusSearchHandler);

        NaviPresenters.NaviCardPresenter cardPresenter = new NaviPresenters.NaviCardPresenter();
        rowsAdapter = new ArrayObjectAdapter(cardPresenter);
        rowsAdapter.addAll(0, pageRows);

        // Starts with position 2 selected, the third fixed row with key main_page_reco, then moves
        // focus to the grid.
        navigationLayout.setAdapterWithPosition(rowsAdapter, 2);
        navigationLayout.requestFocus();

        // The listener receives the same list the adapter was filled from, fixed rows included.
        if (rowsListener != null) {
            rowsListener.onPageRowsLoaded(pageRows);
        }
    }

    // ----- IN DELEGATION OF HEADER CALLBACKS -----

    private boolean hasRows() {
        // True only after bindRows added at least one row; focus routing and back handling depend
        // on it.
        return rowsAdapter != null && rowsAdapter.size() > 0;
    }

    private boolean consumeKey(int keyCode) {
        // Never consumes a key, so HeadersCallbacks.handleKey always returns false.
        return false;
    }
    @Override
    public void onInitView(View view) {
        super.onInitView(view);
        topLeftDock = view.findViewById(R.id.top_left_dock);
        portraitOrb = (PortraitOrbView) view.findViewById(R.id.portrait);
        historyOrb = (HistoryOrbView) view.findViewById(R.id.history);
        // Only looked up here; the grid is inflated later in bindRows.
        headerStub = (ViewStub) view.findViewById(R.id.main_header_list_stub);
        initPortraitOrb();
        initHistoryOrb();
    }

    private void initPortraitOrb() {
        portraitOrb.setOnOrbClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserCenterActivity.start(getActivity(), 0);
            }
        });
        // Sets the portrait state as soon as the view exists; later updates come from the
        // subscriptions in bindEvent.
        refreshPortrait();
    }

    private void initHistoryOrb() {
        historyOrb.setOnOrbClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserCenterActivity.start(getActivity(), 1);
            }
        });
    }

    private void refreshPortrait() {
        if (!UserManager.getInstance().isLoggedIn()) {
            portraitOrb.setMessageVisible(true);
        } else {
            if (getActivity() != null) {
                // Glide is given the application context, so the load follows the app lifecycle
                // rather than this fragment's. The image address is read from the image_pic
                // preference, and placeholder and error share the default portrait, so a failed
                // load still shows it.
                Glide.with(AppGlobals.application).load(SharedPreferencesUtils.getValue(getActivity(), "image_pic", ""))
                        .asBitmap().format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.drawable.pic_portrait)
                        .error(R.drawable.pic_portrait)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(portraitOrb.getIcon());
            }
            portraitOrb.setMessageVisible(false);
        }
        if (getView() != null) {
            // postInvalidate only schedules a redraw and can be called from any thread.
            getView().postInvalidate();
        }
    }
    /**
     * Handles FOCUS_UP only, preferring the grid once rows exist and falling back to the portrait
     * orb; any other direction returns false without moving focus.
     */
    public final boolean requestFocusUp(int direction) {
        if (direction == View.FOCUS_UP) {
            if (hasRows()) {
                return navigationLayout.requestFocus();
            } else if (portraitOrb != null) {
                return portraitOrb.requestFocus();
            }
        }
        return false;
    }

    public void setOnPageRowsLoadedListener(MainHeadersFragment.OnPageRowsLoadedListener rowsLoadedListener) {
        this.rowsListener = rowsLoadedListener;
    }

    public void bindCategories(MainCateModel model) {
        // Progress is turned off first, so a null or empty model still ends loading but binds
        // nothing.
        setLoading(false);
        if (model == null || model.isNull()) return;

        List<PageRow> pageRows = new ArrayList<>();
        addDefaultRows(pageRows);

        List<MainCateModel.DataBean> homeCateList = model.getDataList();
        int size = homeCateList.size();
        for (int index = 0; index < size; index++) {
            MainCateModel.DataBean cateRow = homeCateList.get(index);
            // pageRows grows on every pass, so the id is its current size plus the index: the
            // first category gets 3+0=3, the second 4+1=5, the third 5+2=7.
            PageRow pageRow = new PageRow(pageRows.size() + index, cateRow.getCate2Name(), cateRow.getCate2Id());
            pageRows.add(pageRow);
        }
        bindRows(pageRows);
    }

    public void setLoading(boolean loading) {
        if (callbacks != null && callbacks.getCallback() != null) {
            // Forwarded only when the controller exists and the host has set its callback.
            callbacks.getCallback().onProgressChanged(loading);
        }
    }

    public final void scrollToRow(int position) {
        if (hasRows()) {
            navigationLayout.selectPosition(position, true);
        }
    }

    public void setDataVisible(boolean isShow) {
        if (callbacks != null && callbacks.getCallback() != null) {
            // Inverted on the way out: setDataVisible(false) reports onEmptyChanged(true).
            callbacks.getCallback().onEmptyChanged(!isShow);
        }
    }

    public void setErrorVisible(boolean isShow) {
        if (callbacks != null && callbacks.getCallback() != null) {
            callbacks.getCallback().onErrorChanged(isShow);
        }
    }

    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        // The network is checked first; offline shows a toast and the error state, then returns
        // before any load.
        if (!DeviceUtils.isNetworkConnected(AppGlobals.application)) {
            ToastUtils.show("网络连接出现异常！");
            showNetworkError();
            return;
        }
        if (getView() == null) return;
        // Loading goes on before the request; bindCategories, showEmpty and showNetworkError each
        // turn it off.
        setLoading(true);
        ((MainHeaderPresenter) getPresenter()).loadCategories();
    }

    @Override
    public Object createPresenter() {
        // Each call builds a new MainHeaderPresenter, and onPrepareData casts getPresenter to that
        // type.
        return createModel();
    }

    /**
     * 创建首页顶栏分类的 presenter
     */
    public MainHeaderPresenter createModel() {
        return new MainHeaderPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_headers;
    }


    @Override
    public void bindEvent() {
        super.bindEvent();
        if (disposables == null) return;
        // Both event types trigger the same portrait refresh on the main thread, where
        // refreshPortrait may touch views.
        disposables.add(AppRouter.getInstance().toObservable(SecondHook.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SecondHook>() {
                    @Override
                    public void accept(SecondHook event) {
                        Logger.debug("MainHeadersFragment", "bindEvent: " + event);
                        refreshPortrait();
                    }
                }));
        disposables.add(AppRouter.getInstance().toObservable(ThirdHook.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ThirdHook>() {
                    @Override
                    public void accept(ThirdHook event) {
                        Logger.debug("MainHeadersFragment", "bindEvent: " + event);
                        refreshPortrait();
                    }
                }));
    }

    /**
     * Ends loading before showing the error, so the two states are not reported together.
     */
    public void showNetworkError() {
        setLoading(false);
        setErrorVisible(true);
    }

    public void showEmpty() {
        setLoading(false);
        setDataVisible(false);
    }

    /**
     * Same fallback as requestFocusUp, but with no direction check.
     */
    public final boolean requestFocusOnRows() {
        if (hasRows()) {
            return navigationLayout.requestFocus();
        } else if (portraitOrb != null) {
            return portraitOrb.requestFocus();
        }
        return false;
    }

    /**
     * Controller given to the host: back counts as handled once rows are bound, and keys are never
     * consumed.
     */
    public static class HeadersCallbacks extends MainFragment.PageController<MainHeadersFragment> {

        public HeadersCallbacks(MainHeadersFragment target) {
            super(target);
        }

        @Override
        public boolean isBackHandled() {
            return getFragment().hasRows();
        }

        @Override
        public boolean handleKey(int keyCode) {
            return getFragment().consumeKey(keyCode);
        }

    }

    /**
     * Null until bindRows has inflated the grid.
     */
    public final View getRowsView() {
        return navigationLayout;
    }

    @Override
    public MainFragment.PageController getController() {
        // Created on first request and reused; state changes reported before this are dropped.
        if (callbacks == null) {
            callbacks = new MainHeadersFragment.HeadersCallbacks(this);
        }
        return callbacks;
    }

    @Override
    public boolean useEventBus() { return true; }

    @Override
    public void onDestroyView() {
        if (disposables != null) {
            // clear disposes the subscriptions but keeps the container usable, so bindEvent can
            // add new ones for the next view.
            disposables.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(MainHeadersFragment.class);
    }
    /**
     * True when focus is on either orb or anywhere inside the grid; views not yet found count as
     * unfocused.
     */
    public boolean hasFocusInside() {
        return (portraitOrb != null && portraitOrb.hasFocus()
                || historyOrb != null && historyOrb.hasFocus()
                || navigationLayout != null && navigationLayout.isFocusWithin()
        );
    }
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(MainHeadersFragment.class);
    }

    /**
     * Receives the grid position: 0 to 2 are the fixed rows, 3 onward the categories.
     */
    public interface OnCateSelectedListener {
        void onCateSelected(int cateRowPosition);
    }

    /**
     * Receives the full list bound to the grid, fixed rows included.
     */
    public interface OnPageRowsLoadedListener {
        void onPageRowsLoaded(List<PageRow> pageRows);
    }
}
