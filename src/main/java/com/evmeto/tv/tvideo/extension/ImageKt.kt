/*
 * Loads an image URL into an ImageView with Glide as an RGB_565 bitmap, caching the transformed
 * result on disk and using one drawable id as both placeholder and error image.
 */
package com.evmeto.tv.tvideo.extension

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun ImageView.loadImage(url: String?, size: Int) {
    // A null or empty URL, or a view whose context has no application context, leaves the view
    // unchanged; Glide is bound to the application context rather than to the view.
    if (!TextUtils.isEmpty(url) && context?.applicationContext != null) {
        //根据Uri显示图片
        Glide.with(context.applicationContext)
                .load(url)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(size)
                .error(size)
                .into(this)
    }
}
