/*
 * Hosts the user section: a UserHeaderFragment in the headers_navi container and a pager of
 * content pages inflated from a stub. onCreateView creates or reuses the header child fragment and
 * registers two listeners on it. When the header publishes its rows, setupContent builds the pager
 * and an adapter that gets one page per row from PageFragmentCache. Header selections then move
 * the pager through selectPage, and pager page changes move the header selection back. rows,
 * adapter and contentPager only exist after the rows callback, so selectPage does nothing before
 * it. A key listener on the browse frame returns focus from the history list to the header on
 * Back.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;
import android.support.v17.leanback.widget.BrowseFrameLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.fragment.cache.PageFragmentCache;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.xl.leanback.app.BaseSupportFragment;
import com.evmeto.xl.leanback.app.PageRow;
import com.evmeto.xl.segmentcontrol.pager.MultiHorizontalViewPager;

import java.util.List;

public class UserMainFragment extends BaseSupportFragment {

    private static final String TAG = UserMainFragment.class.getSimpleName();

    private BrowseFrameLayout browseFrame;
    private MultiHorizontalViewPager contentPager;

    private UserHeaderFragment headerFragment;

    private ViewStub contentStub;

    private int position;

    /**
     * Set by the header's rows callback and shared with ContentPagerAdapter, whose count and pages
     * derive from it.
     */
    private List<PageRow> rows;
    private ContentPagerAdapter adapter;
    private PageFragmentCache rowFactory;

    /**
     * This callback is what triggers the creation of the content pager.
     */
    private final UserHeaderFragment.OnRowsLoadedListener rowsListener = new UserHeaderFragment.OnRowsLoadedListener() {

        @Override
        public void onRowsLoaded(List<PageRow> rows) {
            UserMainFragment.this.rows = rows;
            setupContent();
        }
    };

    private final UserHeaderFragment.OnPositionSelectedListener selectListener
            = new UserHeaderFragment.OnPositionSelectedListener() {
        @Override
        public void onPositionSelected(int position) {
            selectPage(position);
        }
    };

    /**
     * Taken from adapter.getItem, that is from the PageFragmentCache for the row, and not looked
     * up in the pager's fragment manager.
     */
    private Fragment currentFragment;

    View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean result = false;
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Only Back while the history list holds focus is handled. It moves focus to
                    // the header grid and resets the list to its first item, and consuming the key
                    // stops the default back handling. Every other key and page returns false.
                    if (currentFragment instanceof UserHistoryFragment &&
                            ((UserHistoryFragment) currentFragment).mHistoryTgrv.hasFocus()) {
                        headerFragment.naviGrid.requestFocus();
                        ((UserHistoryFragment) currentFragment).mHistoryTgrv.setSelection(0);
                        result = true;
                    }
                    break;
            }
            return result;
        }
    };

    public static UserMainFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);

        UserMainFragment fragment = new UserMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs right after the asynchronous commit, so on a fresh header the listeners are in place
     * before its view init fills the grid and fires onRowsLoaded.
     */
    private void registerListeners() {
        if (headerFragment != null) {
            headerFragment.setRowsListener(rowsListener);
            headerFragment.setPositionListener(selectListener);
        }
    }

    private void selectPage(int position) {
        // Before the rows callback has built the pager, header selections are ignored.
        if (contentPager == null || adapter == null)
            return;

        if (adapter.getCount() > 0) {
            // smoothScroll is false, so the page jumps straight to the one matching the header
            // row.
            contentPager.setCurrentItem(position, false);
            currentFragment = adapter.getItem(position);
        }
    }

    private void setupContent() {
        // If this fragment has no view yet, or the stub was never found, no content is built.
        if (getView() == null || contentStub == null)
            return;

        contentStub.inflate();

        contentPager = (MultiHorizontalViewPager) getView().findViewById(R.id.page_dock);
        // Keeps the pager itself from taking focus, so focus stays on the header grid or on views
        // inside the pages.
        contentPager.setFocusable(false);
        contentPager.setOffscreenPageLimit(0);
        contentPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // Keeps the header in step when the pager changes page. setSelectedPosition is a no-op
            // until the header grid is ready.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (headerFragment != null) {
                    headerFragment.setSelectedPosition(position);
                }
            }
        });
        adapter = new ContentPagerAdapter(getChildFragmentManager());
        contentPager.setAdapter(adapter);
        // Opens on the page given in this fragment's own "position" argument, the same value
        // passed to the header.
        contentPager.setCurrentItem(position);
    }

    UserHeaderFragment createHeaderFragment() {
        return UserHeaderFragment.newInstance(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        position = args.getInt("position");

        // Created here so it exists before the adapter's getItem can run.
        rowFactory = new PageFragmentCache();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // An existing header in headers_navi (for example one restored by the fragment manager) is
        // reused instead of replaced, so it is not added twice.
        if (getChildFragmentManager().findFragmentById(R.id.headers_navi) == null) {
            headerFragment = createHeaderFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.headers_navi, headerFragment).commit();
        } else {
            headerFragment = (UserHeaderFragment) getChildFragmentManager().findFragmentById(R.id.headers_navi);
        }

        registerListeners();
        View root = inflater.inflate(R.layout.fragment_user_main, container, false);
        contentStub = (ViewStub) root.findViewById(R.id.stub_content);
        browseFrame = (BrowseFrameLayout) root.findViewById(R.id.browse_frame);
        // Keys are seen at dispatch time on the browse frame, before the focused child handles
        // them.
        browseFrame.setOnDispatchKeyListener(keyListener);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(UserMainFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(UserMainFragment.class);
    }

    private final class ContentPagerAdapter extends FragmentPagerAdapter {

        ContentPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null when rows is empty. Otherwise the caller must pass a position below
            // getCount().
            return rowFactory != null && rows != null && rows.size() > 0 ? rowFactory.getFragment(rows.get(position)) : null;
        }

        @Override
        public int getCount() {
            // Zero until the header delivers its rows.
            return rows != null ? rows.size() : 0;
        }
    }
}
