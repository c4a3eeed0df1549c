/*
 * Inflates a header layout into this LinearLayout and keeps its title TextView, which setTitle
 * fills; the header never takes focus, so D-pad navigation passes over it.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;

/**
 * 主播页面录屏部分的头布局
 */

public class UpownerReplayItemHeader extends LinearLayout {
    private TextView headerTitle;

    public UpownerReplayItemHeader(Context context) {
        this(context, null);
    }

    public UpownerReplayItemHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpownerReplayItemHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.view_upowner_replay_item_header, this);
        headerTitle = (TextView) findViewById(R.id.upowner_replay_item_header_title);
        setFocusable(false);
    }

    /**
     * The null check covers a layout that lacks the title id, where findViewById returned null; in
     * that case the title is silently dropped.
     */
    public void setTitle(String title) {
        if (headerTitle != null) {
            headerTitle.setText(title);
        }
    }
}
