/*
 * Shakes a view by animating its translationX or translationY through a list of pixel offsets.
 * create() returns a fresh instance, and the chained setters collect the settings. with(view)
 * names the target, and start() builds a new ObjectAnimator from the settings held at that moment,
 * cancelling the previous animator first. Settings changed after start() only take effect on the
 * next start(). Animator events are forwarded to an optional AnimatorListener, which is read when
 * each event fires, so it can be swapped while the animation runs.
 */
package com.evmeto.xl.focus.studio.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.annotation.IntDef;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShakeAnimation {

    private static final String TAG = ShakeAnimation.class.getSimpleName();

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public static final int RESTART = ObjectAnimator.RESTART;
    public static final int REVERSE = ObjectAnimator.REVERSE;
    public static final int INFINITE = ObjectAnimator.INFINITE;


    public static final int DEFAULT_DURATION = 1200;
    /**
     * Offsets in pixels for the translation property: the swing narrows from 20 to 10 to 5 and
     * ends at 0, so the view comes back to where it started.
     */
    public static final float[] DEFAULT_VALUES = new float[]{0f, 20f, -20f, 20f, -20f, 10, -10f, 5f, -5f, 0f};

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HORIZONTAL, VERTICAL})
    @interface OrientationMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RESTART, REVERSE})
    @interface RepeatMode {
    }

    /**
     * Picks the property that start() animates: translationX for HORIZONTAL, translationY for
     * VERTICAL.
     */
    private
    @OrientationMode
    int mOrientation = HORIZONTAL;

    private int duration = DEFAULT_DURATION;

    /**
     * With REVERSE, each repeat plays the offsets backwards, so consecutive cycles join at the
     * same offset.
     */
    private
    @RepeatMode
    int repeatMode = REVERSE;

    /**
     * The INFINITE default keeps the shake running until cancel() or the next start().
     */
    private int repeatCount = INFINITE;

    private View view;

    private float[] values = DEFAULT_VALUES;

    /**
     * The animator from the last start(), kept so that cancel() and the next start() can stop it;
     * it is null before the first start().
     */
    private ObjectAnimator mObjectAnimator;
    private AnimatorListener mAnimatorListener;

    private ShakeAnimation() {
    }

    public static ShakeAnimation create() {
        return new ShakeAnimation();
    }

    /**
     * Before the first start() this does nothing; if the animator is running, Animator reports
     * onAnimationCancel and then onAnimationEnd, which reach mAnimatorListener through the
     * forwarding listener.
     */
    public void cancel() {
        if (mObjectAnimator != null)
            mObjectAnimator.cancel();
    }

    public ShakeAnimation setAnimatorListener(AnimatorListener animatorListener) {
        mAnimatorListener = animatorListener;
        return this;
    }

    /**
     * Sets the length in milliseconds of one pass through the offsets; with repeats, every pass
     * takes this long.
     */
    public ShakeAnimation setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * The array is kept as given and is only read when start() builds the animator.
     */
    public ShakeAnimation setFloatValues(float[] values) {
        this.values = values;
        return this;
    }

    /**
     * Rejects anything but HORIZONTAL or VERTICAL, because start() treats every value other than
     * HORIZONTAL as vertical.
     */
    public ShakeAnimation setOrientation(@OrientationMode int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (mOrientation != orientation) {
            this.mOrientation = orientation;
        }
        return this;
    }

    /**
     * No range check is done; the value goes straight to ObjectAnimator, where 0 plays once and
     * INFINITE repeats without end.
     */
    public ShakeAnimation setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ShakeAnimation setRepeatMode(int repeatMode) {
        if (repeatMode != RESTART && repeatMode != REVERSE) {
            throw new IllegalArgumentException("invalid repeatMode:" + repeatMode);
        }
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
        }
        return this;
    }

    public void start() {
        Log.d(TAG, "start: ");
        // The target must be set through with() before start(), because the animator is bound to
        // it.
        if (this.view == null)
            throw new NullPointerException("View cant be null!");
        // Stops the previous animator so two animators never drive the same property at once.
        cancel();
        if (mOrientation == HORIZONTAL) {
            mObjectAnimator = ObjectAnimator.ofFloat(this.view, "translationX", values);
        } else {
            mObjectAnimator = ObjectAnimator.ofFloat(this.view, "translationY", values);
        }

        if (repeatMode == RESTART)
            mObjectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        else {
            mObjectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        }


        mObjectAnimator.setDuration(duration);
        mObjectAnimator.setRepeatCount(repeatCount);
        // At constant speed, each gap between offsets gets an equal share of the duration: with
        // the 10 default offsets and 1200 ms, each of the 9 gaps lasts about 133 ms.
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        // Each event checks mAnimatorListener for null, so running without a listener is allowed.
        mObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mAnimatorListener != null)
                    mAnimatorListener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimatorListener != null)
                    mAnimatorListener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (mAnimatorListener != null)
                    mAnimatorListener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (mAnimatorListener != null)
                    mAnimatorListener.onAnimationRepeat(animation);
            }
        });
        mObjectAnimator.start();
    }

    public ShakeAnimation with(View view) {
        this.view = view;
        return this;
    }

    public interface AnimatorListener {
        void onAnimationStart(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationCancel(Animator animation);

        void onAnimationRepeat(Animator animation);
    }
}
