/*
 * Loads an image URL into an ImageView through Glide. The image is decoded as an RGB_565 bitmap,
 * one drawable resource serves as both placeholder and error image, and the transformed result is
 * cached on disk.
 */
package com.evmeto.tv.tvideo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Description:  for loading pics
 */
public class ImageLoader {
    /**
     * Glide图片加载至 控件
     *
     */
    public static void loadImage(Context context, String url, int id, ImageView imageView) {

        // A null context or an empty URL skips the request, so the view keeps whatever it already
        // shows.
        if (context != null && !TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(id)
                    .error(id)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(imageView);
        }
    }
}
