/*
 * Drives a loading overlay made of a container holding a spinning image and two text lines, found
 * by id in the given ViewGroup. showLoading, showSpeed and showUpcoming each make the container
 * visible, start the spin and restyle the texts; hide makes the container gone and stops the spin.
 * The animating flag keeps rotations from stacking: spin does nothing while it is set, the
 * animation listener sets it, and hide clears it. A null container leaves every view null, so each
 * method only skips its view updates and isShowing reports false.
 */
package com.evmeto.tv.tvideo.tools;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;

public final class LoadingIndicator {
    private final ViewGroup container;

    private boolean animating;


    private final ImageView imageView;
    private final TextView primaryText;
    private final TextView secondaryText;

    /**
     * The overlay starts hidden. Views are looked up once by id, and any that are missing stay
     * null and are skipped later.
     */
    public LoadingIndicator(ViewGroup viewGroup) {

        container = viewGroup;

        imageView = container != null ? (ImageView) container.findViewById(R.id.image) : null;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        primaryText = container != null ? (TextView) container.findViewById(R.id.text1) : null;
        secondaryText = container != null ? (TextView) container.findViewById(R.id.text2) : null;
    }

    /**
     * Shared first step of every show method; spin returns at once while a rotation is already
     * flagged as running, so repeated shows do not restart it.
     */
    private final void showContainer() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        spin(imageView);
    }

    /**
     * Single-line state: secondaryText is hidden and the background is opaque black.
     */
    public final void showLoading() {
        showContainer();
        if (primaryText != null) {
            primaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        if (primaryText != null) {
            primaryText.setTextColor(Color.parseColor("#FFA2A2A2"));
        }

        if (primaryText != null) {
            primaryText.setText("正在加载 ...");
        }

        if (secondaryText != null) {
            secondaryText.setVisibility(View.GONE);
        }

        if (container != null) {
            container.setBackgroundColor(Color.BLACK);
        }

    }

    /**
     * The rate is shown as a padded string, so 512 becomes " 512 KB/s", with a grey hint line
     * below it.
     */
    @SuppressLint("SetTextI18n")
    public final void showSpeed(int rate) {
        showContainer();

        if (primaryText != null) {
            primaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        if (primaryText != null) {
            primaryText.setTextColor(Color.parseColor("#FFFFFFFF"));
        }

        if (primaryText != null) {
            primaryText.setText(" " + rate + " KB/s");
        }

        if (secondaryText != null) {
            secondaryText.setVisibility(View.VISIBLE);
        }

        if (secondaryText != null) {
            secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }

        if (secondaryText != null) {
            secondaryText.setTextColor(Color.parseColor("#FFA2A2A2"));
        }

        if (secondaryText != null) {
            secondaryText.setText("若播放异常 , 请切换清晰度");
        }

        // Alpha 0xBF makes the black 191 of 255, about 75% opaque.
        if (container != null) {
            // As in showLoading, but a different background colour.
            container.setBackgroundColor(0xBF000000);
        }
    }

    /**
     * The flag is set only from the listener's start and repeat callbacks, not when the rotation
     * is created, and only hide clears it.
     */
    public final void spin(final View view) {
        if (!this.animating) {
            // 100 turns over 80,000 ms is 800 ms per turn, pivoting on the view's own centre. The
            // long span means a restart is seldom needed.
            RotateAnimation rotation = new RotateAnimation(0.0f, 360.0f * 100L,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            if (view != null) {
                // setAnimation attaches the rotation before it is configured; the startAnimation
                // call further down actually starts it.
                view.setAnimation(rotation);
            }

            rotation.setDuration(800 * 100L);
            rotation.setRepeatCount(Animation.INFINITE);
            rotation.setRepeatMode(Animation.RESTART);
            // Linear progress keeps the speed even, and because the span is a whole number of
            // turns, each restart from 0 degrees lands on the same pose.
            rotation.setInterpolator(IdentityInterpolator.INSTANCE);
            rotation.setAnimationListener(new Animation.AnimationListener() {

                // When the rotation ends, spin is called again for the same view, and it starts a
                // new rotation only if animating has been cleared by then.
                public void onAnimationEnd(Animation finishedAnimation) {
                    LoadingIndicator.this.spin(view);
                }

                public void onAnimationRepeat(Animation animation) {
                    LoadingIndicator.this.setAnimating(true);
                }

                public void onAnimationStart(Animation animation) {
                    LoadingIndicator.this.setAnimating(true);
                }
            });

            if (view != null) {
                view.startAnimation(rotation);
            }

        }
    }

    /**
     * Uses the reverse sizes of showSpeed, a small grey label over the larger white time; a null
     * time shows as empty text.
     */
    public final void showUpcoming(String commingSoonTime) {
        showContainer();

        if (primaryText != null) {
            primaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }

        if (primaryText != null) {
            primaryText.setTextColor(Color.parseColor("#FFA2A2A2"));
        }

        if (primaryText != null) {
            primaryText.setText("即将播放");
        }

        if (secondaryText != null) {
            secondaryText.setVisibility(View.VISIBLE);
        }

        if (secondaryText != null) {
            secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        if (secondaryText != null) {
            secondaryText.setTextColor(Color.parseColor("#FFFFFFFF"));
        }

        if (secondaryText != null) {
            String text = commingSoonTime != null ? commingSoonTime : "";
            secondaryText.setText(text);
        }

        if (container != null) {
            container.setBackgroundColor(Color.BLACK);
        }

    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /**
     * clearAnimation stops the rotation, and resetting the flag lets the next show start a new
     * one.
     */
    public final void hide() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }

        if (imageView != null) {
            imageView.clearAnimation();
        }

        this.animating = false;
    }

    /**
     * True only when the container exists and is VISIBLE, so INVISIBLE counts as not showing.
     */
    public final boolean isShowing() {
        return container != null && container.getVisibility() == View.VISIBLE;
    }
}
