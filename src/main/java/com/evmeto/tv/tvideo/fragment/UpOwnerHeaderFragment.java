/*
 * Builds the header of an author page: avatar, name, play and fan counts, a follow button and a
 * row of navigation tabs. onInitView reads the upId from the arguments and inflates the tab stub.
 * onPrepareData then asks the UpOwnerPresenter for author info and follow state. The results come
 * back through showAuthor, which fills the views and passes a tab list to setupNavigation, and
 * through updateFollowState, which switches the follow button. Loading and header visibility go
 * through the listener of the lazily created HeaderPresenter, which is also the key handler given
 * to UpOwnerFragment.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.BaseGridView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.router.AppRouter;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.VideoAuthorBean;
import com.evmeto.tv.tvideo.router.FirstHook;
import com.evmeto.tv.tvideo.fragment.tab.FragmentTab;
import com.evmeto.tv.tvideo.presenter.NaviFragmentPresenters;
import com.evmeto.tv.tvideo.presenter2.UpOwnerPresenter;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.view.CircleImageView;
import com.evmeto.tv.tvideo.view.LoginQrDialog;
import com.evmeto.tv.tvideo.widget.NaviGridLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * UP主页面的头部Fragment。
 */
public class UpOwnerHeaderFragment extends BaseFragment implements View.OnClickListener, UpOwnerFragment.KeyHandlerProvider {

    /**
     * Starts as false, so a follow toggle sent before updateFollowState has run passes "not
     * following" to the presenter.
     */
    private boolean following = false;
    /**
     * Created only by getHeaderPresenter; until then setLoading and setNavigationEnabled do
     * nothing.
     */
    private HeaderPresenter presenter;
    private OnNavigationItemSelectedListener navigationListener;
    private OnNavListChangedListener navListChangedListener;
    private View rootView;
    /**
     * Read from the arguments in onInitView and passed to every presenter request and to each tab
     * built in showAuthor.
     */
    private String upId;

    @BindView(R.id.up_owner_msg)
    LinearLayout up_owner_msg;
    @BindView(R.id.up_owner_avatar)
    CircleImageView up_owner_avatar;
    @BindView(R.id.up_owner_name)
    TextView up_owner_name;
    @BindView(R.id.up_owner_play_count)
    TextView up_owner_play_count;
    @BindView(R.id.up_owner_fan_count)
    TextView up_owner_fan_count;
    @BindView(R.id.up_owner_follow)
    RelativeLayout up_owner_follow;
    @BindView(R.id.icon_add_image)
    ImageView icon_add_image;
    @BindView(R.id.icon_add_text)
    TextView icon_add_text;


    @BindView(R.id.up_owner_header_tab_stub)
    ViewStub navigationStub;

    /**
     * Found only after navigationStub is inflated in onInitView and null before that, which
     * hasNavigation checks.
     */
    private NaviGridLayout navigationLayout;

    private OnAuthorLoadedListener authorLoadedListener;

    /**
     * Set to true by showAuthor and never reset to false in this class.
     */
    public boolean authorLoaded = false;

    /**
     * The upId travels in the arguments under "up_id". onInitView reads it back and fails if the
     * fragment was created without these arguments.
     */
    public static UpOwnerHeaderFragment newInstance(String upId) {
        Bundle bundle = new Bundle();
        bundle.putString("up_id", upId);
        UpOwnerHeaderFragment fragment = new UpOwnerHeaderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitView(View rootView) {
        super.onInitView(rootView);
        this.rootView = rootView;
        Bundle arguments = getArguments();
        upId = arguments.getString("up_id");

        // The stub must be inflated before navigationLayout can be found. A ViewStub can be
        // inflated only once, so onInitView must not run twice on the same bound view.
        navigationStub.inflate();
        navigationLayout = (NaviGridLayout) rootView.findViewById(R.id.navigationLayout);
        navigationLayout.setOnItemSelectedListener(gridItemSelectedListener);
    }

    public void showAuthor(VideoAuthorBean bean) {
        up_owner_msg.setVisibility(View.VISIBLE);
        // Set before the listener is notified, so the listener already sees authorLoaded as true.
        authorLoaded = true;

        if (authorLoadedListener != null) {
            authorLoadedListener.onAuthorLoaded();
        }

        // The default head image shows both while loading and on failure. RGB_565 uses half the
        // memory per pixel of ARGB_8888, and RESULT caches the decoded, transformed bitmap on
        // disk.
        Glide.with(this)
                .load(bean.getAvatar_url())
                .asBitmap()
                .error(R.drawable.icon_default_head)
                .placeholder(R.drawable.icon_default_head)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(up_owner_avatar);
        up_owner_name.setText(bean.getName());
        // Each count is first shortened by NumberUtils, then inserted into the format pattern of
        // its string resource.
        up_owner_play_count.setText(String.format(getString(R.string.follow_tab_play_count), NumberUtils.formatCountString(bean.getPlayCount())));
        up_owner_fan_count.setText(String.format(getString(R.string.follow_tab_follow_count), NumberUtils.formatCountString(bean.getFollowNum())));

        List<FragmentTab> tabList = new ArrayList<>();

        // A tab is dropped only when its count string is exactly "0". The first FragmentTab
        // argument keeps 0, 1 or 2 whatever is dropped. With a video count of "0", the list holds
        // the tabs built with 1 and 2 at adapter positions 0 and 1.
        if (!bean.getVideoNum().equals("0"))
            tabList.add(new FragmentTab(0, "视频", upId, "up_owner_video"));
        if (!bean.getReplayNum().equals("0"))
            tabList.add(new FragmentTab(1, "直播回看", upId, "up_owner_replay"));
        if (!bean.getRelatedVideoCount().equals("0"))
            tabList.add(new FragmentTab(2, "相关视频", upId, "up_owner_relate"));

        // Always starts on the first remaining tab, whichever one that is.
        setupNavigation(tabList, 0);
    }


    public interface OnAuthorLoadedListener {
        void onAuthorLoaded();
    }

    public void setAuthorLoadedListener(OnAuthorLoadedListener authorLoadedListener) {
        this.authorLoadedListener = authorLoadedListener;
    }

    public interface OnNavigationItemSelectedListener {
        void onNavigationItemSelected(int position);
    }

    public void setNavigationListener(OnNavigationItemSelectedListener listener) {
        this.navigationListener = listener;
    }

    public void setNavListChangedListener(OnNavListChangedListener listener) {
        this.navListChangedListener = listener;
    }

    public interface OnNavListChangedListener {
        void onNavListChanged(List<FragmentTab> tabs);
    }

    private void setupNavigation(List<FragmentTab> tabList, int initPosition) {
        if (navigationStub != null) {
            NaviFragmentPresenters.NaviFragmentCardPresenter presenter = new NaviFragmentPresenters.NaviFragmentCardPresenter();
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
            adapter.addAll(0, tabList);
            // A new adapter is built on every call, so calling this again replaces the whole tab
            // row.
            navigationLayout.setAdapterWithPosition(adapter, initPosition);
            // Listeners receive the same list the adapter was filled from, so their indices match
            // grid positions.
            if (navListChangedListener != null)
                navListChangedListener.onNavListChanged(tabList);
            // 计算标签页的位置
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) navigationLayout.getLayoutParams();
            // 标签越少，左边距越大
            layoutParams.setMarginStart((3 - tabList.size()) * 250 + 300);
            // The start margin set above is (3 - tab count) * 250 + 300 pixels. Three tabs give
            // 300, two give 550, one gives 800 and none gives 1050, so shorter rows start further
            // right.
            navigationLayout.setLayoutParams(layoutParams);

            navigationLayout.setOnKeyInterceptListener(new BaseGridView.OnKeyInterceptListener() {
                @Override
                public boolean onInterceptKeyEvent(KeyEvent event) {
                    // Only key-down is handled; key-up events always pass through to the grid.
                    if (event.getAction() != KeyEvent.ACTION_DOWN)
                        return false;
                    // Left on the first tab moves focus to the follow button. Returning the result
                    // of requestFocus consumes the key only when focus actually moved.
                    if (navigationLayout.getSelectedPosition() == 0 && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                        return up_owner_follow.requestFocus();
                    }
                    return false;
                }
            });
        }
        // Ends the loading state that onPrepareData switched on, then gives focus to the tab row
        // and shows the follow button.
        setLoading(false);
        navigationLayout.requestFocus();
        up_owner_follow.setVisibility(View.VISIBLE);
    }

    /**
     * 选中某个tab
     *
     * @param position tab对应的下标
     */
    public final void selectNavigationItem(int position) {
        // Does nothing while the grid has no tabs.
        if (hasNavigation())
            navigationLayout.selectPosition(position, true);
    }

    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        // upId must already be set by onInitView. Loading is switched off again only in
        // setupNavigation or resetLoading.
        setLoading(true);
        ((UpOwnerPresenter) getPresenter()).loadAuthorInfo(upId);
        ((UpOwnerPresenter) getPresenter()).checkFollowState(upId);
        // The click listener is attached only here, after both presenter requests have been sent.
        up_owner_follow.setOnClickListener(this);
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upowner_header;
    }

    /**
     * 重置loading状态
     */
    public void resetLoading() {
        setLoading(false);
        setNavigationEnabled(true);
    }

    public void setLoading(boolean isLoading) {
        // Does nothing until getHeaderPresenter has created the header presenter and it has a listener.
        if (presenter != null && presenter.getListener() != null)
            presenter.getListener().setProgressVisible(isLoading);
    }

    /**
     * 设置导航列表是否可用
     */
    public void setNavigationEnabled(boolean enabled) {
        // Like setLoading, this has no effect until the header presenter and its listener exist.
        if (presenter != null && presenter.getListener() != null)
            presenter.getListener().setHeaderVisible(enabled);
    }

    private NaviGridLayout.OnItemSelectedListener gridItemSelectedListener = new NaviGridLayout.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position) {
            Log.e("MainHeadersFragment", "position:" + position);
            // The position is the grid's adapter position, so it indexes the tab list last passed
            // to onNavListChanged.
            if (navigationListener != null)
                navigationListener.onNavigationItemSelected(position);
        }
    };

    public HeaderPresenter getHeaderPresenter() {
        if (presenter == null) {
            presenter = new HeaderPresenter(this);
        }
        return presenter;
    }

    @Override
    public UpOwnerPresenter createPresenter() {
        return new UpOwnerPresenter();
    }

    public final boolean hasNavigation() {
        // False before onInitView and also when the tab list was empty, since the grid then has no
        // child views.
        return navigationLayout != null && navigationLayout.getChildCount() != 0;
    }

    /**
     * 有导航tab时把初始焦点定在tab上，否则定在关注按钮上
     *
     * @return 是否获取到焦点
     */
    public final boolean requestInitialFocus() {
        // Returns false when there are no tabs and the follow button is not bound.
        return hasNavigation() ? navigationLayout.requestFocus() : up_owner_follow != null ? up_owner_follow.requestFocus() : false;
    }


    public boolean hasFocusWithin() {
        // Both views are used without null checks, so call this only while the view is bound and
        // onInitView has run.
        Logger.debug("UpOwnerHeaderFragment", "up_owner_follow.hasFocus()" + up_owner_follow.hasFocus() + "navigationLayout.isDescendantGainFocus()" + navigationLayout.isFocusWithin());
        return up_owner_follow.hasFocus() || navigationLayout.isFocusWithin();
    }


    @Override
    public UpOwnerFragment.KeyEventHandler getKeyHandler() {
        // Calling this creates the header presenter, after which setLoading and
        // setNavigationEnabled take effect.
        return getHeaderPresenter();
    }


    /**
     * Adds nothing to UpOwnerFragment.KeyEventHandler; it only fixes the handler's type parameter
     * to this fragment.
     */
    public static class HeaderPresenter extends UpOwnerFragment.KeyEventHandler<UpOwnerHeaderFragment> {
        public HeaderPresenter(UpOwnerHeaderFragment fragment) {
            super(fragment);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.up_owner_follow:
                // A logged-in user sends the current following flag with the toggle request.
                // Otherwise a QR login dialog opens. Its callbacks only show a toast and dismiss
                // the dialog, so no follow request is sent on that path.
                if (UserManager.getInstance().isLoggedIn()) {
                    ((UpOwnerPresenter) getPresenter()).toggleFollow(upId, following);
                } else {
                    final LoginQrDialog qrDialog = new LoginQrDialog(mContext);
                    qrDialog.show();
                    qrDialog.requestQrCode(new LoginQrDialog.LoginListener() {
                        @Override
                        public void onLoginSuccess() {
                            com.evmeto.tv.tvideo.utils.ToastUtils.show("登录成功");
                            qrDialog.dismiss();
                        }

                        @Override
                        public void onLoginFailed() {
                            com.evmeto.tv.tvideo.utils.ToastUtils.show("登录失败，请重新登录");
                            qrDialog.dismiss();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新关注按钮状态
     */
    public void updateFollowState(boolean isFollowed, boolean isRequestSuccess) {
        // A successful request posts FirstHook on the router and, while attached, sets the
        // activity result to 1. The button state below changes whatever the outcome.
        if (isRequestSuccess) {
            AppRouter.getInstance().post(new FirstHook());
        }
        if (isRequestSuccess && getActivity() != null) {
            getActivity().setResult(1);
        }
        following = isFollowed;

        if (following) {
            icon_add_image.setVisibility(View.GONE);
            icon_add_text.setText("已关注");
        } else {
            icon_add_image.setVisibility(View.VISIBLE);
            icon_add_text.setText("关注");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume, so each visible period is recorded once.
        AnalyticsUtils.onPageEnd(UpOwnerHeaderFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(UpOwnerHeaderFragment.class);
    }
}
