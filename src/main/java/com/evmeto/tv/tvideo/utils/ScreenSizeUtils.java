/*
 * Gives the full pixel size of the default display as a (width, height) Pair. getScreenSize uses
 * getRealMetrics on SDK 17 and above. Below that it calls getRawWidth/getRawHeight by reflection
 * and falls back to resource metrics if reflection fails.
 */
package com.evmeto.tv.tvideo.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenSizeUtils {
    private static Pair<Integer, Integer> getRawScreenSize(Context context) {
        Pair<Integer, Integer> ret;
        try {
            WindowManager windowManager = (WindowManager)
                    context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            // The methods are looked up by name; on any failure, including absent methods, the
            // catch returns resource metrics, which may exclude system bars.
            Method mGetRawWidth = Display.class.getMethod("getRawWidth");
            Method mGetRawHeight = Display.class.getMethod("getRawHeight");
            Integer realWidth = (Integer) mGetRawWidth.invoke(display);
            Integer realHeight = (Integer) mGetRawHeight.invoke(display);
            ret = new Pair<>(realWidth, realHeight);
        } catch (Exception e) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            ret = new Pair<>(dm.widthPixels, dm.heightPixels);
        }
        return ret;
    }

    /**
     * Reached only on SDK 17 and above, where getRealMetrics exists; its size includes areas taken
     * by system decorations.
     */
    @TargetApi(17)
    private static Pair<Integer, Integer> getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);
        return new Pair<>(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    public static Pair<Integer, Integer> getScreenSize(Context context) {
        if (Build.VERSION.SDK_INT >= 17) {
            return getRealScreenSize(context);
        } else {
            return getRawScreenSize(context);
        }
    }
}
