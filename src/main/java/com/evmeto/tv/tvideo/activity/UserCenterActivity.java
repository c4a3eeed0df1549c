/*
 * Personal centre screen that hosts a UserMainFragment. The fragment's initial focus position
 * comes from the "focus_position" extra. The activity also reports resume and pause to
 * AnalyticsUtils.
 */
package com.evmeto.tv.tvideo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.fragment.UserMainFragment;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;

/**
 * 个人中心界面
 */
public class UserCenterActivity extends com.trello.rxlifecycle2.components.support.RxFragmentActivity {
    public static final String TAG = UserCenterActivity.class.getSimpleName();

    private int focusPosition;

    /**
     * Can be started from any Context. A non-activity context has no task to launch into, so
     * FLAG_ACTIVITY_NEW_TASK is added in that case.
     */
    public static void start(Context context, int focusPosition) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("focus_position", focusPosition);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);

        focusPosition = getIntent().getIntExtra("focus_position", 0);
        // Positions outside 0 to 2 fall back to 0, so an extra of 5 or -1 opens with position 0. A
        // missing extra also gives 0.
        if (focusPosition < 0 || focusPosition > 2) {
            focusPosition = 0;
        }

        //添加新的Fragment
        UserMainFragment fragment = UserMainFragment.newInstance(focusPosition);
        // The fragment is replaced on every onCreate, including after recreation, so the fragment
        // always receives the clamped position from the current intent.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.id_user_main, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsUtils.onPause(this);
    }
}
