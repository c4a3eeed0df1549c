package com.evmeto.tv.tvideo.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    private static DisplayMetrics displayMetrics;

    /**
     * Return the density scale factor of the screen.
     *
     * @param context The Context.
     * @return Return the density scale factor of the screen.
     */
    public static float getDensity(Context context) {
        // Metrics are re-read on every call, so a configuration change is picked up.
        updateDisplayMetrics(context);
        return displayMetrics.density;
    }

    /**
     * Convert dp to pixel.
     * <p>
     * px = dp * (dpi / 160)
     *
     * @param context The Context.
     * @param dp      A number in dp units.
     * @return A number of pixels to match dp unit.
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3 dp at density
        // 1.5 is 4.5 + 0.5 = 5 px.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    private synchronized static void updateDisplayMetrics(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

}
