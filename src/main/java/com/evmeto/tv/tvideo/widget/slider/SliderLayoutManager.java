/*
 * Vertical, non-reversed LinearLayoutManager that holds a reference to the SliderChild array it is
 * given. Its layout and measure overrides pass straight through to LinearLayoutManager.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class SliderLayoutManager extends LinearLayoutManager {

    private SliderChild[] items;
    private int direction = 0;

    public SliderLayoutManager(Context context, SliderChild[] items) {
        super(context, LinearLayoutManager.VERTICAL, false);
        this.items = items;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

}
