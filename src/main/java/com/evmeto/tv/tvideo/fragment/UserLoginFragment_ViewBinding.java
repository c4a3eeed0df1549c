/*
 * Wires the seven view fields of UserLoginFragment to views in the inflated layout, in the form
 * Butter Knife's generated binders take. The constructor looks up each view by id and fails if a
 * required one is absent or of another type. unbind nulls those fields and then the target.
 */
package com.evmeto.tv.tvideo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.view.CircleImageView;

public class UserLoginFragment_ViewBinding<T extends UserLoginFragment>  implements Unbinder {
    protected T target;
    public UserLoginFragment_ViewBinding(T target, View source) {
        this.target = target;
        // The description string names the field in the error raised for a missing or mistyped
        // view.
        target.mQrImage = Utils.findRequiredViewAsType(source, R.id.id_bqriv, "field 'mQrImage'", ImageView.class);
        target.mBeforeLoginLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout_user_before_login, "field 'mBeforeLoginLayout'", LinearLayout.class);
        target.mAfterLoginLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout_user_after_login, "field 'mAfterLoginLayout'", LinearLayout.class);
        target.mCircleIv = Utils.findRequiredViewAsType(source, R.id.circleIv, "field 'mCircleIv'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvName'", TextView.class);
        target.mUserLevel  = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'mUserLevel'", ImageView.class);
        target.mBtnLoginOut= Utils.findRequiredViewAsType(source, R.id.btn_user_login_out, "field 'mBtnLoginOut'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mQrImage = null;
        target.mBeforeLoginLayout = null;
        target.mAfterLoginLayout = null;
        target.mCircleIv = null;
        target.mTvName = null;
        target.mUserLevel = null;
        target.mBtnLoginOut = null;

        // Clearing target is what lets the check above detect a repeated unbind.
        this.target = null;
    }
}
