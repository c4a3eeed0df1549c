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

    public ClockView(Context paramContext) {this(paramContext, null);}

    public ClockView(Context paramContext, AttributeSet paramAttributeSet) {this(paramContext, paramAttributeSet, 0);}

    public ClockView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {super(paramContext, paramAttributeSet, paramInt);}

    private void updateTime()
    {
        if (!this.visible)
            return;
        long l = SystemTimeManager.getServerTime();
        if (this.dateFormat == null)
            this.dateFormat = new SimpleDateFormat("HH:mm");
        this.setText(this.dateFormat.format(Long.valueOf(l)));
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

    public void onVisibilityAggregated(boolean paramBoolean)
    {
        super.onVisibilityAggregated(paramBoolean);
        if ((!this.visible) && (paramBoolean))
        {
            this.visible = true;
            this.removeCallbacks(this.tickRunnable);
            this.post(this.tickRunnable);
        }
        while ((!this.visible) || (paramBoolean))
            return;
        this.visible = false;
        this.getHandler().removeCallbacks(this.tickRunnable);
    }
}
