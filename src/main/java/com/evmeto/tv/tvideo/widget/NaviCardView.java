package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;

public class NaviCardView extends FrameLayout
        implements View.OnFocusChangeListener
{
    private final View itemView;
    private final TextView titleView;

    public NaviCardView(Context paramContext)
    {
        this(paramContext, null);
    }

    public NaviCardView(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public NaviCardView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        paramContext.getResources();
        this.itemView = ((LayoutInflater) paramContext.getSystemService("layout_inflater")).inflate(getLayoutResourceId(), this, true);
        this.titleView = ((TextView) this.itemView.findViewById(R.id.title));
        setFocusable(true);
        setFocusableInTouchMode(true);
        // FOCUS_BLOCK_DESCENDANTS
        setDescendantFocusability(393216);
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

    public boolean hasOverlappingRendering()
    {
        return false;
    }

    public void onFocusChange(View paramView, boolean paramBoolean)
    {
    }

    public void setSelected(boolean paramBoolean)
    {
        super.setSelected(paramBoolean);
    }

    public void setTitle(String paramString)
    {
        if (this.titleView != null)
            this.titleView.setText(paramString);
    }
}
