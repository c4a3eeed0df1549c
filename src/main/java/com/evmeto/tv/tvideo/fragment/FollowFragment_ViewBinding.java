/*
 * Butter Knife binding for FollowFragment: the constructor looks up each of the thirteen annotated
 * views in the given root view and assigns it to the matching field, and unbind sets those fields
 * back to null. The fragment's view fields hold views only between these two calls.
 */
package com.evmeto.tv.tvideo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.widget.BrowseRelativeLayout;
import com.evmeto.xl.leanback.widget.EffectVerticalGridView;
import com.evmeto.xl.leanback.widget.NonEffectHorizontalGridView;

public class FollowFragment_ViewBinding<T extends FollowFragment> implements Unbinder {
  protected T target;

  public FollowFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing from
    // source or the view has another type, so a layout mismatch fails at bind time.
    target.noLoginRl = Utils.findRequiredViewAsType(source, R.id.fragment_follow_no_login, "field 'noLoginRl'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.fragment_follow_root, "field 'root'", BrowseRelativeLayout.class);
    target.loginNoFollowRl = Utils.findRequiredViewAsType(source, R.id.fragment_follow_login_no_follow, "field 'loginNoFollowRl'", RelativeLayout.class);
    target.followRl = Utils.findRequiredViewAsType(source, R.id.fragment_follow, "field 'followRl'", RelativeLayout.class);
    target.followListRl = Utils.findRequiredViewAsType(source, R.id.rl_follow_list, "field 'followListRl'", BrowseRelativeLayout.class);
    target.followListRv = Utils.findRequiredViewAsType(source, R.id.rv_follow_list, "field 'followListRv'", NonEffectHorizontalGridView.class);
    target.videoTv = Utils.findRequiredViewAsType(source, R.id.tv_today_update_video, "field 'videoTv'", TextView.class);
    target.liveReviewTv = Utils.findRequiredViewAsType(source, R.id.tv_today_update_live_review, "field 'liveReviewTv'", TextView.class);
    target.videoUpdateRl = Utils.findRequiredViewAsType(source, R.id.rl_video_update, "field 'videoUpdateRl'", BrowseRelativeLayout.class);
    target.videoUpdateRv = Utils.findRequiredViewAsType(source, R.id.rv_video_update, "field 'videoUpdateRv'", EffectVerticalGridView.class);
    target.videoTabRl = Utils.findRequiredViewAsType(source, R.id.ll_video_tab, "field 'videoTabRl'", LinearLayout.class);
    target.loginInTv = Utils.findRequiredViewAsType(source, R.id.tv_login_in, "field 'loginInTv'", TextView.class);
    target.noVideoRl = Utils.findRequiredViewAsType(source, R.id.rl_no_video, "field 'noVideoRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the view hierarchy after unbind.
    target.noLoginRl = null;
    target.root = null;
    target.loginNoFollowRl = null;
    target.followRl = null;
    target.followListRl = null;
    target.followListRv = null;
    target.videoTv = null;
    target.liveReviewTv = null;
    target.videoUpdateRl = null;
    target.videoUpdateRv = null;
    target.videoTabRl = null;
    target.loginInTv = null;
    target.noVideoRl = null;

    this.target = null;
  }
}
