/*
 * A focusable navigation item that inflates a title layout into itself and exposes the title text
 * view. Descendants are blocked from focus, so the frame itself is what the grid focuses and marks
 * selected; setSelected passes straight to the framework, which also passes selection state down
 * to the children.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;

public class NaviCardView extends FrameLayout
        implements View.OnFocusChangeListener
{
    private final View itemView;
    private final TextView titleView;

    public NaviCardView(Context context)
    {
        this(context, null);
    }

    public NaviCardView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public NaviCardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        context.getResources();
        // With attachToRoot true, inflate returns this frame, so itemView.findViewById searches
        // the freshly inflated children.
        this.itemView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(getLayoutResourceId(), this, true);
        this.titleView = ((TextView) this.itemView.findViewById(R.id.title));
        setFocusable(true);
        setFocusableInTouchMode(true);
        // FOCUS_BLOCK_DESCENDANTS
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setClipChildren(false);
        setClipToPadding(false);
        setOnFocusChangeListener(this);
    }

    private int getLayoutResourceId()
    {
        return R.layout.view_main_nav_item_view;
    }

    public TextView getTitleView()
    {
        return this.titleView;
    }

    /**
     * Returning false tells the framework the content does not overlap, so alpha changes are drawn
     * without an offscreen buffer.
     */
    public boolean hasOverlappingRendering()
    {
        return false;
    }

    public void onFocusChange(View v, boolean hasFocus)
    {
    }

    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
    }

    public void setTitle(String title)
    {
        if (this.titleView != null)
            this.titleView.setText(title);
    }
}
