/*
 * Holds process-wide screen facts in public static fields set by init: density and densityDpi from
 * the default display metrics, and pixel size from ScreenSizeUtils. It also derives a Resolution
 * bucket and a standard-aspect flag from the height alone. Until init runs with a non-null
 * context, the size fields are 0 and the defaults below apply.
 */
package com.evmeto.tv.tvideo.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evmeto.tv.tvideo.constant.Resolution;

public class ScreenInfo {
    /**
     * Used before init, and kept when init receives a null context.
     */
    public static Resolution resolution = Resolution.R_1080P;

    public static boolean isStandardAspect = true;

    public static int screenWidth;
    public static int screenHeight;
    public static int densityDpi;
    public static float density;

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        density = getDensity(context);
        densityDpi = getDensityDpi(context);
        // getScreenSize is queried twice, once for each dimension.
        screenWidth = ScreenSizeUtils.getScreenSize(context).first;
        screenHeight = ScreenSizeUtils.getScreenSize(context).second;

        // Only the height picks the bucket. Heights 720, 1080, 1440 and 2160 are marked standard.
        // Heights 672, 719, 800, 1008 and 1536 map to a bucket but are flagged non-standard. Any
        // other height, such as 768, falls to 1080P, non-standard.
        switch (screenHeight) {
            case 672:
                isStandardAspect = false;
                resolution = Resolution.R_720p;
                break;
            case 719:
                isStandardAspect = false;
                resolution = Resolution.R_720p;
                break;
            case 720:
                isStandardAspect = true;
                resolution = Resolution.R_720p;
                break;
            case 800:
                isStandardAspect = false;
                resolution = Resolution.R_720p;
                break;
            case 1008:
                isStandardAspect = false;
                resolution = Resolution.R_1080P;
                break;
            case 1080:
                isStandardAspect = true;
                resolution = Resolution.R_1080P;
                break;
            case 1440:
                isStandardAspect = true;
                resolution = Resolution.R_2K;
                break;
            case 1536:
                isStandardAspect = false;
                resolution = Resolution.R_2K;
                break;
            case 2160:
                isStandardAspect = true;
                resolution = Resolution.R_4K;
                break;
            default:
                isStandardAspect = false;
                resolution = Resolution.R_1080P;
                break;
        }
    }

    /**
     * Returns 0 for a null context; otherwise the logical density, for example 2.0 at 320 dpi,
     * since 320 / 160 = 2.0.
     */
    public static float getDensity(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }

    /**
     * Returns 0 for a null context; otherwise the display's dots-per-inch bucket value.
     */
    public static int getDensityDpi(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi;
    }
}
