/*
 * Leanback presenter that shows a followed user as a round avatar with a nickname and drives the
 * item's focus effects. onCreateViewHolder inflates a focusable item. onBindViewHolder loads the
 * avatar and sets the name, then attaches a focus listener that scales the item and changes its
 * border opacity, plus a click listener that passes the bound bean back. Both focus branches call
 * the OnFollowFocusListener without a null check, so setFocusChangeListener must be called before
 * any item can gain or lose focus.
 */
package com.evmeto.tv.tvideo.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.v17.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.UserFollowBean;
import com.evmeto.tv.tvideo.utils.ImageLoader;
import com.evmeto.tv.tvideo.view.CircleImageView;

public class UserFollowAdapter extends Presenter {
    /**
     * Used both to inflate item layouts and as the context for image loading.
     */
    private Context context;
    /**
     * Checked for null before each use, so leaving it unset is allowed, unlike
     * focusChangeListener.
     */
    private OnUserFollowFocusListener itemFocusListener;
    private OnUserFollowClickListener itemClickListener;
    private OnFollowFocusListener focusChangeListener;

    public UserFollowAdapter(Context context) {
        this.context = context;
    }

    public void setFocusChangeListener(OnFollowFocusListener focusListener) {
        this.focusChangeListener = focusListener;
    }

    public void setOnItemClickListener(OnUserFollowClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Items that are not a UserFollowBean leave the holder unbound; the cast to
        // UserFollowViewHolder relies on every holder coming from onCreateViewHolder.
        if (viewHolder instanceof ViewHolder && item instanceof UserFollowBean) {
            final UserFollowViewHolder holder = (UserFollowViewHolder) viewHolder;
            final UserFollowBean bean = (UserFollowBean) item;
            ImageLoader.loadImage(context, bean.getAvatar(), R.drawable.icon_default_head, holder.icon);
            holder.nickname.setText(bean.getNickname());
            // Listeners are set again on each bind, replacing those from the previous item, so a
            // recycled view reports its current bean.
            holder.view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        focusChangeListener.onFocusChanged(true);
                        // Selecting the nickname lets it scroll if its layout uses marquee
                        // ellipsizing; the selection is cleared when focus leaves.
                        holder.nickname.setSelected(true);
                        if (itemFocusListener != null) itemFocusListener.onItemFocus(view);
                        // Grows the item to 1.3 times its size over 200 ms and makes the border
                        // fully opaque as soon as the animation starts; the other branch shrinks
                        // it back and dims the border to 0.3. setListener replaces any listener
                        // left from an earlier animation on this view.
                        holder.itemRoot.animate().scaleX(1.3f).scaleY(1.3f).setDuration(200).setListener(
                                new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        holder.border.setAlpha(1f);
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
                        );
                    } else {
                        focusChangeListener.onFocusChanged(false);
                        holder.nickname.setSelected(false);
                        holder.itemRoot.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).setListener(
                                new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        if (holder.border != null) {
                                            holder.border.setAlpha(0.3f);
                                        }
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
                        );
                    }
                }
            });
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the bean captured at bind time, so the click reports the user this
                    // view showed when it was last bound.
                    if (itemClickListener != null) itemClickListener.onItemClick(bean);
                }
            });
        }

    }

    /**
     * Leaves listeners and images in place; the next onBindViewHolder overwrites them.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates with parent only for layout params and without attaching; the presenter's
        // caller adds the view.
        return new UserFollowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_follow_list, parent, false));
    }

    class UserFollowViewHolder extends ViewHolder {
        View border;
        CircleImageView icon;
        TextView nickname;
        RelativeLayout itemRoot;

        public UserFollowViewHolder(View view) {
            super(view);
            // Focusable, so D-pad navigation can land on the item and trigger the focus listener
            // set in onBindViewHolder.
            view.setFocusable(true);
            icon = (CircleImageView) view.findViewById(R.id.follow_auth_icon);
            nickname = (TextView) view.findViewById(R.id.tv_follow_auth_nickname);
            border = view.findViewById(R.id.grid_border);
            itemRoot = (RelativeLayout) view.findViewById(R.id.user_follow_item_rl);
        }
    }

    public interface OnUserFollowFocusListener {
        void onItemFocus(View view);
    }

    public interface OnUserFollowClickListener {
        void onItemClick(UserFollowBean bean);
    }

    public interface OnFollowFocusListener {
        /**
         * Receives true when any bound item gains focus and false when one loses it.
         */
        void onFocusChanged(boolean isFocus);
    }
}
