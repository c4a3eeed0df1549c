/*
 * Binds the fragment's fifteen annotated view fields to views in an inflated layout and clears
 * them again later. The constructor looks up each id in the given root view, checks the view's
 * type and assigns it to the target. unbind sets every field to null and drops the target, so a
 * second unbind throws.
 */
package com.evmeto.tv.tvideo.fragment;

import android.support.v17.leanback.widget.BrowseFrameLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.view.TvGridRecyclerView;
import com.evmeto.xl.leanback.widget.NonEffectHorizontalGridView;

/**
 * Holds the bound fragment between construction and unbind; it is null afterwards.
 */
public class VideoFilterFragment_ViewBinding<T extends VideoFilterFragment> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType throws when an id is missing or its view has another class, so a
     * layout lacking any of these views fails here rather than at first use.
     */
    public VideoFilterFragment_ViewBinding(T t, View view) {
        this.target = t;
        t.filter_frame = Utils.findRequiredViewAsType(view, R.id.filter_frame, "field 'filter_frame'", BrowseFrameLayout.class);
        t.filter_layout = Utils.findRequiredViewAsType(view, R.id.filter_layout, "field 'filter_layout'", LinearLayout.class);
        t.selected_tab = Utils.findRequiredViewAsType(view, R.id.selected_tab, "field 'selected_tab'", LinearLayout.class);
        t.selected_cate1 = Utils.findRequiredViewAsType(view, R.id.selected_cate1, "field 'selected_cate1'", TextView.class);
        t.selected_cate2 = Utils.findRequiredViewAsType(view, R.id.selected_cate2, "field 'selected_cate2'", TextView.class);
        t.selected_cate3 = Utils.findRequiredViewAsType(view, R.id.selected_cate3, "field 'selected_cate3'", TextView.class);
        t.test_first_level_category = Utils.findRequiredViewAsType(view, R.id.test_first_level_category, "field 'test_first_level_category'", NonEffectHorizontalGridView.class);
        t.test_second_level_category = Utils.findRequiredViewAsType(view, R.id.test_second_level_category, "field 'test_second_level_category'", NonEffectHorizontalGridView.class);
        t.third_level_category = Utils.findRequiredViewAsType(view, R.id.third_level_category, "field 'third_level_category'", LinearLayout.class);
        t.filter_new = Utils.findRequiredViewAsType(view, R.id.filter_new, "field 'filter_new'", TextView.class);
        t.filter_hot = Utils.findRequiredViewAsType(view, R.id.filter_hot, "field 'filter_hot'", TextView.class);
        t.filter_grid = Utils.findRequiredViewAsType(view, R.id.filter_grid, "field 'filter_grid'", TvGridRecyclerView.class);
        t.error_layout = Utils.findRequiredViewAsType(view, R.id.error_layout, "field 'error_layout'", LinearLayout.class);
        t.error_text = Utils.findRequiredViewAsType(view, R.id.error_text, "field 'error_text'", TextView.class);
        t.up_owner_loading = Utils.findRequiredViewAsType(view, R.id.up_owner_loading, "field 'up_owner_loading'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks a finished unbind, which makes a repeated call an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the views, so the fragment does not keep its old view tree
        // after unbinding.
        target.filter_frame = null;
        target.filter_layout = null;
        target.selected_tab = null;
        target.selected_cate1 = null;
        target.selected_cate2 = null;
        target.selected_cate3 = null;
        target.test_first_level_category = null;
        target.test_second_level_category = null;
        target.third_level_category = null;
        target.filter_new = null;
        target.filter_hot = null;
        target.filter_grid = null;
        target.error_layout = null;
        target.error_text = null;
        target.up_owner_loading = null;

        this.target = null;
    }
}
