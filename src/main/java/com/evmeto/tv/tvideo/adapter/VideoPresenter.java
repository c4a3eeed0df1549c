/*
 * Leanback Presenter that creates VideoItemView cards and binds VideoBean data to them. A card
 * click records a follow-page click event with DotManager, then opens VodPlayerActivity for the
 * video's hash id. Items that are not VideoBean return before any binding.
 */
package com.evmeto.tv.tvideo.adapter;

import android.content.Context;
import android.support.v17.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.bean.VideoBean;
import com.evmeto.tv.tvideo.dot.DotManager;
import com.evmeto.tv.tvideo.utils.ImageLoader;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.evmeto.tv.tvideo.widget.VideoItemView;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoPresenter extends Presenter {

    private Context context;

    public VideoPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        if (!(viewHolder instanceof Presenter.ViewHolder && item instanceof VideoBean)) {
            return;
        }
        final VideoBean video = (VideoBean) item;
        final VideoCardViewHolder cardViewHolder = (VideoCardViewHolder) viewHolder;
        // The border is hidden on each bind, so a reused card starts without it.
        cardViewHolder.borderView.setVisibility(View.GONE);
        cardViewHolder.upText.setText(video.getNickname());
        cardViewHolder.viewCountText.setText(NumberUtils.formatCountString(video.getViewNum()));
        cardViewHolder.cateText.setText(video.getCate2Name());
        cardViewHolder.titleText.setText(video.getVideoTitle());
        ImageLoader.loadImage(context, video.getVideoCover(), R.drawable.icon_default_video, cardViewHolder.cover);
        // The bean is captured per bind, so a reused card reports the video most recently bound to
        // it. On click, null or empty ids become empty strings, so fid1, fid2 and vid are always
        // present in the event extension before the player starts.
        cardViewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关注页视频点击打点
                String fid1 = TextUtils.isEmpty(video.getCid1()) ? "" : video.getCid1();
                String fid2 = TextUtils.isEmpty(video.getCid2()) ? "" : video.getCid2();
                String vid = TextUtils.isEmpty(video.getPointId()) ? "" : video.getPointId();
                String dotExt = DotManager.toJsonPairs("fid1", fid1, "fid2", fid2, "vid", vid);
                DotManager.getInstance().recordDotExt("click_follow_video|page_follow", dotExt);

                VodPlayerActivity.Companion.start(context, video.getHashId());
            }
        });
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Each card is a new VideoItemView built from the parent's context.
        VideoItemView cardView = new VideoItemView(parent.getContext());
        VideoCardViewHolder cardViewHolder = new VideoCardViewHolder(cardView);

        return cardViewHolder;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    /**
     * Caches the card's child views, and makes the card focusable so D-pad navigation can land on
     * it.
     */
    class VideoCardViewHolder extends Presenter.ViewHolder {
        TextView upText;
        TextView viewCountText;
        TextView cateText;
        TextView titleText;
        RoundedImageView cover;
        View borderView;
        RelativeLayout titleFrame;

        public VideoCardViewHolder(View view) {
            super(view);
            view.setFocusable(true);
            upText = (TextView) view.findViewById(R.id.up);
            viewCountText = (TextView) view.findViewById(R.id.count);
            cover = (RoundedImageView) view.findViewById(R.id.cover);
            cateText = (TextView) view.findViewById(R.id.cate);
            titleText = (TextView) view.findViewById(R.id.title);
            borderView = view.findViewById(R.id.border);
            titleFrame = (RelativeLayout) view.findViewById(R.id.title_frame);
        }

    }
}
