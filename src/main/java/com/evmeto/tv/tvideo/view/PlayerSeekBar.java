package com.evmeto.tv.tvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.SeekBar;

/**
 * The player's seek bar. A change listener that is also an {@link OnKeyListener} sees the bar's key
 * presses and releases first; returning true keeps the bar from handling that key itself.
 */
public class PlayerSeekBar extends SeekBar {

    public interface SeekListener extends SeekBar.OnSeekBarChangeListener {
    }

    public interface OnKeyListener extends SeekListener {
        boolean onKey(int keyCode, KeyEvent event);
    }

    private OnKeyListener keyListener;

    public PlayerSeekBar(Context context) {
        super(context);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        super.setOnSeekBarChangeListener(l);
        keyListener = l instanceof OnKeyListener ? (OnKeyListener) l : null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyListener != null && keyListener.onKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyListener != null && keyListener.onKey(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
