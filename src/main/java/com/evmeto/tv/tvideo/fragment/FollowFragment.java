/*
 * Drives a TV subscription page that shows one of three panels depending on login and follow
 * state: a sign-in prompt, an empty-follows notice, or a horizontal row of followed users above a
 * vertical video grid with two tab buttons. onPrepareData subscribes to three router event types
 * and calls refreshData. refreshData resets paging state, asks the FollowPresenter for the first
 * page of follows and videos, and rebuilds the views in initView. Results come back through
 * showFollows and showVideos, which append pages and advance the offsets, while selection
 * listeners request further pages near the end of each list. Key listeners move focus between the
 * follow row, the tabs and the grid and hand up-moves to the main page controller, and events that
 * arrive while paused set pending flags that onResume turns into a refresh.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.router.AppRouter;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.UpOwnerActivity;
import com.evmeto.tv.tvideo.adapter.UserFollowAdapter;
import com.evmeto.tv.tvideo.adapter.VideoPresenter;
import com.evmeto.tv.tvideo.bean.UserFollowBean;
import com.evmeto.tv.tvideo.bean.VideoBean;
import com.evmeto.tv.tvideo.dot.DotManager;
import com.evmeto.tv.tvideo.router.FirstHook;
import com.evmeto.tv.tvideo.router.SecondHook;
import com.evmeto.tv.tvideo.router.ThirdHook;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.model.FollowVideoModel;
import com.evmeto.tv.tvideo.model.UserFollowListModel;
import com.evmeto.tv.tvideo.presenter2.FollowPresenter;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.CollectionUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.view.LoginQrDialog;
import com.evmeto.tv.tvideo.widget.BrowseRelativeLayout;
import com.evmeto.xl.leanback.widget.EffectVerticalGridView;
import com.evmeto.xl.leanback.widget.NonEffectHorizontalGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：订阅
 */
public class FollowFragment extends BaseFragment
        implements UserFollowAdapter.OnFollowFocusListener, MainFragment.PageControllerProvider, MainFragment.FragmentHolderProvider {
    /*--------------------------------------控件----------------------------------------*/
    @BindView(R.id.fragment_follow_no_login)
    RelativeLayout noLoginRl;
    @BindView(R.id.fragment_follow_root)
    BrowseRelativeLayout root;
    @BindView(R.id.fragment_follow_login_no_follow)
    RelativeLayout loginNoFollowRl;//登录无关注
    @BindView(R.id.fragment_follow)
    RelativeLayout followRl;
    @BindView(R.id.rl_follow_list)
    BrowseRelativeLayout followListRl;
    @BindView(R.id.rv_follow_list)
    NonEffectHorizontalGridView followListRv;//关注横向列表
    @BindView(R.id.tv_today_update_video)
    TextView videoTv;
    @BindView(R.id.tv_today_update_live_review)
    TextView liveReviewTv;
    @BindView(R.id.rl_video_update)
    BrowseRelativeLayout videoUpdateRl;
    @BindView(R.id.rv_video_update)
    EffectVerticalGridView videoUpdateRv;//关注视频列表
    @BindView(R.id.ll_video_tab)
    LinearLayout videoTabRl;
    @BindView(R.id.tv_login_in)
    TextView loginInTv;
    @BindView(R.id.rl_no_video)
    RelativeLayout noVideoRl;
    /*----------------------------------成员变量------------------------------------*/
    private FollowPresenter followPresenter;
    /**
     * Each initView run creates new adapters, so data appended by showFollows and showVideos lasts
     * only until the next refresh.
     */
    private ArrayObjectAdapter videoArrayAdapter;
    private ArrayObjectAdapter followArrayAdapter;
    private MainFragment.FragmentHolder secondarySwitcher;
    private MainFragment.PageController mainController;
    private UserFollowAdapter followAdapter;
    private VideoPresenter videoAdapter;
    private CompositeDisposable disposables;

    /**
     * Last selected index in the follow row; it is restored when the adapter is reattached after a
     * page is appended, and the Down key scrolls back to it.
     */
    private int followSelectedPosition;
    /**
     * Last selected index in the video grid; it is restored on reattach and limits the Up-to-tabs
     * jump to the first three rows.
     */
    private int videoSelectedPosition;

    private List<VideoBean> videoList;
    private List<UserFollowBean> userFollowList;
    /**
     * Page counter for the follow row: 0 before the first page, incremented per non-empty page,
     * and -1 after an empty page, which stops loadMoreFollows because it needs a value above 0.
     */
    private int followOffset;//关注
    /**
     * Item offset for the video grid, advanced by 9 per page; -1 marks the end and blocks
     * loadMoreVideos.
     */
    private int videoOffset;//视频
    /**
     * Only "DynamicVod" and "RecordVod" are ever assigned; for any other value the key listeners
     * move no focus.
     */
    private String currentTab;//当前tab(DynamicVod)、回看(RecordVod)

    /**
     * Set from UserFollowAdapter focus callbacks through onFocusChanged and set to true on Back;
     * it drives the top padding and whether Up and Down go to the main controller.
     */
    private boolean sidebarFocused;//标识当前主界面是否显示侧边栏
    private boolean loadingVideos;//标识当前是否加载视频

    /**
     * Only the SecondHook subscriber reads it, and it stays true for 2 seconds after an accepted
     * event.
     */
    private boolean refreshDebounce;//防止短时间内多次刷新
    private boolean loggedIn = false;
    /**
     * Both pending flags are cleared by refreshData, and either one makes onResume refresh.
     */
    private boolean pendingRefresh;//不可见时收到的刷新
    private boolean pendingVideoRefresh;//不可见时收到的刷新
    private boolean visible;
    /**
     * Allows one skip-ahead retry per refresh when a video page comes back empty.
     */
    private boolean retriedVideos;//是否已重试加载视频

    {
        // Created at construction so bindEvents always has a container to add to; onDestroy clears
        // it.
        disposables = new CompositeDisposable();
    }

    /**
     * 状态显示
     */
    private void showState(String state) {
        // Any string other than these three leaves all panels as they were.
        switch (state) {
            case "noLogin":
                noLoginRl.setVisibility(View.VISIBLE);
                loginNoFollowRl.setVisibility(View.GONE);
                followRl.setVisibility(View.GONE);
                break;
            case "loginNoFollow":
                noLoginRl.setVisibility(View.GONE);
                loginNoFollowRl.setVisibility(View.VISIBLE);
                followRl.setVisibility(View.GONE);
                break;
            case "login":
                noLoginRl.setVisibility(View.GONE);
                loginNoFollowRl.setVisibility(View.GONE);
                followRl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 创建fragment实例
     */
    public static FollowFragment newInstance() {
        Bundle args = new Bundle();
        FollowFragment fragment = new FollowFragment();
        fragment.setArguments(args);
        fragment.setLazyLoad(false);
        return fragment;
    }

    private void checkLoginStatus() {
        if (UserManager.getInstance().isLoggedIn()) {
            Logger.debug("FollowFragment", "用户已经登录");
            loggedIn = true;
        } else {
            Logger.debug("FollowFragment", "用户未登录");
            loggedIn = false;
        }
    }

    //刷新数据
    private void refreshData() {
        // Zero offsets make showFollows and showVideos treat the next results as first pages and
        // attach their adapters at selection 0.
        videoOffset = 0;
        followOffset = 0;
        followSelectedPosition = 0;
        videoSelectedPosition = 0;

        // Clearing the debounce, pending and retry flags lets a refresh start with no leftover
        // state, and visible is forced true here as well.
        refreshDebounce = false;
        pendingRefresh = false;
        pendingVideoRefresh = false;
        retriedVideos = false;
        visible = true;
        currentTab = "DynamicVod";//默认视频

        checkLoginStatus();
        if (loggedIn) {
            // With no presenter the method returns before initView, so the current panel and
            // adapters stay as they are.
            if (getPresenter() == null) {
                return;
            }
            ((FollowPresenter) getPresenter()).loadFollowPage(followOffset, videoOffset, currentTab);
            loadingVideos = true;
        }
        // initView creates the adapters that showFollows and showVideos append to.
        initView();
    }

    private void bindEvents() {
        if (disposables != null) {
            // SecondHook events are debounced: an accepted one opens a 2-second window in which
            // later SecondHook events are dropped. For example, events at 0 s and 1.5 s cause one
            // refresh, and another at 2.5 s causes a second one. An accepted event refreshes at
            // once if the page is visible; otherwise it sets pendingRefresh.
            disposables.add(AppRouter.getInstance().toObservable(SecondHook.class).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SecondHook>() {
                        @Override
                        public void accept(SecondHook event) {
                            Logger.debug("FollowFragment", "bindEvent: " + event);
                            if (!refreshDebounce) {
                                refreshDebounce = true;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        refreshDebounce = false;
                                    }
                                }, 2000L);//2秒
                                if (visible) {
                                    refreshData();
                                } else {
                                    pendingRefresh = true;
                                }
                            }
                        }
                    }));
            // ThirdHook events have no debounce; each one refreshes when visible and otherwise
            // sets pendingRefresh.
            disposables.add(AppRouter.getInstance().toObservable(ThirdHook.class).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ThirdHook>() {
                        @Override
                        public void accept(ThirdHook event) {
                            Logger.debug("FollowFragment", "bindEvent: " + event);
                            if (visible) {
                                refreshData();
                            } else {
                                pendingRefresh = true;
                            }
                        }
                    }));
            // FirstHook events behave the same but record pendingVideoRefresh; onResume treats
            // both flags alike.
            disposables.add(AppRouter.getInstance().toObservable(FirstHook.class).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<FirstHook>() {
                        @Override
                        public void accept(FirstHook event) {
                            Logger.debug("FollowFragment", "bindEvent: " + event);
                            if (visible) {
                                refreshData();
                            } else {
                                pendingVideoRefresh = true;
                            }
                        }
                    }));
        }
    }

    private void initView() {
        Logger.debug("FollowFragment", "initView: ");
        // The login button and key-dispatch listeners are attached whether or not the user is
        // logged in.
        initListeners();
        if (!loggedIn) {//未登录
            showState("noLogin");
        } else {//已登录
            showState("login");
            //关注列表
            followAdapter = new UserFollowAdapter(getContext());//横向
            followArrayAdapter = new ArrayObjectAdapter(followAdapter);
            followListRv.setOnItemSelectedListener(new NonEffectHorizontalGridView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(RecyclerView parent, RecyclerView.ViewHolder view, int position) {
                    followSelectedPosition = position;
                    // Loads the next page only when the selection lands exactly 4 items from the
                    // end and the row holds at least 50; with 50 items, selecting position 46
                    // triggers it and position 47 does not.
                    if (followArrayAdapter.size() - position == 4) {
                        if (followArrayAdapter.size() >= 50) {
                            loadMoreFollows();
                        }
                    }
                }
            });
            //关注列表焦点监听
            followAdapter.setFocusChangeListener(this);
            //关注列表点击事件
            followAdapter.setOnItemClickListener(new UserFollowAdapter.OnUserFollowClickListener() {
                @Override
                public void onItemClick(UserFollowBean bean) {
                    UpOwnerActivity.start(getActivity(), bean.getUp_id());
                }
            });

            //视频列表
            videoAdapter = new VideoPresenter(getContext());//纵向
            videoArrayAdapter = new ArrayObjectAdapter(videoAdapter);
            videoUpdateRv.setOnItemSelectedListener(new EffectVerticalGridView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(RecyclerView parent, RecyclerView.ViewHolder view, int position) {
                    videoSelectedPosition = position;
                    //当在前3行显示关注标题、tab等
                    if (position < 3) {
                        followListRv.setVisibility(View.VISIBLE);
                        videoTabRl.setVisibility(View.VISIBLE);
                    } else {
                        followListRv.setVisibility(View.GONE);
                        videoTabRl.setVisibility(View.GONE);
                    }

                    // Fires for every selection within the last three items; with 9 items,
                    // positions 6, 7 and 8 each call loadMoreVideos.
                    if (videoArrayAdapter != null && videoArrayAdapter.size() - position < 4) {
                        loadMoreVideos();
                    }
                }
            });
            // The video tab starts highlighted because currentTab begins as "DynamicVod".
            videoTv.setBackground(getResources().getDrawable(R.drawable.shape_tv_selected_bg));
            liveReviewTv.setBackground(getResources().getDrawable(R.drawable.shape_tv_unselected_bg));
            videoTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    TextView tv = (TextView) v;
                    if (hasFocus) {
                        tv.setTextColor(getResources().getColor(R.color.today_update_selected_bg));
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_tv_selected_bg));
                        // Focusing a tab that is not current clears the grid, resets the offset to
                        // 0 and requests that tab's first page; refocusing the current tab keeps
                        // the list. The other tab's background is reset only when a presenter
                        // exists.
                        if (!currentTab.equals("DynamicVod")) {
                            videoOffset = 0;
                            videoArrayAdapter.clear();
                            currentTab = "DynamicVod";
                            loadingVideos = true;
                            if (getPresenter() != null) {
                                ((FollowPresenter) getPresenter()).loadSubVideos(videoOffset, currentTab);
                                liveReviewTv.setBackground(getResources().getDrawable(R.drawable.shape_tv_unselected_bg));
                            }
                        }
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            });
            liveReviewTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    TextView tv = (TextView) v;
                    if (hasFocus) {
                        tv.setTextColor(getResources().getColor(R.color.today_update_selected_bg));
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_tv_selected_bg));
                        // Mirror of the video tab handler for the "RecordVod" tab.
                        if (!currentTab.equals("RecordVod")) {
                            videoOffset = 0;
                            videoArrayAdapter.clear();
                            currentTab = "RecordVod";
                            loadingVideos = true;
                            if (getPresenter() != null) {
                                ((FollowPresenter) getPresenter()).loadSubVideos(videoOffset, currentTab);
                                videoTv.setBackground(getResources().getDrawable(R.drawable.shape_tv_unselected_bg));
                            }
                        }
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            });
        }
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        loginInTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both outcomes of the QR login dialog only show a toast and dismiss it; nothing
                // in these callbacks reloads the page.
                final LoginQrDialog loginDialog = new LoginQrDialog(mContext);
                loginDialog.show();
                loginDialog.requestQrCode(new LoginQrDialog.LoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        ToastUtils.show("登录成功");
                        loginDialog.dismiss();
                    }

                    @Override
                    public void onLoginFailed() {
                        ToastUtils.show("登录失败，请重新登录");
                        loginDialog.dismiss();
                    }
                });
            }
        });
        loginInTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    loginInTv.setBackground(mContext.getResources().getDrawable(R.drawable.btn_login_selected));
                } else {
                    loginInTv.setBackground(mContext.getResources().getDrawable(R.drawable.main_nav_selected));
                }
            }
        });
        root.setOnDispatchKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Down while logged in with the sidebar focused scrolls the follow row back to its
                // remembered position; handled stays false, so the key continues through normal
                // dispatch.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
                        && loggedIn && sidebarFocused) {
                    //显示侧边栏时按向下，滚动到之前选中的位置
                    followListRv.scrollToPosition(followSelectedPosition);//滚动到指定位置
                } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // When logged in, Back marks the sidebar as focused, restores the top padding
                    // and scrolls the grid to the top before passing FOCUS_UP to the controller
                    // callback, whose return value decides whether Back is consumed.
                    if (loggedIn) {
                        sidebarFocused = true;
                        updatePadding();
                        videoUpdateRv.scrollToPosition(0);
                        handled = mainController.getCallback().onKeyDispatched(View.FOCUS_UP);
                    } else {
                        handled = mainController.getCallback().onKeyDispatched(View.FOCUS_UP);
                    }
                } else {
                    // Every other key reapplies padding when logged in, so header visibility
                    // follows sidebarFocused.
                    if (loggedIn) {
                        updatePadding();
                    }

                    // Up with the sidebar focused goes to the controller, guarded against a
                    // missing controller or callback.
                    if (event.getAction() == KeyEvent.ACTION_DOWN
                            && sidebarFocused
                            && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {//按下

                        if (mainController != null
                                && mainController.getCallback() != null) {
                            handled = mainController.getCallback().onKeyDispatched(View.FOCUS_UP);
                        }
                    }
                }
                return handled;
            }
        });
        followListRl.setOnDispatchKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Down from the follow row is always consumed, and focus moves to the current
                // tab's button instead of the default focus search.
                boolean handled = true;
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    switch (currentTab) {
                        case "DynamicVod"://当前tab(DynamicVod)、回看(RecordVod)
                            videoTv.requestFocus();
                            break;
                        case "RecordVod":
                            liveReviewTv.requestFocus();
                            break;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        });
        videoUpdateRl.setOnDispatchKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = true;
                // Up from the grid is caught only in the first three rows, where the tabs are
                // visible, and only while neither tab has focus; any other key event passes
                // through.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP
                        && !videoTv.hasFocus() && !liveReviewTv.hasFocus() && videoSelectedPosition < 3) {
                    switch (currentTab) {
                        case "DynamicVod"://当前tab(DynamicVod)、回看(RecordVod)
                            videoTv.requestFocus();
                            break;
                        case "RecordVod":
                            liveReviewTv.requestFocus();
                            break;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        });
    }

    /**
     * 加载更多关注
     */
    private void loadMoreFollows() {
        // Needs at least one page shown (offset above 0) and the row not yet ended (-1).
        if (followOffset > 0 && getPresenter() != null) {
            ((FollowPresenter) getPresenter()).loadFollowList(followOffset);
        }
    }

    /**
     * 加载更多视频
     */
    private void loadMoreVideos() {
        // Paging stops once showVideos has set videoOffset to -1.
        if (videoOffset >= 0) {
            loadingVideos = true;
            if (getPresenter() != null) {
                ((FollowPresenter) getPresenter()).loadSubVideos(videoOffset, currentTab);
            }
        }
    }

    /**
     * 显示关注视频
     */
    public void showVideos(FollowVideoModel videoModel) {
        // A null model, null data or null list leaves the grid as it was.
        loadingVideos = false;
        if (videoModel != null) {
            if (videoModel.getFollowVideoData() != null) {
                videoList = videoModel.getFollowVideoData().getList();
                if (videoList != null) {
                    if (CollectionUtils.size(videoList) > 0) {
                        // New items go after the existing ones, and reattaching with
                        // videoSelectedPosition keeps the highlighted item across pages; the first
                        // page attaches at 0.
                        videoArrayAdapter.addAll(videoArrayAdapter.size(), videoList);
                        noVideoRl.setVisibility(View.GONE);
                        videoUpdateRv.setVisibility(View.VISIBLE);
                        if (videoOffset == 0) {
                            videoUpdateRv.setAdapter(videoArrayAdapter, 0);
                        } else {
                            videoUpdateRv.setAdapter(videoArrayAdapter, videoSelectedPosition);
                        }
                        // The offset advances by 9 however many items arrived; a first page of 7
                        // items still moves it from 0 to 9.
                        videoOffset = videoOffset + 9;//偏移量固定为9
                    } else {
                        // On an empty page the no-video panel appears only if the grid holds
                        // nothing. The first empty page per refresh skips ahead 9 and requests
                        // again; for example, an empty offset 18 leads to a request at 27, and if
                        // that is also empty the offset becomes -1 and paging stops.
                        if (videoArrayAdapter.size() < 1) {
                            noVideoRl.setVisibility(View.VISIBLE);
                            videoUpdateRv.setVisibility(View.GONE);
                        }
                        if (!retriedVideos) {
                            //返回为空时，跳过本页再尝试加载一次
                            videoOffset = videoOffset + 9;
                            loadMoreVideos();
                            retriedVideos = true;
                        } else {
                            videoOffset = -1;
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示关注列表
     */
    public void showFollows(UserFollowListModel model) {
        if (model != null) {
            userFollowList = model.getUserFollowList();
            if (userFollowList != null) {
                // An empty first page means the user follows no one, so the empty-follows panel is
                // shown; an empty later page instead sets the offset to -1.
                if (followOffset == 0 && CollectionUtils.size(userFollowList) < 1) {//登录未关注
                    showState("loginNoFollow");
                } else {
                    if (CollectionUtils.size(userFollowList) > 0) {//集合大小
                        // Pages are appended and the adapter reattached at the remembered
                        // selection; the offset counts pages, so it rises by 1.
                        followArrayAdapter.addAll(followArrayAdapter.size(), userFollowList);
                        if (followOffset == 0) {
                            followListRv.setAdapter(followArrayAdapter, 0);
                        } else {
                            followListRv.setAdapter(followArrayAdapter, followSelectedPosition);
                        }
                        followOffset++;
                    } else {
                        followOffset = -1;
                    }
                }
            }
        }
    }

    /**
     * 控制是否显示左侧侧边栏
     *
     * @param focused 是否显示
     */
    @Override
    public void onFocusChanged(boolean focused) {
        sidebarFocused = focused;
    }

    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        videoList = new ArrayList<>();
        userFollowList = new ArrayList<>();
        followPresenter = new FollowPresenter();

        // The lists and presenter are created first, then the event subscriptions are added and
        // the first load starts.
        bindEvents();
        refreshData();//更新关注列表
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public Object createPresenter() {
        // Returns null until onPrepareData has created the presenter.
        return getFollowPresenter();
    }

    @Override
    protected void onStartLazy() {
        super.onStartLazy();
        DotManager.getInstance().recordDot("click_page_follow|page_home");
    }

    /**
     * Notifies the controller of header visibility, then applies the main_page_padding_top top
     * padding only while sidebarFocused; left and right stay px80 and the bottom stays 0.
     */
    public void updatePadding() {
        if (mainController != null) {
            mainController.getCallback().onHeaderVisibilityChanged(sidebarFocused);
        }
        if (sidebarFocused) {
            root.setPadding((int) getResources().getDimension(R.dimen.px80),
                    (int) getResources().getDimension(R.dimen.main_page_padding_top),
                    (int) getResources().getDimension(R.dimen.px80),
                    0);
        } else {
            root.setPadding((int) getResources().getDimension(R.dimen.px80),
                    0,
                    (int) getResources().getDimension(R.dimen.px80),
                    0);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing disposes the three router subscriptions, so later events no longer call into
        // this fragment.
        disposables.clear();
        super.onDestroy();
        Logger.debug("FollowFragment", "onDestroy------------------------------------");
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, router events set pending flags instead of refreshing.
        visible = false;
        Logger.debug("FollowFragment", "onPause------------------------------------");
        AnalyticsUtils.onPageEnd(FollowFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("FollowFragment", "onResume------------------------------------");

        // The refresh runs before visible is set here; refreshData itself sets visible and clears
        // both flags.
        if (pendingRefresh || pendingVideoRefresh) {
            refreshData();
        }
        visible = true;
        AnalyticsUtils.onPageStart(FollowFragment.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("FollowFragment", "onStart------------------------");
    }

    public FollowPresenter getFollowPresenter() {
        return followPresenter;
    }

    @Override
    public MainFragment.PageController getController() {
        // Created on first call and reused afterwards, and getHolder works the same way; until
        // then mainController is null, and updatePadding skips the header notification.
        if (mainController == null) {
            mainController = new MainFragment.PageController<>(this);
        }
        return mainController;
    }

    @Override
    public MainFragment.FragmentHolder getHolder() {
        if (secondarySwitcher == null) {
            secondarySwitcher = new MainFragment.FragmentHolder<>(this);
        }
        return secondarySwitcher;
    }
}
