/*
 * FrameLayout that inflates a pager item layout holding a RoundedImageView cover and exposes it
 * through getCover and setCover. The item itself is not focusable.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.evmeto.tv.tvideo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HoverPagerItemView extends FrameLayout {


    private Resources resources;
    private RoundedImageView coverView;

    public HoverPagerItemView(Context context) {
        this(context, null);
    }

    public HoverPagerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoverPagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resources = context.getResources();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_main_hover_pager_item, this);

        // coverView is null if the layout lacks R.id.cover; setCover then does nothing, but
        // getCover returns null.
        coverView = (RoundedImageView) findViewById(R.id.cover);

        // Kept out of focus, so this view never becomes the focused item itself.
        this.setFocusable(false);
    }

    public RoundedImageView getCover() {
        return coverView;
    }

    public void setCover(Drawable drawable) {
        if (coverView != null)
            coverView.setImageDrawable(drawable);
    }


}
