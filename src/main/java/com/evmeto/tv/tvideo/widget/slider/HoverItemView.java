/*
 * Focusable full-width row view that inflates its own layout and shows a title with HTML stripped.
 * It takes focus itself instead of letting its inner views take it. BannerPresenter creates one
 * per row and sets its title on bind.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.utils.HtmlUtils;

public class HoverItemView extends FrameLayout {

    private Resources resources;
    private TextView titleView;

    public HoverItemView(Context context) {
        this(context, null);
    }

    public HoverItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoverItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resources = context.getResources();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_main_hover_item, this);

        // titleView stays null if the layout has no R.id.title, and setTitle tolerates that.
        titleView = (TextView) findViewById(R.id.title);

        setFocusable(true);
        setFocusableInTouchMode(true);
        // Blocks descendants from focus, so the whole row, not the text inside it, is the focus
        // target.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The row spans the full parent width, and its height comes from the px88 dimension
        // resource.
        setLayoutParams(new MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.px88)
        ));
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets the framework apply alpha without an offscreen buffer.
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running view animation when the row leaves the window.
        clearAnimation();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    public void setTitle(String title) {
        if (titleView != null)
            titleView.setText(HtmlUtils.stripHtml(title));
    }

}
