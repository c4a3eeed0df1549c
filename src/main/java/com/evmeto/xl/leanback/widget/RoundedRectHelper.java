package com.evmeto.xl.leanback.widget;

import android.os.Build;
import android.support.v17.leanback.R;
import android.view.View;

/**
 * Helper class for making a view rounded rect.
 */
final class RoundedRectHelper {
    /**
     * Built eagerly. The implementation is picked once from the running SDK level.
     */
    private static final RoundedRectHelper sInstance = new RoundedRectHelper();

    private final Impl mImpl;

    interface Impl {
        void setClipToRoundedOutline(View view, boolean flag, int radius);
    }

    /**
     * Below Lollipop both setClipToRoundedOutline calls do nothing, whatever clip and radius are.
     */
    private static final class StubImpl implements Impl {
        @Override
        public void setClipToRoundedOutline(View view, boolean clip, int radius) {}
    }

    private static final class Api21Impl implements Impl {
        @Override
        public void setClipToRoundedOutline(View view, boolean clip, int radius) {
            RoundedRectHelperApi21.setClipToRoundedOutline(view, clip, radius);
        }
    }

    private RoundedRectHelper() {
        if (supportsRoundedCorner()) {
            mImpl = new Api21Impl();
        } else {
            mImpl = new StubImpl();
        }
    }

    public static RoundedRectHelper getInstance() {
        return sInstance;
    }

    /**
     * Outline clipping on views starts at API 21 (Lollipop).
     */
    public static boolean supportsRoundedCorner() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Make a view clip to its rounded rectangle outline with corner radius specified by
     * the lb_rounded_rect_corner_radius dimension.
     *
     * @param view View that will be clipped.
     * @param clip Flag for clip to outline
     */
    public void setClipToRoundedOutline(View view, boolean clip) {
        // The radius is read from the view's resources in pixels on every call, so it follows the
        // current configuration.
        mImpl.setClipToRoundedOutline(view, clip,
                view.getResources().getDimensionPixelSize(R.dimen.lb_rounded_rect_corner_radius));
    }

    /**
     * Make a view clip to its rounded rectangle outline with given radius.
     *
     * @param view View that will be clipped.
     * @param clip Flag for clip to outline
     * @param radius Corner radius.
     */
    public void setClipToRoundedOutline(View view, boolean clip, int radius) {
        mImpl.setClipToRoundedOutline(view, clip, radius);
    }
}
