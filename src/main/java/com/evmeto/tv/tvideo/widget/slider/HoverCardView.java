/*
 * Slider card that shows a banner's title, nickname and avatar. setItem accepts only a BannerBean:
 * it strips HTML from the texts and loads the avatar with Glide, using a portrait placeholder.
 * setActive defers selection: the card deselects at once, and one shared runnable applies the
 * requested state 800 ms later, so rapid calls collapse to the last one. Tracker offsets read from
 * dimension resources are written into the Rect returned by getBounds.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.BannerBean;
import com.evmeto.tv.tvideo.utils.HtmlUtils;

public class HoverCardView extends SliderItemLayout {
    private TextView titleView;
    private ImageView iconView;
    private TextView cateView;
    private boolean selectedState = false;

    /**
     * Copies the four tracker values into getBounds(). It must run after initViews has read them,
     * or all four are still 0.
     */
    public void applyBounds(Context context) {
        getBounds().set(trackerLeft, trackerTop, trackerRight, trackerBottom);
    }

    public HoverCardView(Context context) {
        this(context, null);
    }

    public HoverCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoverCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * These fields are declared after the constructors but are assigned in initViews, which the
     * constructor calls.
     */
    private int trackerLeft;
    private int trackerTop;
    private int trackerRight;
    private int trackerBottom;

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.view_main_hover_card, this, true);
        titleView = (TextView) content.findViewById(R.id.title);
        iconView = (ImageView) content.findViewById(R.id.icon);
        cateView = (TextView) content.findViewById(R.id.cate);
        // Fake bold makes the title bold through the paint, whatever the typeface in the layout.
        titleView.getPaint().setFakeBoldText(true);
        trackerLeft = context.getResources().getDimensionPixelSize(R.dimen.hover_tracker_left);
        trackerTop = context.getResources().getDimensionPixelSize(R.dimen.hover_tracker_top);
        trackerRight = context.getResources().getDimensionPixelSize(R.dimen.hover_tracker_right);
        trackerBottom = context.getResources().getDimensionPixelSize(R.dimen.hover_tracker_bottom);
        applyBounds(context);
        setBackground(context.getResources().getDrawable(R.drawable.bg_main_up_view));
        setClipChildren(true);
        setClipToPadding(true);
        setFocusable(false);
    }

    public ImageView getIconView() {
        return iconView;
    }

    @Override
    public void setItem(Object item) {
        if (item != null &&  item instanceof BannerBean) {
            BannerBean data = (BannerBean) item;
            setTitle(data.getTitle());
            setCate(data.getNickname());
            String imagePath = data.getAvatar();
            // Glide is given the application, so the load is not tied to this view's host
            // lifecycle. PREFER_RGB_565 uses 16 bits per pixel instead of 32, and RESULT caches
            // the decoded, resized image on disk.
            Glide.with(AppGlobals.application).load(imagePath).asBitmap().format(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.pic_portrait).error(R.drawable.pic_portrait).diskCacheStrategy(DiskCacheStrategy.RESULT).into(getIconView());
        }
    }

    @Override
    public void setActive(boolean selected) {
        // Clear the selection now and apply the requested state after a short delay
        setSelected(false);
        selectedState = selected;
        // Removing any pending runnable first keeps at most one update queued. For example,
        // setActive(true) followed by setActive(false) within 800 ms ends unselected.
        removeCallbacks(updateSelectedRunnable);
        postDelayed(updateSelectedRunnable, 800);
    }

    private final Runnable updateSelectedRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads selectedState when it runs, not when it was posted, so the latest requested
            // value wins.
            setSelected(selectedState);
        }
    };

    @Override
    public boolean hasOverlappingRendering() {
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setCate(String str) {
        if (cateView != null) {
            cateView.setText(HtmlUtils.stripHtml(str));
        }
    }

    public void setContainerVisible(boolean visible) {
    }

    public void setIcon(Drawable drawable) {
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public void setInnerVisible(boolean visible) {
        setContainerVisible(visible);
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(HtmlUtils.stripHtml(title));
        }
    }

    /**
     * GONE also removes the card from layout, unlike INVISIBLE.
     */
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
