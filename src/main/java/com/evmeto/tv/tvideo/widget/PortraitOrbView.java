/*
 * Builds a focusable orb holding an icon and an optional message, inflated from the layout named
 * by getLayoutResourceId. When the orb gains focus its image frame zooms to a resource-defined
 * factor, and it shrinks back to 1 when focus leaves. Clicks go to a listener the caller sets, and
 * key events that the children do not handle go to an optional key listener. Through
 * FocusShakeProvider it plays a one-shot shake; a shaking flag, kept by the animation listener,
 * stops a shake in progress from being restarted.
 */
package com.evmeto.tv.tvideo.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.xl.focus.studio.OnFocusSearchListener;
import com.evmeto.xl.focus.studio.anim.ShakeAnimation;
import com.evmeto.xl.focus.studio.shake.FocusShakeProvider;

public class PortraitOrbView extends LinearLayout implements View.OnClickListener, FocusShakeProvider {
    /**
     * Scale for the focused image frame, read as a fraction resource with base 1, so a value of
     * 110% gives 1.1.
     */
    private final float focusedZoom;
    private final int pulseDuration;
    private final int scaleDuration;
    private final float focusedZ;
    private final float unfocusedZ;
    private Drawable orbIcon;
    /**
     * Created lazily on the first shake and set back to null by stopShake, so each shake after a
     * stop builds a fresh animation.
     */
    private ShakeAnimation shakeAnimation;
    private View rootView;
    private LinearLayout container;
    private FrameLayout imgFrame;
    private ImageView icon;
    private boolean attached;
    private TextView msgView;
    private View.OnClickListener onOrbClickListener;
    
    private OnFocusSearchListener focusSearchListener;
    private View.OnKeyListener dispatchKeyListener;
    
    public PortraitOrbView(Context context) {
        this(context, null);
    }
    
    public PortraitOrbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public PortraitOrbView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources res = context.getResources();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attach set to true returns this orb itself, so the lookups below search
        // its children.
        rootView = inflater.inflate(getLayoutResourceId(), this, true);
        container = (LinearLayout) rootView.findViewById(R.id.container);
        imgFrame = (FrameLayout) rootView.findViewById(R.id.img_frame);
        icon = (ImageView) rootView.findViewById(R.id.icon);
        msgView = (TextView) rootView.findViewById(R.id.id_portrait_msg);
        this.focusedZoom = context.getResources().getFraction(R.fraction.focus_zoom_factor_medium, 1, 1);
        pulseDuration = context.getResources().getInteger(R.integer.lb_search_orb_pulse_duration_ms);
        scaleDuration = context.getResources().getInteger(R.integer.lb_search_orb_scale_duration_ms);
        focusedZ = context.getResources().getDimensionPixelSize(R.dimen.lb_search_orb_focused_z);
        unfocusedZ = context.getResources().getDimensionPixelSize(R.dimen.lb_search_orb_unfocused_z);
        // The orb starts with the bundled portrait picture until setOrbIcon is called.
        setOrbIcon(res.getDrawable(R.drawable.pic_portrait));
        setFocusable(true);
        // The orb takes focus as one unit and its children never do, so focus changes land in
        // onFocusChanged here.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setClipChildren(false);
        setClipToPadding(false);
        // The orb is its own click listener, and onClick forwards each click to
        // onOrbClickListener.
        setOnClickListener(this);
    }
    
    public void setMessageVisible(boolean visible) {
        // Showing the message also resets the icon to the bundled portrait picture; hiding it
        // leaves the icon as it is.
        if (visible) {
            msgView.setVisibility(VISIBLE);
            setOrbIcon(getContext().getResources().getDrawable(R.drawable.pic_portrait));
        } else {
            msgView.setVisibility(GONE);
        }
    }
    
    
    void animateImageZoom(boolean focused) {
        final float zoomLevel = focused ? getFocusedZoom() : 1f;
        // Scales the frame over scaleDuration milliseconds; a new call replaces a zoom still
        // running on the same properties.
        imgFrame.animate().scaleX(zoomLevel).scaleY(zoomLevel).setDuration(scaleDuration).start();
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Children get the event first. Only an unhandled event goes to dispatchKeyListener, which
        // receives the window's root view, not this orb.
        boolean handled = super.dispatchKeyEvent(event);
        if (dispatchKeyListener != null && !handled)
            return dispatchKeyListener.onKey(getRootView(), event.getKeyCode(), event);
        else return handled;
    }
    
    float getFocusedZoom() {
        return focusedZoom;
    }
    
    public ImageView getIcon() {
        return icon;
    }
    
    int getLayoutResourceId() {
        return R.layout.view_main_header_portrait;
    }
    
    public OnKeyListener getOnDispatchKeyListener() {
        return dispatchKeyListener;
    }
    
    public OnFocusSearchListener getOnFocusSearchListener() {
        return focusSearchListener;
    }
    
    public Drawable getOrbIcon() {
        return orbIcon;
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }
    
    @Override
    public void onClick(View v) {
        if (onOrbClickListener != null)
            onOrbClickListener.onClick(v);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }
    
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        animateImageZoom(gainFocus);
    }
    
    @Override
    public void prepareShake() {
        // The shake always targets this orb, whatever view startShake was given. It runs for 800
        // ms with no repeats and reports to animatorListener.
        shakeAnimation = ShakeAnimation.create();
        shakeAnimation.with(this);
        shakeAnimation.setDuration(800);
        shakeAnimation.setRepeatCount(0);
        shakeAnimation.setAnimatorListener(animatorListener);
    }
    
    public void setOnDispatchKeyListener(View.OnKeyListener listener) {
        this.dispatchKeyListener = listener;
    }
    
    public void setOnFocusSearchListener(OnFocusSearchListener listener) {
        this.focusSearchListener = listener;
    }
    
    public void setOnOrbClickedListener(View.OnClickListener listener) {
        this.onOrbClickListener = listener;
    }
    
    public void setOrbIcon(Drawable orbIcon) {
        this.orbIcon = orbIcon;
        if (icon != null)
            icon.setImageDrawable(this.orbIcon);
    }
    
    
    private final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
        }
    };
    private boolean shaking = false;
    
    private ShakeAnimation.AnimatorListener animatorListener = new ShakeAnimation.AnimatorListener() {
        @Override
        public void onAnimationCancel(Animator animation) {
            shaking = false;
        }
        
        @Override
        public void onAnimationEnd(Animator animation) {
            // Clearing shaking and then calling stopShake drops the finished animation, so the
            // next startShake builds a new one.
            shaking = false;
            stopShake(PortraitOrbView.this);
        }
        
        @Override
        public void onAnimationRepeat(Animator animation) {
            shaking = true;
        }
        
        @Override
        public void onAnimationStart(Animator animation) {
            shaking = true;
        }
    };
    
    @Override
    public void startShake(final View view, final int orientation) {
        // A shake starts only when none is running, the given view is non-null and this orb has
        // focus. The start is posted to the next animation frame, and the orientation is passed to
        // the animation unchanged.
        if (!shaking && view != null && hasFocus()) {
            ViewCompat.postOnAnimation(view, new Runnable() {
                @Override
                public void run() {
                    if (shakeAnimation == null) prepareShake();
                    shakeAnimation.setOrientation(orientation);
                    shakeAnimation.start();
                }
            });
        }
    }
    
    @Override
    public void stopShake(View view) {
        // A null view makes this a no-op. Otherwise the shake is cancelled and released, and any
        // view animation on the given view is cleared.
        if (view != null) {
            if (shakeAnimation != null) {
                shakeAnimation.cancel();
                shakeAnimation = null;
            }
            view.clearAnimation();
        }
    }
}
