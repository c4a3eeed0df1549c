/*
 * Stacks optional headers above a leanback HorizontalGridView in a full-width vertical row.
 * Callers fill the grid they get from getGridView and insert headers with addHeaderView.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evmeto.tv.tvideo.R;

public class CategoryRowView extends LinearLayout {
    private HorizontalGridView gridView;
    
    public CategoryRowView(Context context) {
        this(context, null);
    }
    
    public CategoryRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public CategoryRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_row_category, this);
        gridView = (HorizontalGridView) findViewById(R.id.row_content);
        gridView.setHasFixedSize(false);
        gridView.setFocusable(true);
        
        setOrientation(VERTICAL);
        // Full width, or the row would take the width of its header and squeeze the grid into it.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The grid's items get focus first; the row takes focus only if none of them can.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }
    
    /**
     * The header is inserted at index 0, so it sits above the grid. It is made unfocusable so
     * D-pad focus moves between grids instead of stopping on headers.
     */
    public void addHeaderView(View view) {
        view.setFocusable(false);
        addView(view, 0);
    }
    
    public HorizontalGridView getGridView() {
        return gridView;
    }
}
