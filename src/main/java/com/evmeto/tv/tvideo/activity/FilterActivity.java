/*
 * Hosts a VideoFilterFragment for the category bean passed in the "cate2bean" extra, and reports
 * pause and resume to AnalyticsUtils. The fragment is added only on a fresh start. After
 * recreation, the fragment manager's restored copy stays in place.
 */
package com.evmeto.tv.tvideo.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.VideoCate2Bean;
import com.evmeto.tv.tvideo.fragment.VideoFilterFragment;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;

public class FilterActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_owner);
        // Without the extra, no fragment is created and the container stays empty.
        if (getIntent().hasExtra("cate2bean")) {
            VideoCate2Bean cate2Bean = (VideoCate2Bean) getIntent().getSerializableExtra("cate2bean");
            if (savedInstanceState == null) {
                VideoFilterFragment fragment = VideoFilterFragment.newInstance(cate2Bean);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.onResume(this);
    }
}
