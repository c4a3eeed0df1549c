/*
 * Binds a list of video entries to focusable cards in a RecyclerView, each showing cover,
 * uploader, view count, second-level category and title. Each card gets three listeners. A focus
 * listener highlights the title strip, reports the focused position, and animates scale and
 * border. A key listener forwards every key to an optional OnVideoKeyListener without consuming
 * it. A click listener hands back the bound entry. The list is held by reference: addVideos
 * inserts into it in place and notifies only the new range, while setVideos swaps it and rebinds
 * everything.
 */
package com.evmeto.tv.tvideo.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.model.VideoModel;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {
    public static final String TAG = VideoListAdapter.class.getSimpleName();
    private Context context;
    /**
     * The caller's list, stored without copying; addVideos modifies it in place, so it must be a
     * mutable List.
     */
    private List<VideoModel.DataBean> videos;
    private OnVideoClickListener clickListener;
    private OnVideoKeyListener keyListener;

    public VideoListAdapter(List<VideoModel.DataBean> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    public int getVideoCount() {
        return videos.size();
    }

    /**
     * Inserts list at position, shifting existing entries right, and announces only that range, so
     * only the new rows are bound. position must be between 0 and the current size, or addAll
     * throws. Example: with 20 videos, addVideos(20, 10 items) appends rows 20 to 29 and calls
     * notifyItemRangeInserted(20, 10).
     */
    public void addVideos(int position, List<VideoModel.DataBean> list) {
        int length = list.size();
        // An empty batch returns before any change, so no zero-length insert is announced.
        if (length == 0) {
            return;
        } else {
            this.videos.addAll(position, list);
            notifyItemRangeInserted(position, length);
        }
    }


    public interface OnVideoClickListener {
        void onItemClick(VideoModel.DataBean bean);

        void onItemFocus(View view, int position);

    }

    public interface OnVideoKeyListener {
        void onVideoKey(View view, int keyCode, KeyEvent keyEvent);

    }


    /**
     * Looks up the card's child views once per inflated item, so binding avoids repeated
     * findViewById calls.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView cover;
        TextView up;
        TextView count;
        TextView title;
        TextView cate;
        View border;
        View titleFrame;

        public VideoViewHolder(View itemView) {
            super(itemView);
            cover = (RoundedImageView) itemView.findViewById(R.id.cover);
            up = (TextView) itemView.findViewById(R.id.up);
            count = (TextView) itemView.findViewById(R.id.count);
            cate = (TextView) itemView.findViewById(R.id.cate);
            titleFrame = itemView.findViewById(R.id.title_frame);
            title = (TextView) itemView.findViewById(R.id.title);
            border = itemView.findViewById(R.id.border);
            // The border starts hidden and becomes visible only when the focus grow animation
            // starts.
            border.setVisibility(View.GONE);
            cover.setScaleType(ImageView.ScaleType.FIT_XY);

        }
    }


    public VideoViewHolder createVideoHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_view,
                        parent, false);

        return new VideoViewHolder(view);
    }


    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.clickListener = listener;
    }


    public void setOnVideoKeyListener(OnVideoKeyListener listener) {
        this.keyListener = listener;
    }

    public void bindVideo(final VideoViewHolder holder, final int position) {
        final VideoModel.DataBean bean = videos.get(position);
        holder.itemView.setFocusable(true);
        // Stores the bound position on the view; the focus listener reads it back from there when
        // reporting focus.
        holder.itemView.setTag(position);
        holder.up.setText(bean.getVideo().getNickname());
        // TextUtils.isEmpty is true for both null and empty, so cards without a view count hide
        // that field instead of showing blank text.
        if (TextUtils.isEmpty(bean.getVideo().getViewNum())) {
            holder.count.setVisibility(View.GONE);
        } else {
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText(NumberUtils.formatCountString(bean.getVideo().getViewNum()));
        }

        holder.cate.setText(bean.getVideo().getCate2Name());
        holder.title.setText(bean.getVideo().getVideoTitle());
        // Loads the cover as a bitmap in RGB_565, which has no alpha and uses 2 bytes per pixel
        // instead of 4. It shows the default card image while loading and on failure, and caches
        // the resized result on disk rather than the source.
        Glide.with(context).load(bean.getVideo().getVideoCover())
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.image_player_card_def)
                .error(R.drawable.image_player_card_def)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.cover);
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The title's selected state tracks focus, which lets it scroll only on the
                // focused card if the title is marquee-ellipsized.
                holder.title.setSelected(hasFocus);
                if (hasFocus) {
                    holder.titleFrame.setBackgroundColor(context.getResources().getColor(R.color.video_content_focus));
                    int position = (int) holder.itemView.getTag();
                    Logger.info(TAG, "onFocusChange" + position);
                    if (clickListener != null) clickListener.onItemFocus(view, position);
                    // Grows the card to 1.1 times its size over 300 ms and shows the border when
                    // the animation starts; the other branch shrinks it back and hides the border.
                    holder.itemView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            if (holder.border != null) holder.border.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });


                } else {
                    holder.titleFrame.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    holder.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            if (holder.border != null) holder.border.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
            }
        });

        // Forwards every key event, both down and up, to the key listener and always returns
        // false, so default handling such as focus movement and click still runs.
        holder.itemView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyListener != null) keyListener.onVideoKey(view, keyCode, keyEvent);
                return false;
            }
        });

        // Reports the entry captured at bind time rather than one looked up again by position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(bean);
                }
            }
        });


    }

    /**
     * Replaces the list reference and rebinds all rows; from then on, addVideos modifies this new
     * list.
     */
    public void setVideos(List<VideoModel.DataBean> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVideo((VideoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createVideoHolder(parent, viewType);
    }
}
