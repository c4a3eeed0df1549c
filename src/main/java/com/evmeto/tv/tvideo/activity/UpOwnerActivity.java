/*
 * Shows the uploader page for the id in the "up_id" extra by hosting an UpOwnerFragment, and
 * reports pause and resume to AnalyticsUtils. Both static starters build the same intent; one of
 * them launches for a result under the caller's request code.
 */
package com.evmeto.tv.tvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.fragment.UpOwnerFragment;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;

public class UpOwnerActivity extends FragmentActivity {

    private String upOwnerId;

    public static void start(Activity activity, String upOwnerId) {
        Intent intent = new Intent(activity, UpOwnerActivity.class);
        intent.putExtra("up_id", upOwnerId);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity, String upOwnerId, int requestCode) {
        Intent intent = new Intent(activity, UpOwnerActivity.class);
        intent.putExtra("up_id", upOwnerId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_owner);
        // A missing extra yields null, which is passed to the fragment unchanged.
        upOwnerId = getIntent().getStringExtra("up_id");
        // The fragment is added only on a first start. After recreation the restored fragment is
        // kept, so no duplicate is stacked in the container.
        if (savedInstanceState == null) {
            UpOwnerFragment fragment = UpOwnerFragment.newInstance(upOwnerId);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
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
