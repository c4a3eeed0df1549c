/*
 * Fills VideoItemView cards from VideoBean items. It picks a cover and a scale mode, loads the
 * cover with Glide, puts a placeholder string in any empty uploader, category or title field, and
 * shows a formatted view count. Unbinding clears the cover; AuthorShowPresenters also uses
 * VideoCardViewHolder for its replay cards.
 */
package com.evmeto.tv.tvideo.presenter;

import android.support.v17.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.VideoBean;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.evmeto.tv.tvideo.widget.VideoItemView;

public class VideoPresenters {

    public static class VideoCardPresenter extends Presenter {

        static class VideoCardViewHolder extends Presenter.ViewHolder {
            public VideoCardViewHolder(View view) {
                super(view);
            }
        }

        @Override
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            VideoItemView view = new VideoItemView(viewGroup.getContext());
            return new VideoCardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            if (item instanceof VideoBean) {
                VideoBean videoBean = (VideoBean) item;
                if (viewHolder instanceof VideoCardViewHolder){
                    if (viewHolder.view instanceof VideoItemView){
                        VideoItemView videoItemView = (VideoItemView) viewHolder.view;
                        // An empty horizontal cover means the vertical cover is loaded, centered
                        // inside; otherwise the horizontal cover fills the view with FIT_XY. The
                        // scale type is set on every bind because views are recycled.
                        String videoInfoCover = "";
                        if (TextUtils.isEmpty(videoBean.getVideoCover())){
                            videoInfoCover = videoBean.getVideoVerticalCover();
                            videoItemView.setCoverCenterInside();
                        }else{
                            videoInfoCover = videoBean.getVideoCover();
                            videoItemView.getCover().setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // Loads with the application context, so the request follows the app's
                        // lifecycle and not the screen's; it decodes to RGB_565, shows the default
                        // card image while loading and on error, and fades the image in.
                        Glide.with(AppGlobals.application)
                                .load(videoInfoCover)
                                .asBitmap()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(R.drawable.image_player_card_def)
                                .error(R.drawable.image_player_card_def)
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .animate(R.anim.anim_fade_in)
                                .into(videoItemView.getCover());

                        // An empty nickname, category or title each shows the field_empty_msg
                        // string in its place.
                        videoItemView.setUp(!TextUtils.isEmpty(videoBean.getNickname())?
                                videoBean.getNickname():
                                videoItemView.getContext().getString(R.string.field_empty_msg));
                        videoItemView.setCate(!TextUtils.isEmpty(videoBean.getCate2Name())?
                                videoBean.getCate2Name():
                                videoItemView.getContext().getString(R.string.field_empty_msg));
                        videoItemView.setTitle(!TextUtils.isEmpty(videoBean.getVideoTitle())?
                                videoBean.getVideoTitle():
                                videoItemView.getContext().getString(R.string.field_empty_msg));
                        // Both a non-numeric count and an exception thrown while formatting a
                        // numeric one show "0".
                        if (NumberUtils.isNumeric(videoBean.getViewNum())){
                            try {
                                videoItemView.setCount(NumberUtils.formatCountString(videoBean.getViewNum()));
                            } catch (Exception e) {
                                videoItemView.setCount(String.valueOf(0));
                            }
                        }else{
                            videoItemView.setCount(String.valueOf(0));
                        }
                    }
                }
            }
        }

        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
            // Clears the cover on unbind so a recycled card does not show the last video's image.
            if (viewHolder instanceof VideoCardViewHolder){
                VideoCardViewHolder videoCardViewHolder = (VideoCardViewHolder) viewHolder;
                if (videoCardViewHolder.view instanceof VideoItemView){
                    ((VideoItemView) videoCardViewHolder.view).setCover(null);
                }
            }
        }
    }
}
