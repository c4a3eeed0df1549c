package com.evmeto.tv.tvideo.attrs;

import com.evmeto.tv.tvideo.R;

/**
 * Styleable attribute arrays read with obtainStyledAttributes, declared in res/values/attrs.xml.
 */
public class LeanbackThemeAttrs {

    /**
     * Browse row theme attributes; index 5 is browseRowsFadingEdgeLength.
     */
    public static final int[] LeanbackTheme = R.styleable.BrowseRows;

    /**
     * Tips view: 0 background color, 1 show count, 2 duration, 3 border color, 4 border width.
     */
    public static final int[] Notification = R.styleable.Notification;

    /**
     * NonPreserveGridView: 0 item spacing.
     */
    public static final int[] NonPreserveGridView = R.styleable.NonPreserveGridView;
}
