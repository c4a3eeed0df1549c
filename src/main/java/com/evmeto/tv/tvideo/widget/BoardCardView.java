/*
 * A card view that inflates a layout with a cover image, a name, a description and a confirm view,
 * and offers setters to fill them. Clicks on the confirm view go to an optional
 * OnBoardClickListener, which receives the confirm view itself rather than the card. The card can
 * take focus during key navigation but not in touch mode, and lets its children take focus before
 * it does.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    public BoardCardView(Context context) {this(context, null);}

    public BoardCardView(Context context, AttributeSet attrs) {this(context, attrs, 0);}

    /**
     * All three constructors end here, so the child lookups below run however the view is created;
     * they rely on the inflated layout holding those four ids.
     */
    public BoardCardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_board_view, this);
        this.cover = ((ImageView) findViewById(R.id.cover));
        this.name = ((TextView) findViewById(R.id.name));
        this.description = ((TextView) findViewById(R.id.description));
        this.confirm = ((TextView) findViewById(R.id.confirm));
        this.confirm.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The listener is read at click time, so it may be set or replaced after
                // construction; with none set the click is ignored.
                if (BoardCardView.this.onBoardClickListener != null)
                    BoardCardView.this.onBoardClickListener.onBoardClick(v);
            }
        });
        // Clipping is turned off so children drawn beyond the card's bounds stay visible.
        setClipChildren(false);
        setFocusable(true);
        setFocusableInTouchMode(false);
        // FOCUS_AFTER_DESCENDANTS
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    public ImageView getCover() {return this.cover;}

    public TextView getDescription() {return this.description;}

    public TextView getName() {return this.name;}

    public BoardCardView.OnBoardClickListener getOnBoardClickListener() {return this.onBoardClickListener;}

    public void setCover(Drawable drawable)
    {
        // findViewById returns null when the layout lacks the id, and the setter then does nothing
        // instead of failing.
        if (this.cover != null)
            this.cover.setImageDrawable(drawable);
    }

    public void setDescription(String text)
    {
        if (this.description != null)
            this.description.setText(text);
    }

    public void setName(String text)
    {
        if (this.name != null)
            this.name.setText(text);
    }

    public void setOnBoardClickListener(BoardCardView.OnBoardClickListener listener)
    {
        this.onBoardClickListener = listener;
    }

    public static abstract interface OnBoardClickListener
    {
        public abstract void onBoardClick(View view);
    }
}
