/*
 * Inflates a fixed, non-interactive layout into a frame and draws the text in its name view
 * anti-aliased. The view is made unfocusable so D-pad navigation passes over it.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;

public class AllLoadedView extends FrameLayout {
    public AllLoadedView(Context context) {
        this(context, null);
    }
    
    public AllLoadedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public AllLoadedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_all_loaded, this);
        TextView textView = (TextView) findViewById(R.id.name);
        // The layout may lack the name view, so the paint is only touched when that view is found.
        if (textView != null) {
            textView.getPaint().setAntiAlias(true);
        }
        setFocusable(false);
    }
}
