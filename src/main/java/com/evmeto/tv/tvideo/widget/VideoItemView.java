/*
 * Builds a focusable video tile. The constructor inflates cover, upName, count, category and title
 * views into this frame, and each text setter passes its input through HtmlUtils.stripHtml before
 * showing it. Focus is held by the tile itself rather than its children. A border view is shown
 * only while the tile has focus, on top of a selector background.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.utils.HtmlUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoItemView extends FrameLayout {
    private final RoundedImageView cover;
    private final TextView upName;
    private final TextView countView;
    private final TextView cateView;
    private final TextView titleView;
    private final View border;

    public VideoItemView(Context context) {
        this(context, null);
    }

    public VideoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated children become direct children of this
        // FrameLayout and the fields below can be found on this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_item, this, true);
        cover = (RoundedImageView) findViewById(R.id.cover);
        upName = (TextView) findViewById(R.id.up);
        countView = (TextView) findViewById(R.id.count);
        cateView = (TextView)findViewById(R.id.cate);
        titleView = (TextView) findViewById(R.id.title);
        border = findViewById(R.id.border);
        // The border starts hidden and after this is toggled only by onFocusChanged.
        border.setVisibility(View.GONE);
        cover.setScaleType(ImageView.ScaleType.FIT_XY);
        cateView.getPaint().setAntiAlias(true);
        cateView.getPaint().setDither(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Blocking descendants keeps D-pad focus on the tile, so onFocusChanged fires here and the
        // background selector reacts to this view's own state.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setBackgroundResource(R.drawable.selector_video_item_content_bg);
        // Width and height are fixed pixel sizes taken from dimension resources; a parent that
        // supplies its own LayoutParams when adding the view replaces them.
        setLayoutParams(new MarginLayoutParams(context.getResources().getDimensionPixelSize(R.dimen.px562),
                context.getResources().getDimensionPixelSize(R.dimen.py410)));
    }


    /**
     * Switches from FIT_XY, which stretches the image to the bounds, to CENTER_INSIDE, which only
     * scales down and keeps the aspect ratio.
     */
    public void setCoverCenterInside() {
        if (cover != null) {
            cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    public RoundedImageView getCover() {
        return cover;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Border visibility follows focus exactly: shown on gain, hidden on loss.
        if (gainFocus) {
            border.setVisibility(VISIBLE);
        } else {
            border.setVisibility(GONE);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    public void setCate(String str){
        if(cateView != null){
            cateView.setText(HtmlUtils.stripHtml(str));
        }
    }

    public void setCount(String count) {
        if (countView != null) {
            countView.setText(HtmlUtils.stripHtml(count));
        }
    }

    public void setCover(Drawable drawable) {
        if (cover != null) {
            cover.setImageDrawable(drawable);
        }
    }

    public interface FocusChangeListener {

    }

    private FocusChangeListener focusChangeListener;

    public void setFocusChangeListener(FocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }


    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(HtmlUtils.stripHtml(title));
        }
    }

    /**
     * Fills the upName text with the name after HTML is stripped, like the other text setters.
     */
    public void setUp(String name) {
        if (upName != null) {
            upName.setText(HtmlUtils.stripHtml(name));
        }
    }

}
