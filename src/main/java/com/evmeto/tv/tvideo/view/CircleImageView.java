package com.evmeto.tv.tvideo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Round avatar image: a RoundedImageView drawn as an oval.
 */
public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
    }

    /** The border width in pixels, as its callers give it (RoundedImageView's int form takes a resource id). */
    @Override
    public void setBorderWidth(int width) {
        setBorderWidth((float) width);
    }
}
