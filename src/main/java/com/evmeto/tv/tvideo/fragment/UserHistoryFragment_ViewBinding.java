/*
 * Binds the four annotated views of UserHistoryFragment to its fields through required,
 * type-checked lookups in the source view, and clears them again in unbind. After unbind the
 * target is null, so a second unbind throws IllegalStateException.
 */
package com.evmeto.tv.tvideo.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.view.TvGridRecyclerView;

public class UserHistoryFragment_ViewBinding<T extends UserHistoryFragment> implements Unbinder {
    protected T target;

    public UserHistoryFragment_ViewBinding(T target, View source) {
        this.target = target;
        // A missing id or a view of another type throws, with the field name in the message.
        target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.id_tv_history, "field 'mTvHistory'", TextView.class);
        target.mRlNoHistory = Utils.findRequiredViewAsType(source, R.id.id_rl_no_history, "field 'mRlNoHistory'", RelativeLayout.class);
        target.mHistoryTgrv = Utils.findRequiredViewAsType(source, R.id.id_history_tgrv, "field 'mHistoryTgrv'",TvGridRecyclerView.class);
        target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mLoadingProgress'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvHistory = null;
        target.mRlNoHistory = null;
        target.mHistoryTgrv = null;
        target.mLoadingProgress = null;
        target = null;
    }
}
