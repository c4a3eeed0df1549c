package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;

public class BoardCardView extends CardView
{
    private ImageView cover;
    private TextView description;
    private TextView name;
    private OnBoardClickListener onBoardClickListener;
    private TextView confirm;

    public BoardCardView(Context paramContext) {this(paramContext, null);}

    public BoardCardView(Context paramContext, AttributeSet paramAttributeSet) {this(paramContext, paramAttributeSet, 0);}

    public BoardCardView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        LayoutInflater.from(getContext()).inflate(R.layout.view_board_view, this);
        this.cover = ((ImageView) findViewById(R.id.cover));
        this.name = ((TextView) findViewById(R.id.name));
        this.description = ((TextView) findViewById(R.id.description));
        this.confirm = ((TextView) findViewById(R.id.confirm));
        this.confirm.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramAnonymousView)
            {
                if (BoardCardView.this.onBoardClickListener != null)
                    BoardCardView.this.onBoardClickListener.onBoardClick(paramAnonymousView);
            }
        });
        setClipChildren(false);
        setFocusable(true);
        setFocusableInTouchMode(false);
        // FOCUS_AFTER_DESCENDANTS
        setDescendantFocusability(262144);
    }

    public ImageView getCover() {return this.cover;}

    public TextView getDescription() {return this.description;}

    public TextView getName() {return this.name;}

    public BoardCardView.OnBoardClickListener getOnBoardClickListener() {return this.onBoardClickListener;}

    public void setCover(Drawable paramDrawable)
    {
        if (this.cover != null)
            this.cover.setImageDrawable(paramDrawable);
    }

    public void setDescription(String paramString)
    {
        if (this.description != null)
            this.description.setText(paramString);
    }

    public void setName(String paramString)
    {
        if (this.name != null)
            this.name.setText(paramString);
    }

    public void setOnBoardClickListener(BoardCardView.OnBoardClickListener paramOnBoardClickListener)
    {
        this.onBoardClickListener = paramOnBoardClickListener;
    }

    public static abstract interface OnBoardClickListener
    {
        public abstract void onBoardClick(View paramView);
    }
}
