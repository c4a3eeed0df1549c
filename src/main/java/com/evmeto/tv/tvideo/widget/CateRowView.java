/*
 * Wraps a NonPreserveGridView, inflated from the row layout, in a vertical LinearLayout and
 * exposes it through getGridView.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evmeto.tv.tvideo.R;

public class CateRowView extends LinearLayout {
    private NonPreserveGridView gridView;
    
    public CateRowView(Context context) {
        this(context, null);
    }
    
    public CateRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public CateRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_main_row_cate_list, this);
        gridView = (NonPreserveGridView) findViewById(R.id.row_content);
        // Both calls undo settings from NonPreserveGridView's constructor, which made the grid
        // fixed-size and unfocusable. Here the grid may resize with its content and can take
        // focus.
        gridView.setHasFixedSize(false);
        gridView.setFocusable(true);
        
        setOrientation(VERTICAL);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }
    
    public NonPreserveGridView getGridView() {
        return gridView;
    }
}
