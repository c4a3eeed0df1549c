/*
 * Draws a pill-shaped notice, a border colour around a fill colour, behind a text view, and shows
 * it with a timed fade cycle. show starts an 800 ms fade-in. When the fade-in ends, the visible
 * listener gets onShow and hide is scheduled after duration milliseconds; hide runs a 300 ms
 * fade-out that leaves the view invisible and calls onHide. The colours, border width, delay and
 * show limit come from styled attributes with defaults, and onDraw uses the size stored by
 * onSizeChanged.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.attrs.LeanbackThemeAttrs;
import com.evmeto.xl.leanback.widget.ShadowOverlayContainer;

public class TipsView extends ShadowOverlayContainer {
    private int color;
    private int borderWidth;
    private int bgColor;
    private int duration;
    /**
     * Counts shows. show plays only while this is 1 or less, so with the default of 1 only the
     * first call shows the notice and later calls do nothing.
     */
    private long showCount;
    private int width;
    private int height;
    private Paint paint;
    private Path path;
    private RectF rect;
    private AlphaAnimation fadeIn;
    private AlphaAnimation fadeOut;
    private TextView contentView;
    private VisibleListener visibleListener;
    
    public TipsView(Context context) {
        this(context, null);
    }
    
    public TipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tips_view, this, true);
        contentView = (TextView) findViewById(R.id.content);
        
        
        // Reads the Notification attribute set by index: 3 is the border colour, 4 the border
        // width, 0 the fill colour, 2 the delay before hiding and 1 the starting show count. Each
        // falls back to the default given here when unset.
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, LeanbackThemeAttrs.Notification, 0, 0);
        try {
            color = t.getColor(3, getResources().getColor(R.color.white));
            borderWidth = t.getDimensionPixelSize(4, getResources().getDimensionPixelSize(R.dimen.px2));
            bgColor = t.getColor(0, getResources().getColor(R.color.suspend_bg));
            duration = t.getInteger(2, 5000);
            showCount = t.getInteger(1, 1);
        } finally {
            t.recycle();
        }
        
        prepareParentForShadow(this);
        useDynamicShadow();
        
        setClipChildren(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setAlpha(255);
        path = new Path();
        rect = new RectF();
        setFocusable(false);
        // The notice starts invisible; the fade-in listener makes it visible only when the
        // animation actually starts.
        setVisibility(INVISIBLE);
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(800);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The shadow is set up here, with the current measured height, just before the
                // view appears.
                initialize(3, true, getMeasuredHeight() / 2);
                setShadowFocusLevel(0.2f);
                setVisibility(VISIBLE);
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                if (visibleListener != null)
                    visibleListener.onShow();
                // The hide timer starts only after the fade-in has finished, so the notice stays
                // fully shown for duration milliseconds, 5000 by default.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                }, duration);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            
            }
        });
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(INVISIBLE);
                if (visibleListener != null)
                    visibleListener.onHide();
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            
            }
        });
    }
    
    private void hide() {
        if (fadeOut != null) {
            clearAnimation();
            setAnimation(fadeOut);
            fadeOut.start();
        }
    }
    
    public void show() {
        // showCount is incremented at once, even while the fade-in is still running, so a quick
        // second call is refused once the count passes 1.
        if (showCount <= 1 && fadeIn != null) {
            clearAnimation();
            setAnimation(fadeIn);
            fadeIn.start();
            showCount++;
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any fade still running when the view leaves the window.
        clearAnimation();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        // Moves the origin to the centre, so the shapes below are placed symmetrically around 0,0
        // using the size from onSizeChanged.
        canvas.translate(width / 2, height / 2);
        
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Outer pill in the border colour: a left half circle, a right half circle and the
        // rectangle between their centres. Example: width 200 and height 40 give arc boxes from
        // -100 to -60 and from 60 to 100, and a rectangle from -80 to 80, all spanning -20 to 20
        // vertically.
        rect.set(-width / 2, -height / 2, -width / 2 + height, height / 2);
        path.addArc(rect, 90, 180);
        path.close();
        canvas.drawPath(path, paint);
        
        path.reset();
        rect.set(width / 2 - height, -height / 2, width / 2, height / 2);
        path.addArc(rect, 270, 180);
        path.close();
        canvas.drawPath(path, paint);
        
        path.reset();
        path.moveTo(-width / 2 + height / 2, -height / 2);
        path.lineTo(-width / 2 + height / 2, height / 2);
        path.lineTo(width / 2 - height / 2, height / 2);
        path.lineTo(width / 2 - height / 2, -height / 2);
        path.close();
        canvas.drawPath(path, paint);
        
        // The same shape in the fill colour, inset by borderWidth, so a rim of the border colour
        // borderWidth wide stays visible. With the example and borderWidth 2, the arc boxes become
        // -98 to -62 and 62 to 98, and the vertical span becomes -18 to 18.
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        rect.set(-width / 2 + borderWidth, -height / 2 + borderWidth,
                -width / 2 + height - borderWidth,
                height / 2 - borderWidth);
        path.addArc(rect, 90, 180);
        path.close();
        canvas.drawPath(path, paint);
        
        path.reset();
        rect.set(width / 2 - height + borderWidth, -height / 2 + borderWidth,
                width / 2 - borderWidth, height / 2 - borderWidth);
        path.addArc(rect, 270, 180);
        path.close();
        canvas.drawPath(path, paint);
        
        path.reset();
        rect.set(-width / 2 + height / 2, -height / 2 + borderWidth,
                width / 2 - height / 2, height / 2 - borderWidth);
        path.moveTo(rect.left, rect.top);
        path.lineTo(rect.left, rect.bottom);
        path.lineTo(rect.right, rect.bottom);
        path.lineTo(rect.right, rect.top);
        path.close();
        canvas.drawPath(path, paint);
        // Undoes the centring translation before the superclass draws.
        canvas.translate(-width / 2, -height / 2);
        super.onDraw(canvas);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Stores the new size for onDraw and requests a redraw so the pill matches it.
        this.width = w;
        this.height = h;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }
    
    public void setContent(String content) {
        if (contentView != null) {
            contentView.setText(content);
        }
    }
    
    public void setVisibleListener(VisibleListener listener) {
        this.visibleListener = listener;
    }
    
    public interface VisibleListener {
        void onShow();
        
        void onHide();
    }
    
}
