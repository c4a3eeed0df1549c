/*
 * Shows one category tile, an image with a name, that takes focus as a whole and marks focus with
 * a border. Callers fill it through setBoard and setName, and they can reach the image through
 * getBoard.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.utils.HtmlUtils;

public class CateItemView extends FrameLayout {
    private ImageView boardImage;
    private TextView nameView;
    private View borderView;
    
    public CateItemView(Context context) {
        this(context, null);
    }
    
    public CateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public CateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_cate_item, this);
        boardImage = (ImageView) findViewById(R.id.board);
        nameView = (TextView) findViewById(R.id.name);
        nameView.getPaint().setFakeBoldText(true);
        borderView = findViewById(R.id.border);
        // The border starts hidden and is shown only while the tile holds focus; see
        // onFocusChanged.
        borderView.setVisibility(GONE);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Children never take focus, so the tile itself is the D-pad target and receives the focus
        // change.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
    
    public ImageView getBoard() {
        return boardImage;
    }
    
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (gainFocus) {
            borderView.setVisibility(VISIBLE);
        } else {
            borderView.setVisibility(GONE);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }
    
    public void setBoard(int resId) {
        if (boardImage != null) {
            // A resource id of zero or below clears the image, so 0 means no picture.
            if (resId > 0) {
                boardImage.setImageDrawable(getResources().getDrawable(resId));
            } else {
                boardImage.setImageDrawable(null);
            }
        }
    }
    
    public void setName(String name) {
        if (nameView != null) {
            // Markup is stripped before display, so the name shows as plain text.
            nameView.setText(HtmlUtils.stripHtml(name));
        }
    }
}
