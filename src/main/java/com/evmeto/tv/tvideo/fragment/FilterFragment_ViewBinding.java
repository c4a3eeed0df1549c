/*
 * Connects FilterFragment's @BindView fields to views found by id under a given root and clears
 * them again. The constructor looks up and casts every view at once, so a layout that lacks one of
 * these ids or uses another view type fails at binding time. unbind nulls every field and can run
 * only once per binding.
 */
package com.evmeto.tv.tvideo.fragment;

import android.support.v17.leanback.widget.BrowseFrameLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.view.TvGridRecyclerView;

public class FilterFragment_ViewBinding<T extends FilterFragment> implements Unbinder {
    protected T target;

    /**
     * Each description string names the field in the error raised when its view is absent or of
     * the wrong type.
     */
    public FilterFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.filter_frame = Utils.findRequiredViewAsType(source, R.id.filter_frame, "field 'filter_frame'", BrowseFrameLayout.class);
        target.filter_layout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filter_layout'", LinearLayout.class);
        target.selected_tab = Utils.findRequiredViewAsType(source, R.id.selected_tab, "field 'selected_tab'", LinearLayout.class);
        target.selected_cate1 = Utils.findRequiredViewAsType(source, R.id.selected_cate1, "field 'selected_cate1'", TextView.class);
        target.selected_cate2 = Utils.findRequiredViewAsType(source, R.id.selected_cate2, "field 'selected_cate2'", TextView.class);
        target.selected_cate3 = Utils.findRequiredViewAsType(source, R.id.selected_cate3, "field 'selected_cate3'", TextView.class);
        target.first_level_layout = Utils.findRequiredViewAsType(source, R.id.first_level_layout, "field 'first_level_layout'", RelativeLayout.class);
        target.first_level_category = Utils.findRequiredViewAsType(source, R.id.first_level_category, "field 'first_level_category'", RecyclerView.class);
        target.second_level_layout = Utils.findRequiredViewAsType(source, R.id.second_level_layout, "field 'second_level_layout'", RelativeLayout.class);
        target.second_level_category = Utils.findRequiredViewAsType(source, R.id.second_level_category, "field 'second_level_category'", RecyclerView.class);
        target.third_level_category = Utils.findRequiredViewAsType(source, R.id.third_level_category, "field 'third_level_category'", LinearLayout.class);
        target.filter_new = Utils.findRequiredViewAsType(source, R.id.filter_new, "field 'filter_new'", TextView.class);
        target.filter_hot = Utils.findRequiredViewAsType(source, R.id.filter_hot, "field 'filter_hot'", TextView.class);
        target.filter_grid = Utils.findRequiredViewAsType(source, R.id.filter_grid, "field 'filter_grid'", TvGridRecyclerView.class);
        target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", LinearLayout.class);
        target.error_text = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'error_text'", TextView.class);
        target.up_owner_loading = Utils.findRequiredViewAsType(source, R.id.up_owner_loading, "field 'up_owner_loading'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call ends here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the fragment's references to the views.
        target.filter_frame = null;
        target.filter_layout = null;
        target.selected_tab = null;
        target.selected_cate1 = null;
        target.selected_cate2 = null;
        target.selected_cate3 = null;
        target.first_level_layout = null;
        target.first_level_category = null;
        target.second_level_layout = null;
        target.second_level_category = null;
        target.third_level_category = null;
        target.filter_new = null;
        target.filter_hot = null;
        target.filter_grid = null;
        target.error_layout = null;
        target.error_text = null;
        target.up_owner_loading = null;

        // Clearing target is what makes unbind one-shot.
        this.target = null;
    }
}
