/*
 * A static feedback page that shows a fixed layout, loads no data and has no presenter, and
 * reports page start and end to analytics on resume and pause. newInstance packs a category index,
 * name and id into its arguments, but this class never reads them back.
 */
package com.evmeto.tv.tvideo.fragment;

import android.os.Bundle;

import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;

public class UserFeedBackFragment extends BaseFragment {

    public static final String TAG = UserFeedBackFragment.class.getSimpleName();

    public static UserFeedBackFragment newInstance(int cateIndex, String cateName, String cateId) {

        Bundle args = new Bundle();
        args.putInt("cateIndex", cateIndex);
        args.putString("cateName", cateName);
        args.putString("cateId", cateId);

        UserFeedBackFragment fragment = new UserFeedBackFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onPrepareData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_feed_back;
    }

    @Override
    public Object createPresenter() {
        // No presenter: the page has no data to load.
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(UserFeedBackFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(UserFeedBackFragment.class);
    }
}
