/*
 * Abstract FrameLayout base for slider children that keeps its own bounds Rect, mirrors it into
 * FrameLayout margins and size, and reports changes to one optional Callback. setBounds and
 * changeVisibility are the paths that can notify, and the callback receives this view.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

abstract class SliderItemLayout extends FrameLayout implements SliderChild<ImageView> {

    /**
     * Shared placeholder meaning no bounds yet. It is swapped for a private Rect before any write,
     * so the static instance is never changed.
     */
    private static final Rect EMPTY_RECT = new Rect();
    private Callback callback = null;
    private boolean visible = true;
    private Rect bounds = EMPTY_RECT;

    public SliderItemLayout(Context context) {
        this(context, null);
    }

    public SliderItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        Rect bounds = this.bounds;
        // On first use the starting bounds come from the view's current hit rect, so a change from
        // its laid-out position can be detected.
        if (bounds == EMPTY_RECT) {
            this.bounds = new Rect();
            getHitRect(this.bounds);
            bounds = this.bounds;
        }

        if (bounds.left != left || bounds.top != top || bounds.right != right || bounds.bottom != bottom) {
            // There is no notification while the old bounds are empty, as for a child that has not
            // been laid out yet.
            if (!bounds.isEmpty()) {
                notifyCallback();
            }

            this.bounds.set(left, top, right, bottom);

            // Needs FrameLayout layout params from the parent; bounds 10,20,110,70 become margins
            // 10 and 20 and a size of 100x50.
            LayoutParams params = (LayoutParams) getLayoutParams();
            params.leftMargin = this.bounds.left;
            params.topMargin = this.bounds.top;
            params.width = this.bounds.width();
            params.height = this.bounds.height();

            setLayoutParams(params);
        }
    }

    public boolean changeVisibility(boolean visible, boolean notify) {
        // Notifies only on a real change and only when asked, and returns whether the visibility
        // changed. Hidden means GONE, so the child also leaves the layout.
        boolean changed = this.visible != visible;
        if (changed) {
            this.visible = visible;
            setVisibility(visible ? View.VISIBLE : View.GONE);
            if (notify) {
                notifyCallback();
            }
        }
        return changed;
    }

    public void notifyCallback() {
        Callback callback = getCallback();
        if (callback != null) {
            callback.onChanged(this);
        }
    }

    @Override
    public Rect getBounds() {
        if (bounds == EMPTY_RECT) {
            bounds = new Rect();
        }
        return bounds;
    }

    public Callback getCallback() {
        return callback;
    }

    @Override
    public void getDrawingRect(Rect outRect) {
        super.getDrawingRect(outRect);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public interface Callback {
        void onChanged(SliderChild sliderChild);
    }
}
