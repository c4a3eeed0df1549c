/*
 * Hosts the main TV browse screen: a headers fragment listing page rows beside a horizontal pager
 * of content fragments, plus one shared dock that shows a progress spinner, an empty view or an
 * error view. Rows arrive through the headers' load listener, which builds the pager. Header
 * selection and pager swipes are kept in step in both directions. The headers, and pages that
 * implement PageControllerProvider, get a MainStateCallback that routes their progress, error,
 * empty and header-visibility changes back here. D-pad focus and the back key are routed through
 * listeners on the BrowseFrameLayout, and two back presses close together quit the app.
 */
package com.evmeto.tv.tvideo.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v17.leanback.widget.BrowseFrameLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewCompat;
import android.view.FocusFinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.fragment.cache.PageFragmentCache;
import com.evmeto.tv.tvideo.helpers.VisibilityFader;
import com.evmeto.tv.tvideo.manager.SystemTimeManager;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.widget.HistoryOrbView;
import com.evmeto.tv.tvideo.widget.NaviCardView;
import com.evmeto.tv.tvideo.widget.PortraitOrbView;
import com.evmeto.xl.leanback.app.BaseSupportFragment;
import com.evmeto.xl.leanback.app.PageRow;
import com.evmeto.xl.segmentcontrol.pager.MultiHorizontalViewPager;

import java.util.List;

public class MainFragment extends BaseSupportFragment {

    private static final String TAG = "MainFragment";

    private static boolean sEnabled = false;
    /**
     * Whether the headers are shown. Only MainStateCallback.onHeaderVisibilityChanged changes it,
     * and it is read when focus enters the frame so that hidden headers are skipped.
     */
    private boolean mHeaderVisible = true;
    /**
     * Non-null means a host is attached; while attached, onFocusSearch skips all custom routing
     * and keeps focus on the focused view.
     */
    Object mFocusOwner;

    /**
     * Supplies a page fragment for each PageRow. It is created in onCreate so it exists before any
     * page adapter is built; while it is null the adapter yields null pages.
     */
    private PageFragmentCache mPageFactory;
    /**
     * Rows from the headers fragment; null until they load, which makes PageAdapter report zero
     * pages.
     */
    private List<PageRow> mPageRows;
    private PageAdapter mAdapter;
    /**
     * The current page and its controller and holder, updated together by selectPage.
     */
    private Fragment mCurrentPage;
    private PageController mCurrentController;
    private FragmentHolder mCurrentHolder;

    private MultiHorizontalViewPager mPager;
    /**
     * Placeholder for the pager, inflated in setupPager once the rows are known.
     */
    private ViewStub mContentStub;

    private BrowseFrameLayout mBrowseFrame;
    private MainHeadersFragment mHeadersFragment;
    private PageController mHeadersController;
    /**
     * Fades the headers dock in and out; null when the headers dock is not a ViewGroup.
     */
    private VisibilityFader mHeaderDock;

    private View mProgressView;
    private View mEmptyView;
    private View mErrorView;

    /**
     * True while the pager is dragging or settling, so image requests are resumed only if this
     * listener paused them.
     */
    private boolean mScrolling;
    /**
     * Once the headers have loaded their rows, stores them and builds the pager around them.
     */
    private final MainHeadersFragment.OnPageRowsLoadedListener mRowsListener = new MainHeadersFragment.OnPageRowsLoadedListener() {
        @Override
        public void onPageRowsLoaded(List<PageRow> rows) {
            mPageRows = rows;
            setupPager();
        }
    };
    /**
     * Header selection drives the pager through selectPage.
     */
    private final MainHeadersFragment.OnCateSelectedListener mSelectionListener = new MainHeadersFragment.OnCateSelectedListener() {
        @Override
        public void onCateSelected(int selection) {
            selectPage(selection);
        }
    };
    private final BrowseFrameLayout.OnChildFocusListener mChildFocusListener = new BrowseFrameLayout.OnChildFocusListener() {
        @Override
        public void onRequestChildFocus(View v, View focused) {
            Logger.debug(TAG, "onRequestChildFocus child: " + v + " + focused " + focused);
            if (getChildFragmentManager().isDestroyed() || !isHostAttached()) {
            }
        }

        // Decides where focus lands when the frame is asked to focus a descendant. If the child
        // fragments are already destroyed it reports success without moving focus. Otherwise it
        // tries the headers, only while they are visible, then the current page, and returns false
        // if neither takes focus.
        @Override
        public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
            Logger.debug(TAG, "onRequestFocusInDescendants direction: " + direction);
            return getChildFragmentManager().isDestroyed()
                    || (mHeaderVisible && mHeadersFragment != null && mHeadersFragment.getView() != null
                    && mHeadersFragment.getView().requestFocus(direction, previouslyFocusedRect))
                    || (mCurrentPage != null && mCurrentPage.getView() != null
                    && mCurrentPage.getView().requestFocus(direction, previouslyFocusedRect));
        }
    };
    /**
     * Overrides the frame's focus search. A non-null result becomes the next focus; returning the
     * focused view itself keeps focus in place, and null lets BrowseFrameLayout fall back to its
     * default search.
     */
    private final BrowseFrameLayout.OnFocusSearchListener mFocusSearchListener = new BrowseFrameLayout.OnFocusSearchListener() {
        @Override
        public View onFocusSearch(View focused, int direction) {
            Logger.debug(TAG, "onFocusSearch focused " + focused + " + direction " + direction);
            View returnView = focused;
            if (!isHostAttached()) {
                // The portrait orb is pinned on its left and upper sides and passes focus to the
                // next view in its parent on the right. Down jumps to the header rows only when
                // the headers controller reports back handled; otherwise it falls through to the
                // general rule below, which returns null for down.
                if (focused instanceof PortraitOrbView) {
                    switch (direction) {
                        case View.FOCUS_LEFT:
                        case View.FOCUS_UP:
                            return focused;
                        case View.FOCUS_RIGHT:
                            View next = FocusFinder.getInstance().findNextFocus(
                                    (ViewGroup) focused.getParent(), focused, View.FOCUS_RIGHT);
                            return next != null ? next : focused;
                        case View.FOCUS_DOWN:
                            if (mHeadersController != null && mHeadersController.isBackHandled()) {
                                return mHeadersFragment.getRowsView();
                            }
                            break;
                    }
                }

                // Mirror of the portrait orb: left moves within the parent, right and up keep
                // focus, and down behaves the same way.
                if (focused instanceof HistoryOrbView) {
                    switch (direction) {
                        case View.FOCUS_LEFT:
                            View next = FocusFinder.getInstance().findNextFocus(
                                    (ViewGroup) focused.getParent(), focused, View.FOCUS_LEFT);
                            return next != null ? next : focused;
                        case View.FOCUS_RIGHT:
                        case View.FOCUS_UP:
                            return focused;
                        case View.FOCUS_DOWN:
                            if (mHeadersController != null && mHeadersController.isBackHandled()) {
                                return mHeadersFragment.getRowsView();
                            }
                            break;
                    }
                }

                // Moving down from a navigation card enters the current page only when its
                // controller reports back handled; otherwise the general rule below applies.
                if (focused instanceof NaviCardView) {
                    switch (direction) {
                        case View.FOCUS_DOWN:
                            if (mCurrentPage != null && mCurrentPage.getView() != null) {
                                if (null != mCurrentController && mCurrentController.isBackHandled()) {
                                    return mCurrentPage.getView();
                                }
                            }
                            break;
                    }
                }

                // The forward direction is right in left-to-right layouts and left in
                // right-to-left ones. Forward moves into the current page unless its controller is
                // loading or the page has no view, in which case focus stays put. Every other
                // direction returns null, so the default search decides. For example, FOCUS_RIGHT
                // in a left-to-right layout with an idle page returns the page's root view.
                if (direction == (ViewCompat.getLayoutDirection(focused) == ViewCompat.LAYOUT_DIRECTION_RTL ? View.FOCUS_LEFT : View.FOCUS_RIGHT)) {
                    if (!isCurrentControllerBusy() && mCurrentPage != null && mCurrentPage.getView() != null) {
                        returnView = mCurrentPage.getView();
                    }
                } else {
                    returnView = null;
                }
            }

            return returnView;
        }
    };
    // handles the back key
    private final View.OnKeyListener mKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean consume = false;

            // Only key-down events count, so each press is handled once and the matching key-up is
            // not consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // When focus is in the headers or the browse frame has focus, the headers
                        // controller gets the back key first. The double-press exit runs only if
                        // the controller declines, and handleBackPress always consumes the key.
                        if ((mHeadersFragment != null && mHeadersFragment.hasFocusInside())
                                || isBrowseFrameFocused()) {
                            consume = (mHeadersController != null
                                    && mHeadersController.handleKey(KeyEvent.KEYCODE_BACK))
                                    || handleBackPress();
                        } else {
                            // Otherwise back goes to the current page's controller. It is consumed
                            // only if the controller handles it and the headers then take focus on
                            // their rows; isHeadersScrollable is not called when the controller
                            // declines.
                            if (mCurrentController != null) {
                                consume = mCurrentController.handleKey(KeyEvent.KEYCODE_BACK)
                                        && isHeadersScrollable();
                            }
                        }
                        break;
                }
            }

            return consume;
        }
    };

    // time of the last back press, -1 if none yet
    private long mLastBackPressTime = -1L;

    /**
     * @param rootView    root view
     * @param headersView headers contains view
     */
    private void initHeaderDock(View rootView, View headersView) {
        // The fader is built only for a ViewGroup, so otherwise mHeaderDock stays null and header
        // visibility changes update only the flag.
        if (headersView instanceof ViewGroup) {
            mHeaderDock = new VisibilityFader((ViewGroup) headersView, headersView);
        }
    }

    /**
     * Shows the page at position with a smooth scroll and adopts its controller and holder. It
     * does nothing before the pager and rows exist. Position must index mPageRows, because getItem
     * reads that list directly.
     */
    private void selectPage(int position) {
        if (null != mPager && null != mAdapter && mAdapter.getCount() > 0) {
            mPager.setCurrentItem(position, true);

            mCurrentPage = mAdapter.getItem(position);

            // A page that implements PageControllerProvider gets a MainStateCallback unless it
            // already has one, so its state changes reach this fragment. A page that does not
            // implement it leaves the previous controller in place.
            if (mCurrentPage instanceof PageControllerProvider) {
                mCurrentController = ((PageControllerProvider) mCurrentPage).getController();
                if (mCurrentController.getCallback() == null) {
                    mCurrentController.setCallback(new MainStateCallback());
                }
            }

            // A page without FragmentHolderProvider leaves the previous holder in place.
            if (mCurrentPage instanceof FragmentHolderProvider) {
                mCurrentHolder = ((FragmentHolderProvider) mCurrentPage).getHolder();
            }
        }
    }

    /**
     * Registers the headers' row loading and selection listeners.
     */
    private void bindHeadersListeners() {
        if (null != mHeadersFragment) {
            mHeadersFragment.setOnPageRowsLoadedListener(mRowsListener);
            mHeadersFragment.setOnCateSelectedListener(mSelectionListener);
        }
    }

    /**
     * Inflates the page dock and binds its adapter.
     */
    private void setupPager() {
        // Needs both the fragment's view and the stub. A ViewStub can be inflated only once, so
        // this is meant to run once per created view.
        if(null != getView() && null != mContentStub) {
            mContentStub.inflate();
            mPager = (MultiHorizontalViewPager) getView().findViewById(R.id.page_dock);
            // The pager itself does not take focus, so D-pad focus goes to the page content.
            mPager.setFocusable(false);
            // Keeps one page on each side of the current one alive.
            mPager.setOffscreenPageLimit(1);
            mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);

                    switch (state) {
                        case ViewPager.SCROLL_STATE_DRAGGING:
                        case ViewPager.SCROLL_STATE_SETTLING:
                            //start scroll page .:pause all image requests
                            mScrolling = true;
                            Glide.with(AppGlobals.application).pauseRequests();
                            break;
                        case ViewPager.SCROLL_STATE_IDLE:
                            //end scroll page .: resume all image requests
                            if (mScrolling) {
                                Glide.with(AppGlobals.application).resumeRequests();
                            }
                            mScrolling = false;
                            break;
                    }
                }

                /**
                 * This method will be invoked when the current page is scrolled, either as part
                 * of a programmatically initiated smooth scroll or a user initiated touch scroll.
                 *
                 * @param position             Page index of the first page currently being displayed.
                 *                             Page position+1 will be visible if positionOffset is nonzero.
                 * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
                 * @param positionOffsetPixels Value in pixels indicating the offset from position.
                 */
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps the headers in step with the page swiped to, the reverse of
                    // mSelectionListener.
                    if (mHeadersFragment != null) {
                        mHeadersFragment.scrollToRow(position);
                    }
                }
            });

            // The adapter reads mPageRows, so it is created only after the rows are loaded.
            mAdapter = new PageAdapter(getChildFragmentManager());
            mPager.setAdapter(mAdapter);
            // Opens at index 2 without animation. ViewPager clamps out-of-range indexes, so with
            // two rows index 1 is shown and with one row index 0.
            mPager.setCurrentItem(2, false);
        }
    }

    /**
     * True when the browse frame or any of its descendants holds focus; false when the view or the
     * frame is missing.
     */
    private boolean isBrowseFrameFocused() {
        return getView() == null ? false :
                getView().findViewById(R.id.browse_frame) == null ? false :
                        getView().findViewById(R.id.browse_frame).hasFocus();
    }

    private void exitApp() {
        TVApplication.getInstance().onAppQuit();
    }

    /**
     * @return true if handled back press this time
     */
    private boolean handleBackPress() {
        // Two presses less than 2000 apart on the server clock quit the app; any other press
        // records its time and shows the exit hint. For example, presses at 10000 and 11500 differ
        // by 1500 and quit. A second press at 12500 differs by 2500, so it restarts the window and
        // shows the hint again.
        if (-1L != mLastBackPressTime &&
                SystemTimeManager.getServerTime() - mLastBackPressTime < 2000L) {
            exitApp();
        } else {
            mLastBackPressTime = SystemTimeManager.getServerTime();
            ToastUtils.show(getResources().getString(R.string.home_exit_application));
        }
        return true;
    }

    private final boolean isCurrentControllerBusy() {
        // Without a controller the page counts as idle.
        return mCurrentController == null ? false : mCurrentController.isLoading();
    }

    /**
     * Builds the progress view for the spinner dock without attaching it; returns null when the
     * fragment's view or the dock is missing.
     */
    private View createSpinnerView() {
        if (getView() == null) {
            return null;
        }
        FrameLayout container = (FrameLayout)
                getView().findViewById(R.id.spinner_dock);
        if (container == null) {
            return null;
        }
        // Inflated without a parent, so layout parameters from the layout file are not applied;
        // explicit full-size, centred parameters are set below instead.
        View ret = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_spinner, null);
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        ret.setLayoutParams(lp);
        // This id lets hideProgress find and remove the spinner.
        ret.setId(R.id.id_progress);
        return ret;
    }

    /**
     * @return The Headers Fragment to be used in this MainFragment.
     */
    MainHeadersFragment createHeadersFragment() {
        MainHeadersFragment ret = new MainHeadersFragment();
        // The headers controller is kept here so key and focus handling can query it, and it gets
        // a MainStateCallback unless it already has one.
        mHeadersController = ret.getController();
        if (mHeadersController.getCallback() == null) {
            mHeadersController.setCallback(new MainStateCallback());
        }
        return ret;
    }

    public boolean handleHeadersKey(int direction) {
        // Returns false without headers; otherwise returns whatever the headers' requestFocusUp
        // reports.
        return mHeadersFragment == null ? false : mHeadersFragment.requestFocusUp(direction);
    }

    public boolean isHostAttached() {
        return mFocusOwner != null;
    }

    public boolean isHeadersScrollable() {
        // Asks the headers to focus their rows, so calling this can move focus; returns false
        // without headers.
        return mHeadersFragment == null ? false : mHeadersFragment.requestFocusOnRows();
    }

    /**
     * @see BaseSupportFragment#hideEmpty ()
     */
    @Override
    public void hideEmpty() {
        super.hideEmpty();
        // Removes only the empty view, so a progress or error view in the dock stays.
        if (null != getView()) {
            final FrameLayout container = (FrameLayout)
                    getView().findViewById(R.id.spinner_dock);

            if (null != container) {
                container.removeView(container.findViewById(R.id.id_empty));
            }
        }
    }

    /**
     * @see BaseSupportFragment#hideError ()
     */
    @Override
    public void hideError() {
        super.hideError();
        if (null != getView()) {
            final FrameLayout container = (FrameLayout)
                    getView().findViewById(R.id.spinner_dock);
            if (null != container) {
                container.removeView(container.findViewById(R.id.id_error));
            }
        }
    }

    /**
     * @see BaseSupportFragment#hideProgress ()
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        if (null != getView()) {
            final FrameLayout container = (FrameLayout)
                    getView().findViewById(R.id.spinner_dock);
            if (null != container) {
                //add stop animation logic
                View imageView = container.findViewById(R.id.image);
                if (null != imageView) {
                    Animation animation = (Animation) imageView.getTag(R.id.id_progress_animator);
                    if (null != animation) {
                        animation.cancel();
                    }
                }

                container.removeView(container.findViewById(R.id.id_progress));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPageFactory = new PageFragmentCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // find headers
        if (getChildFragmentManager().findFragmentById(R.id.headers_dock) == null) {
            mHeadersFragment = createHeadersFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.headers_dock, mHeadersFragment).commit();
        } else {
            mHeadersFragment = (MainHeadersFragment) getChildFragmentManager()
                    .findFragmentById(R.id.headers_dock);
        }
        //bind headers' row and title select callback
        bindHeadersListeners();
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        mBrowseFrame = (BrowseFrameLayout) view.findViewById(R.id.browse_frame);
        // All focus and key routing for the screen goes through these three listeners on the
        // browse frame.
        mBrowseFrame.setOnChildFocusListener(mChildFocusListener);
        mBrowseFrame.setOnFocusSearchListener(mFocusSearchListener);
        mBrowseFrame.setOnDispatchKeyListener(mKeyListener);

        mContentStub = (ViewStub) view.findViewById(R.id.stub_content);

        initHeaderDock(view, view.findViewById(R.id.headers_dock));
        mProgressView = createSpinnerView();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so analytics cover the time this screen is in the
        // foreground.
        AnalyticsUtils.onPageEnd(MainFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(MainFragment.class);
    }

    /**
     * @see BaseSupportFragment#showEmpty ()
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        if (null != getView()) {
            final FrameLayout container = (FrameLayout)
                    getView().findViewById(R.id.spinner_dock);

            if (null != container) {
                // Inflated once and reused on later calls.
                if (null == mEmptyView) {
                    mEmptyView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.fragment_empty, null);
                    FrameLayout.LayoutParams lp =
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT);
                    lp.gravity = Gravity.CENTER;
                    mEmptyView.setLayoutParams(lp);
                    mEmptyView.setId(R.id.id_empty);
                }
                // Clearing the dock first leaves exactly one state view in it. It also detaches a
                // reused view that is still attached, which addView would otherwise reject.
                container.removeAllViews();
                container.addView(mEmptyView);
            }
        }
    }

    /**
     * @see BaseSupportFragment#showError ()
     */
    @Override
    public void showError() {
        super.showError();
        if (null != getView()) {
            final FrameLayout container = (FrameLayout)
                    getView().findViewById(R.id.spinner_dock);

            if (null != container) {
                if (null == mErrorView) {
                    mErrorView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.fragment_error, null);
                    FrameLayout.LayoutParams lp =
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT);
                    lp.gravity = Gravity.CENTER;
                    mErrorView.setLayoutParams(lp);
                    mErrorView.setId(R.id.id_error);
                }
                // Same replacement as showEmpty: the error view takes the place of whatever the
                // dock held.
                container.removeAllViews();
                container.addView(mErrorView);
            }
        }
    }

    /**
     * @see BaseSupportFragment#showProgress ()
     */
    @Override
    public void showProgress() {
        super.showProgress();
        if (null != getView()) {
            final FrameLayout container = (FrameLayout)
                    getView().findViewById(R.id.spinner_dock);
            if (null != container) {
                // Built on demand the first time it is needed and reused afterwards.
                if (null == mProgressView) {
                    mProgressView = createSpinnerView();
                }
                container.removeAllViews();
                container.addView(mProgressView);

                //add start animation logic
                View imageView = container.findViewById(R.id.image);
                // The rotation is loaded once, kept as a tag on the image view so hideProgress can
                // cancel it, and restarted on every show.
                if (null != imageView) {
                    Animation animation = (Animation) imageView.getTag(R.id.id_progress_animator);
                    if (null == animation) {
                        animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_main_progress);
                        imageView.setTag(R.id.id_progress_animator, animation);
                    }
                    imageView.setAnimation(animation);
                    imageView.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Pages that implement this expose a FragmentHolder, which selectPage stores as the current
     * holder.
     */
    interface FragmentHolderProvider {
        FragmentHolder getHolder();
    }

    /**
     * Pages that implement this expose the PageController that selectPage wires to
     * MainStateCallback.
     */
    public interface PageControllerProvider {
        PageController getController();
    }

    /**
     * Adapter that creates a page fragment for each page row.
     */
    private final class PageAdapter extends FragmentPagerAdapter {

        PageAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // Pages come from the cache, keyed by row, rather than being built here; returns null
            // when the cache is missing.
            return mPageFactory == null ? null : mPageFactory.getFragment(mPageRows.get(position));
        }

        @Override
        public int getCount() {
            // Zero until the rows are loaded, so the pager stays empty.
            return mPageRows == null ? 0 : mPageRows.size();
        }
    }

    /**
     * Events a PageController reports to its host; MainStateCallback turns them into changes of
     * the shared state dock, of header visibility and of focus.
     */
    public interface StateCallback {
        void onControllerAttached(PageController controller);

        void onProgressChanged(boolean isProgressVisible);

        boolean onKeyDispatched(int keyCode);

        void onErrorChanged(boolean isErrorVisible);

        void onEmptyChanged(boolean isEmptyVisible);

        void onHeaderVisibilityChanged(boolean isVisible);
    }

    /**
     * Wraps a page fragment.
     *
     * @param <T> Fragment's type that is wrapped.
     */
    public static class FragmentHolder<T extends Fragment> {

        private final T mFragment;

        public FragmentHolder(T fragment) {
            // A null fragment is rejected at construction, so a holder always wraps a fragment.
            if (null == fragment) {
                throw new IllegalArgumentException("Fragment can't be null");
            }
            mFragment = fragment;
        }
    }

    /**
     * Base controller pairing a page fragment with its host callback. isBackHandled, handleKey and
     * isLoading all return false here. A page that adds no behaviour therefore never claims the
     * back key, never blocks forward focus as loading and never handles keys.
     */
    public static class PageController<T extends Fragment> {

        private T mFragment;
        MainStateCallback mCallback;

        public PageController(T fragment) {
            mFragment = fragment;
        }

        /**
         * Package-private, so only code in this package installs the callback; selectPage and
         * createHeadersFragment set it only when none is present.
         */
        void setCallback(MainStateCallback callback) {
            mCallback = callback;
        }

        public boolean isBackHandled() {
            return false;
        }

        public boolean handleKey(int keyCode) {
            return false;
        }

        public boolean isLoading() {
            return false;
        }

        public final T getFragment() {
            return mFragment;
        }

        public final StateCallback getCallback() {
            return mCallback;
        }
    }

    /**
     * Bridge from controllers to this fragment's UI. Each controller wired by selectPage or
     * createHeadersFragment gets its own instance, but all instances act on the same fragment
     * state.
     */
    private final class MainStateCallback implements StateCallback {
        @Override
        public void onControllerAttached(PageController controller) {

        }

        @Override
        public void onProgressChanged(boolean isProgressVisible) {
            // Progress, error and empty share one dock, and each show call replaces the dock's
            // content, so the latest visible state wins.
            if (isProgressVisible) {
                showProgress();
            } else {
                hideProgress();
            }
        }

        @Override
        public boolean onKeyDispatched(int keyCode) {
            // Only a value equal to View.FOCUS_UP is handled, by moving focus up into the headers;
            // any other value returns false.
            boolean handled = false;
            switch (keyCode) {
                case View.FOCUS_UP:
                    handled = handleHeadersKey(View.FOCUS_UP);
                    break;
            }
            return handled;
        }

        @Override
        public void onErrorChanged(boolean isErrorVisible) {
            if (isErrorVisible) {
                showError();
            } else {
                hideError();
            }
        }

        @Override
        public void onEmptyChanged(boolean isEmptyVisible) {
            if (isEmptyVisible) {
                showEmpty();
            } else {
                hideEmpty();
            }
        }

        @Override
        public void onHeaderVisibilityChanged(boolean isVisible) {
            Logger.info(TAG, "showHeaderView:" + isVisible);
            // Acts only on a change, so repeated reports do nothing. The flag also decides whether
            // onRequestFocusInDescendants tries the headers.
            if (mHeaderVisible != isVisible) {
                mHeaderVisible = isVisible;
                // Without a fader only the flag changes.
                if (null != mHeaderDock) {
                    mHeaderDock.setVisible(isVisible);
                }
            }
        }
    }
}
