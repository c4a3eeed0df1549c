/*
 * Leanback presenter that shows VodDetailBean items as VideoItemView cards. onCreateViewHolder
 * builds one card per holder. onBindViewHolder loads the cover through Glide and fills the
 * uploader, category, title and view count from the bean. onUnbindViewHolder passes null to
 * setCover so that a recycled card is not bound with the previous image. Items of any other type
 * leave the card untouched.
 */
package com.evmeto.tv.tvideo.presenter2;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.VodDetailBean;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.evmeto.tv.tvideo.widget.VideoItemView;

public class VodDetailPresenter extends Presenter {

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        VideoItemView view = new VideoItemView(parent.getContext());
        return new VodDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object object) {
        // A non-bean item returns before any field is set, so the card keeps whatever it showed
        // before.
        if (!(object instanceof VodDetailBean)) return;

        VodDetailBean bean = (VodDetailBean) object;
        if (viewHolder instanceof VodDetailViewHolder) {

            if (viewHolder.view instanceof VideoItemView) {
                VideoItemView view = (VideoItemView) viewHolder.view;
                String url = bean.getVideoCover();
                // RGB_565 decoding uses half the bitmap memory of ARGB_8888. The same default card
                // image covers both loading and failure, and RESULT caches the final decoded image
                // on disk.
                Glide.with(view.getContext())
                        .load(url)
                        .asBitmap()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.image_player_card_def)
                        .error(R.drawable.image_player_card_def)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(view.getCover());

                view.setUp(bean.getNickName());
                view.setCate(bean.getCate2Name());
                view.setTitle(bean.getVideoTitle());

                // A non-numeric view count is shown as "0"; a numeric one goes through the count
                // formatter.
                if (NumberUtils.isNumeric(bean.getViewNum())) {
                    view.setCount(NumberUtils.formatCountString(bean.getViewNum()));
                } else {
                    view.setCount("0");
                }
            }
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        if (viewHolder instanceof VodDetailViewHolder) {
            VodDetailViewHolder holder = (VodDetailViewHolder) viewHolder;
            // Clears the cover by passing null to setCover, so a reused card starts without the
            // previous image.
            if (holder.view instanceof VideoItemView) {
                ((VideoItemView) holder.view).setCover(null);
            }
        }
    }

    /**
     * Plain holder type; bind and unbind check for it before touching the card.
     */
    public static class VodDetailViewHolder extends Presenter.ViewHolder {
        public VodDetailViewHolder(View view) {
            super(view);
        }
    }

}
