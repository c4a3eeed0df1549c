/*
 * A text view that shows the time from SystemTimeManager.getServerTime as hours and minutes,
 * refreshing once a minute while attached and visible. A single runnable updates the text and
 * reposts itself after 60000 ms. Attaching starts it, detaching cancels it, and visibility changes
 * start or stop it, all sharing the visible flag.
 */
package com.evmeto.tv.tvideo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmeto.tv.tvideo.manager.SystemTimeManager;

import java.text.SimpleDateFormat;

@SuppressLint({"SimpleDateFormat"})
public class ClockView extends AppCompatTextView
{
    // HH is the 24-hour field, so a quarter past two in the afternoon shows as 14:15.
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
    private final Runnable tickRunnable = new Runnable()
    {
        public void run()
        {
            ClockView.this.updateTime();
            ClockView.this.getHandler().postDelayed(this, 60000L);
        }
    };
    private boolean visible;

    public ClockView(Context context) {this(context, null);}

    public ClockView(Context context, AttributeSet attrs) {this(context, attrs, 0);}

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {super(context, attrs, defStyleAttr);}

    private void updateTime()
    {
        // While hidden the text is left alone, but run still reposts the runnable after calling
        // this.
        if (!this.visible)
            return;
        long serverTime = SystemTimeManager.getServerTime();
        if (this.dateFormat == null)
            this.dateFormat = new SimpleDateFormat("HH:mm");
        this.setText(this.dateFormat.format(Long.valueOf(serverTime)));
    }

    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        this.visible = true;
        this.getHandler().post(this.tickRunnable);
    }

    protected void onDetachedFromWindow()
    {
        this.getHandler().removeCallbacks(this.tickRunnable);
        this.visible = false;
        super.onDetachedFromWindow();
    }

    public void onVisibilityAggregated(boolean isVisible)
    {
        super.onVisibilityAggregated(isVisible);
        // Becoming visible refreshes at once; removing before posting keeps two copies of the
        // runnable from ticking side by side.
        if ((!this.visible) && (isVisible))
        {
            this.visible = true;
            this.removeCallbacks(this.tickRunnable);
            this.post(this.tickRunnable);
        }
        while ((!this.visible) || (isVisible))
            return;
        this.visible = false;
        this.getHandler().removeCallbacks(this.tickRunnable);
    }
}
