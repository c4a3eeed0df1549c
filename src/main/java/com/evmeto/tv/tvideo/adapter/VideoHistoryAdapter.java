/*
 * Grid adapter for the watch history list. Each entry is either a label header (type 1000),
 * spanning three grid cells, or a video card (type 2000), taking one cell. The bean's isLable flag
 * picks the type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * Only the header at position 0 shows a focusable delete button, which reports through
 * OnDeleteClickListener. Video cards report clicks with their bean and focus with their view and
 * position, and scale to 1.1 while focused. Listeners are read when events fire, so they can be
 * set after binding.
 */
package com.evmeto.tv.tvideo.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.VideoHistoryBean;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 观看记录适配器
 */
public class VideoHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = VideoHistoryAdapter.class.getSimpleName();

    /**
     * These are public and also set through the setters. Any of them may be null, and each
     * callback checks for null before use.
     */
    public OnItemClickListener itemClickListener;
    public OnItemFocusListener focusListener;
    public OnDeleteClickListener deleteListener;
    /**
     * Held by reference, not copied, so changes the caller makes to the list appear here once the
     * adapter is notified. A null list yields zero items.
     */
    private List<VideoHistoryBean> historyList;
    private Context context;

    public VideoHistoryAdapter(Context context, List<VideoHistoryBean> historyList) {
        this.historyList = historyList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    public void setOnItemFocusListener(OnItemFocusListener listener) {
        this.focusListener = listener;
    }

    @Override
    public int getItemCount() {
        return historyList != null ? historyList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position must lie within the list: label entries map to 1000 and all others to 2000.
        if (historyList.get(position).isLable()) {
            return 1000;
        }
        return 2000;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Applies only when the list uses a GridLayoutManager. Labels take a span size of 3
            // and videos 1. In a three-span grid, a label followed by four videos lays out as a
            // label row, a full row of three cards, and a row with one card.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //标签项占3格
                    int type = getItemViewType(position);
                    if (type == 1000) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 1000) {
            final HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // Only the first header gets a visible, focusable delete button. Later headers hide it
            // and clear focusability explicitly, because a recycled holder would otherwise keep
            // the first header's state.
            if (position == 0) {
                viewHolder.titleText.setText(historyList.get(position).getLable());
                viewHolder.titleText.setFocusable(false);
                viewHolder.deleteButton.setVisibility(View.VISIBLE);
                viewHolder.deleteButton.setFocusable(true);
                viewHolder.deleteButton.setClickable(true);
                viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (deleteListener != null) {
                            deleteListener.onDeleteClick();
                        }
                    }
                });
            } else {
                viewHolder.titleText.setText(historyList.get(position).getLable());
                viewHolder.titleText.setFocusable(false);
                viewHolder.deleteButton.setFocusable(false);
                viewHolder.deleteButton.setClickable(false);
                viewHolder.deleteButton.setVisibility(View.GONE);
            }
            viewHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    Logger.debug(TAG, "onFocus" + b);
                }
            });
        } else {
            final VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // The bind-time position is stored in the tag, so the focus listener reads the
            // position this recycled view was last bound to.
            videoHolder.itemView.setFocusable(true);
            videoHolder.itemView.setTag(position);
            final VideoHistoryBean item = historyList.get(position);
            videoHolder.upText.setText(item.getAuthor());
            //视频总浏览数
            videoHolder.viewCountText.setText(NumberUtils.formatCountString(item.getViewNum()));
            // Visibility is set on both branches because a recycled holder may carry the state of
            // a previous item.
            if (TextUtils.isEmpty(item.getCateName())) {
                videoHolder.cateText.setVisibility(View.GONE);
            } else {
                videoHolder.cateText.setVisibility(View.VISIBLE);
                videoHolder.cateText.setText(item.getCateName());
            }
            videoHolder.titleText.setText(item.getTitle());
            // Covers are decoded as RGB_565 bitmaps, using half the memory of ARGB_8888. The
            // default card drawable shows while loading and on failure. RESULT caches the
            // transformed image on disk.
            Glide.with(context)
                    .load(item.getPicUrl())
                    .asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.image_player_card_def)
                    .error(R.drawable.image_player_card_def)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(videoHolder.cover);
            videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                }
            });
            videoHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // On focus the title frame takes the focus colour, the listener is told, and
                    // the card scales to 1.1 over 300 ms, with the border shown when the animation
                    // starts. Losing focus restores the transparent frame and scale 1, and hides
                    // the border.
                    if (hasFocus) {
                        int position = (int) videoHolder.itemView.getTag();
                        Logger.debug(TAG, position + "获得焦点");
                        //标题框背景
                        videoHolder.titleFrame.setBackgroundColor(context.getResources().getColor(R.color.video_content_focus));
                        if (focusListener != null) {
                            focusListener.onItemFocus(view, position);
                        }
                        videoHolder.itemView
                                .animate()
                                .scaleX(1.1f)
                                .scaleY(1.1f)
                                .setDuration(300)
                                .setListener(new EmptyAnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        if (videoHolder.borderView != null) {
                                            videoHolder.borderView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                    } else {
                        //标题框背景
                        videoHolder.titleFrame.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                        videoHolder.itemView
                                .animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(300)
                                .setListener(new EmptyAnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        if (videoHolder.borderView != null) {
                                            videoHolder.borderView.setVisibility(View.GONE);
                                        }
                                    }
                                });
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than 2000 gets the header layout.
        if (viewType == 2000) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_video_view, parent, false);
            holder = new VideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.view_header_user_history, parent, false);
            holder = new HeaderViewHolder(view);
        }
        return holder;
    }

    /**
     * No-op AnimatorListener, so the focus animations override only onAnimationStart.
     */
    class EmptyAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Caches a video card's child views. The border starts hidden and is shown only while the card
     * is focused.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout titleFrame;
        TextView upText;
        TextView viewCountText;
        TextView cateText;
        TextView titleText;
        RoundedImageView cover;
        View borderView;

        public VideoViewHolder(View view) {
            super(view);
            cover = (RoundedImageView) view.findViewById(R.id.cover);
            upText = (TextView) view.findViewById(R.id.up);
            viewCountText = (TextView) view.findViewById(R.id.count);
            cateText = (TextView) view.findViewById(R.id.cate);
            titleFrame = (RelativeLayout) view.findViewById(R.id.title_frame);
            titleText = (TextView) view.findViewById(R.id.title);
            borderView = view.findViewById(R.id.border);
            borderView.setVisibility(View.GONE);
            cover.setScaleType(ImageView.ScaleType.FIT_XY);
        }

    }

    /**
     * Caches a header's label text and delete button.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView deleteButton;
        RelativeLayout deleteLayout;

        public HeaderViewHolder(View view) {
            super(view);
            deleteLayout = (RelativeLayout) view.findViewById(R.id.id_rl_delete);
            titleText = (TextView) view.findViewById(R.id.id_tv_history_data);
            deleteButton = (TextView) view.findViewById(R.id.id_tv_history_delete);
        }
    }

    /**
     * Receives the bean of the clicked video card.
     */
    public interface OnItemClickListener {
        void onItemClick(VideoHistoryBean bean);
    }

    /**
     * Receives the focused card view and the position stored in its tag.
     */
    public interface OnItemFocusListener {
        void onItemFocus(View view, int position);
    }

    /**
     * Fired only by the delete button of the header at position 0.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick();
    }
}
