package com.evmeto.xl.leanback.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v17.leanback.R;
import android.support.v17.leanback.widget.ShadowOverlayHelper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * FrameLayout with an optional dynamic (elevation) shadow whose height follows the focus level,
 * an optional overlay color drawn over it, and an outline with any corner radius.
 */
public class ShadowOverlayContainer extends FrameLayout {

    public static final int SHADOW_NONE = 1;
    public static final int SHADOW_STATIC = 2;
    public static final int SHADOW_DYNAMIC = 3;

    private boolean mInitialized;
    private int mShadowType = SHADOW_NONE;
    private float mUnfocusedZ;
    private float mFocusedZ;
    private Paint mOverlayPaint;
    int mOverlayColor;

    public ShadowOverlayContainer(Context context) {
        this(context, null, 0);
    }

    public ShadowOverlayContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowOverlayContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        useDynamicShadow();
    }

    /**
     * Lays the parent out by optical bounds, so shadows outside a child's bounds are kept.
     */
    public static void prepareParentForShadow(ViewGroup parent) {
        parent.setLayoutMode(ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS);
    }

    /**
     * Uses the default unfocused and focused heights of the dynamic shadow.
     */
    public void useDynamicShadow() {
        useDynamicShadow(getResources().getDimension(R.dimen.lb_material_shadow_normal_z),
                getResources().getDimension(R.dimen.lb_material_shadow_focused_z));
    }

    public void useDynamicShadow(float unfocusedZ, float focusedZ) {
        if (mInitialized) {
            throw new IllegalStateException("Already initialized");
        }
        mShadowType = SHADOW_DYNAMIC;
        mUnfocusedZ = unfocusedZ;
        mFocusedZ = focusedZ;
    }

    /**
     * Sets up the shadow (SHADOW_DYNAMIC gives an elevation shadow, other types none), the overlay
     * color and the outline's corner radius (0 keeps the background's outline). Called once.
     */
    public void initialize(int shadowType, boolean hasColorDimOverlay, int roundedCornerRadius) {
        if (mInitialized) {
            throw new IllegalStateException("Already initialized");
        }
        mInitialized = true;
        // Elevation shadows need API 21; below it the container has none.
        mShadowType = shadowType == SHADOW_DYNAMIC && !ShadowOverlayHelper.supportsDynamicShadow()
                ? SHADOW_NONE : shadowType;
        if (mShadowType == SHADOW_DYNAMIC) {
            if (roundedCornerRadius > 0) {
                RoundedRectHelper.getInstance().setClipToRoundedOutline(this, true, roundedCornerRadius);
            } else {
                setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            }
            setZ(mUnfocusedZ);
        }
        if (hasColorDimOverlay) {
            setWillNotDraw(false);
            mOverlayColor = Color.TRANSPARENT;
            mOverlayPaint = new Paint();
            mOverlayPaint.setColor(mOverlayColor);
            mOverlayPaint.setStyle(Paint.Style.FILL);
        } else {
            setWillNotDraw(true);
            mOverlayPaint = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mOverlayPaint != null && mOverlayColor != Color.TRANSPARENT) {
            mOverlayPaint.setColor(mOverlayColor);
            canvas.drawRect(0, 0, getWidth(), getHeight(), mOverlayPaint);
        }
    }

    /**
     * Level 0 gives the unfocused shadow height, 1 the focused one.
     */
    public void setShadowFocusLevel(float level) {
        if (mShadowType == SHADOW_DYNAMIC && mInitialized) {
            setZ(mUnfocusedZ + level * (mFocusedZ - mUnfocusedZ));
        }
    }

    /**
     * Sets the color drawn over the container, when it was initialized with an overlay.
     */
    public void setOverlayColor(int overlayColor) {
        if (mOverlayPaint != null) {
            if (overlayColor != mOverlayColor) {
                mOverlayColor = overlayColor;
                invalidate();
            }
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
