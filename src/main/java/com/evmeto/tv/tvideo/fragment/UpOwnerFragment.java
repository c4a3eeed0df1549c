/*
 * Hosts an author page: a header fragment on top and a tab pager below it that is built only once
 * the header reports its tab list. The header's list callback stores the tabs and inflates the
 * pager. The header's selection callback calls selectPage, and pager page changes are echoed back
 * to the header's navigation. The page picked through selectPage, if it is a KeyHandlerProvider,
 * becomes the target for BACK keys caught on the browse frame. Its handler gets a
 * StatusListenerImpl so the page can drive this host's spinner, error view and header fade through
 * the shared headerShown and headerVisibility state.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.support.v17.leanback.widget.BrowseFrameLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.fragment.tab.FragmentTab;
import com.evmeto.tv.tvideo.helpers.VisibilityFader;
import com.evmeto.xl.leanback.app.BaseSupportFragment;
import com.evmeto.xl.segmentcontrol.pager.MultiHorizontalViewPager;

import java.util.List;

public class UpOwnerFragment extends BaseSupportFragment {

    private static final String TAG = UpOwnerFragment.class.getSimpleName();

    /**
     * Callbacks a tab page or the header presenter uses to toggle the host's progress, error and
     * header views; the host hands out StatusListenerImpl instances that implement it.
     */
    public interface StatusListener {
        void setProgressVisible(boolean visible);

        void setErrorVisible(boolean visible);

        void setHeaderVisible(boolean visible);
    }

    /**
     * Pages that want BACK forwarded implement this; selectPage asks for the handler each time
     * such a page is chosen from the header.
     */
    public interface KeyHandlerProvider {
        KeyEventHandler getKeyHandler();
    }

    /**
     * TabPagerAdapter
     */
    private final class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // With no factory or no tabs there is nothing to build; getCount is then 0, so the
            // pager itself should not ask, but selectPage also guards on the count.
            if (factory == null || categories == null || categories.size() <= 0) {
                return null;
            }
            // The factory caches by tab, so the pager and selectPage receive the same fragment
            // instance for a given tab.
            return factory.getFragment(categories.get(position));
        }

        @Override
        public int getCount() {
            return categories != null ? categories.size() : 0;
        }
    }

    /**
     * StatusListener implementation
     */
    private final class StatusListenerImpl implements StatusListener {

        @Override
        public void setProgressVisible(boolean visible) {
            if (visible) {
                showProgress();
            } else {
                hideProgress();
            }
        }

        @Override
        public void setErrorVisible(boolean visible) {
            if (visible) {
                showError();
            } else {
                hideError();
            }
        }

        @Override
        public void setHeaderVisible(boolean visible) {
            Logger.info(TAG, "showHeaderView:" + visible);
            // Only a real change reaches the fader, so repeated calls with the same value, such as
            // one per row selection, do nothing; headerShown starts true, so an early
            // setHeaderVisible(true) is a no-op.
            if (headerShown != visible) {
                headerShown = visible;
                if (headerVisibility != null) {
                    headerVisibility.setVisible(visible);
                }
            }
        }
    }

    /**
     * Base key handler wrapping a page fragment; by default it consumes no key, and subclasses
     * return true from onKeyEvent to mark a key as handled.
     */
    public static class KeyEventHandler<T extends Fragment> {

        private T fragment;
        /**
         * Package-private so only the host assigns it; it stays null until selectPage or
         * createHeaderFragment attaches a StatusListenerImpl.
         */
        StatusListenerImpl listener;

        public KeyEventHandler(T fragment) {
            this.fragment = fragment;
        }

        public final T getFragment() {
            return fragment;
        }

        void setListener(StatusListenerImpl listener) {
            this.listener = listener;
        }

        public boolean onKeyEvent(int keyCode) {
            return false;
        }

        public final StatusListener getListener() {
            return listener;
        }
    }

    private String upId;
    private List<FragmentTab> categories;

    //factory
    private UpOwnerFragmentFactory factory;

    //views
    private UpOwnerHeaderFragment headerFragment;
    private ViewStub contentStub;
    private View spinner;
    private BrowseFrameLayout browseFrame;
    private MultiHorizontalViewPager viewPager;

    //current page
    private Fragment currentFragment;
    private TabPagerAdapter pagerAdapter;
    /**
     * Handler of the page last chosen through selectPage; it is null until the first selection and
     * receives BACK whenever the header does not hold focus.
     */
    private KeyEventHandler keyHandler;

    /**
     * Handler from the header presenter; it is kept here only so it can be given a
     * StatusListenerImpl.
     */
    private KeyEventHandler headerKeyHandler;

    private VisibilityFader headerVisibility;

    /**
     * Mirrors whether the header is faded in, so setHeaderVisible can skip calls that change
     * nothing.
     */
    private boolean headerShown = true;

    public static UpOwnerFragment newInstance(String upId) {

        Bundle args = new Bundle();
        // Read back under the same key in onCreate.
        args.putString("up_id", upId);

        UpOwnerFragment fragment = new UpOwnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        upId = bundle.getString("up_id");
        // One factory per host instance, so page fragments are cached for this fragment's
        // lifetime.
        factory = new UpOwnerFragmentFactory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {

        //init header
        if (getChildFragmentManager().findFragmentById(R.id.headers_up_owner) == null) {
            // A new header is made only when the child manager holds none; when one is already
            // attached, it is reused instead of being added twice.
            headerFragment = createHeaderFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.headers_up_owner, headerFragment).commit();
        } else {
            headerFragment = (UpOwnerHeaderFragment) getChildFragmentManager().findFragmentById(R.id.headers_up_owner);
        }
        // Bound in both branches so a reused header also reports to this instance.
        bindHeaderCallbacks();
        // getView() is not yet set while onCreateView runs, so createSpinner returns null here and
        // showProgress builds the spinner on demand.
        spinner = createSpinner();

        //init content loader
        View view = inflater.inflate(R.layout.fragment_up_owner, parent, false);
        // The stub stays uninflated until the header delivers its tab list.
        contentStub = (ViewStub) view.findViewById(R.id.stub_content);

        browseFrame = (BrowseFrameLayout) view.findViewById(R.id.browse_frame);
        browseFrame.setOnDispatchKeyListener(keyListener);

        // The fader is created only if the header container is a ViewGroup; otherwise
        // headerVisibility stays null and setHeaderVisible only records the state.
        initHeaderVisibility(view.findViewById(R.id.headers_up_owner));

        return view;
    }

    private void initHeaderVisibility(View root) {
        if (root instanceof ViewGroup) {
            headerVisibility = new VisibilityFader((ViewGroup) root, root);
        }
    }

    private void selectPage(int tabNumber) {
        // Ignored until the pager exists and has tabs, so a header selection that arrives before
        // the tab list does nothing.
        if (viewPager == null || pagerAdapter == null || pagerAdapter.getCount() <= 0) {
            return;
        }
        // false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(tabNumber, false);
        // Calling getItem directly goes to the factory, whose cache returns the same instance the
        // pager shows.
        currentFragment = pagerAdapter.getItem(tabNumber);
        if (currentFragment instanceof KeyHandlerProvider) {
            keyHandler = ((KeyHandlerProvider) currentFragment).getKeyHandler();
            // A listener is attached only once, so pages that reuse their handler keep the first
            // StatusListenerImpl.
            if (keyHandler.getListener() == null) {
                keyHandler.setListener(new StatusListenerImpl());
            }
        }
    }


    private void bindHeaderCallbacks() {
        if (headerFragment != null) {
            headerFragment.setNavListChangedListener(categoriesListener);
            headerFragment.setNavigationListener(positionListener);
        }
    }

    /**
     * On BACK down, a focused header finishes the activity; otherwise BACK is forwarded to the
     * current page. Both pages scroll to the top and return true, after which isHeaderActive moves
     * focus to the header. Example: BACK inside the grid scrolls to the top and focuses the
     * header, and a second BACK, now inside the header, finishes the activity.
     */
    private final View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            Logger.debug(TAG, "onKey v " + v.getClass().getCanonicalName()
                    + " + keyCode " + keyCode + " + event " + event.toString());
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (headerFragment != null && headerFragment.hasFocusWithin()) {
                            // With no activity attached, the key is still consumed.
                            if (getActivity() == null) {
                                return true;
                            }
                            getActivity().finish();
                            return true;
                        } else if (keyHandler != null) {
                            // The && short-circuits: the header is asked for focus only when the
                            // page consumed the key.
                            return keyHandler.onKeyEvent(KeyEvent.KEYCODE_BACK)
                                    && isHeaderActive();
                        }
                        break;
                    default:
                        break;
                }
            }
            // Other keys, key-up events and unconsumed BACK fall through to normal dispatch.
            return false;
        }
    };


    private final UpOwnerHeaderFragment.OnNavListChangedListener categoriesListener =
            new UpOwnerHeaderFragment.OnNavListChangedListener() {
                @Override
                public void onNavListChanged(List<FragmentTab> navTabs) {
                    // The new list replaces the old one before the pager is built, so the adapter
                    // reads it from this field.
                    categories = navTabs;
                    setupViewPager();
                }
            };

    private final UpOwnerHeaderFragment.OnNavigationItemSelectedListener positionListener =
            new UpOwnerHeaderFragment.OnNavigationItemSelectedListener() {
                @Override
                public void onNavigationItemSelected(int position) {
                    selectPage(position);
                }
            };

    private void setupViewPager() {
        // Skipped when the view is gone or not yet created.
        if (getView() == null || contentStub == null) {
            return;
        }
        // Inflating swaps the stub for the layout that contains page_dock.
        contentStub.inflate();

        viewPager = (MultiHorizontalViewPager) getView().findViewById(R.id.page_dock);
        viewPager.setFocusable(false);
        // Keeps up to two pages on each side of the current one attached.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the header's highlighted item in step with pages reached through the pager
                // itself.
                if (headerFragment != null) {
                    headerFragment.selectNavigationItem(position);
                }
            }
        });

        // Uses the child fragment manager so page fragments are nested under this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        if (getView() == null) {
            return;
        }
        FrameLayout dock = (FrameLayout) getView().findViewById(R.id.spinner_dock);
        if (dock == null) {
            return;
        }
        // The spinner is built lazily here, because the one from onCreateView is null.
        if (spinner == null) {
            spinner = createSpinner();
        }
        // The parent check stops a second addView, which Android rejects for a view that already
        // has a parent.
        if (spinner.getParent() == null) {
            dock.addView(spinner);
        }
    }

    /**
     * Returns null without a view or spinner_dock. The id it sets is what hideProgress looks up to
     * remove the spinner.
     */
    private View createSpinner() {
        if (getView() == null) {
            return null;
        }
        FrameLayout dock = (FrameLayout) getView().findViewById(R.id.spinner_dock);
        if (dock == null) {
            return null;
        }
        // Inflated with no parent, so the layout params are set explicitly below.
        View spinner = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_spinner, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                .MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        spinner.setLayoutParams(lp);
        spinner.setId(R.id.id_progress);
        return spinner;
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (getView() == null) {
            return;
        }
        FrameLayout dock = (FrameLayout) getView().findViewById(R.id.spinner_dock);
        if (dock == null) {
            return;
        }
        // Removes by id but keeps the spinner field, so the next showProgress re-adds the same
        // view.
        dock.removeView(dock.findViewById(R.id.id_progress));
    }

    /**
     * The header presenter's handler gets a listener here, so the header can also drive this
     * host's progress, error and header views.
     */
    UpOwnerHeaderFragment createHeaderFragment() {
        UpOwnerHeaderFragment headerFragment = UpOwnerHeaderFragment.newInstance(upId);
        headerKeyHandler = headerFragment.getHeaderPresenter();
        if (headerKeyHandler.getListener() == null) {
            headerKeyHandler.setListener(new StatusListenerImpl());
        }
        return headerFragment;
    }

    /**
     * Not a pure query: it calls the header's requestInitialFocus and returns that call's result.
     */
    public boolean isHeaderActive() {
        return headerFragment != null && headerFragment.requestInitialFocus();
    }

}
