/*
 * Stacks header views above a NonPreserveGridView inflated from a row layout, in a vertical
 * LinearLayout. addTopView inserts at index 0 and makes the view unfocusable, so focus goes to the
 * grid. FOCUS_AFTER_DESCENDANTS lets the grid's items take focus before the row itself.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evmeto.tv.tvideo.R;

/**
 * 视频列表View， 带标题头
 */

public class VideoRowView extends LinearLayout {
    private NonPreserveGridView gridView;

    public VideoRowView(Context context) {
        this(context, null);
    }

    public VideoRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_main_row_video_list, this);
        gridView = (NonPreserveGridView) findViewById(R.id.row_content);
        gridView.setHasFixedSize(false);
        gridView.setFocusable(true);
        setOrientation(LinearLayout.VERTICAL);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    public void addTopView(View v) {
        v.setFocusable(false);
        // Index 0 places each new view above everything, so the last call ends up topmost; for
        // example, adding A and then B gives B, A, grid.
        addView(v, 0);
    }

    public NonPreserveGridView getGridView() {
        return gridView;
    }

}
