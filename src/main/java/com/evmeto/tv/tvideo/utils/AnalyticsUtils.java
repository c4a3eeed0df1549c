/*
 * Forwards page and session events to the Umeng MobclickAgent and ignores calls with a null
 * Context or Class. Pages are named by their class's simple name. initAnalytics turns off
 * automatic activity tracking, so each screen must pair a start or resume call with an end or
 * leave call.
 */
package com.evmeto.tv.tvideo.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class AnalyticsUtils {


    // Umeng
    public static void onPageLeave(Context ctx, Class clz) {
        if (ctx != null && clz != null) {
            // Ends the page before pausing the session, the reverse of the order used in
            // onPageResume.
            MobclickAgent.onPageEnd(clz.getSimpleName());
            MobclickAgent.onPause(ctx);
        }
    }

    public static void onPageResume(Context ctx, Class clz) {
        if (ctx != null && clz != null) {
            MobclickAgent.onPageStart(clz.getSimpleName());
            MobclickAgent.onResume(ctx);
        }
    }

    public static void onPageStart(Class pageName) {
        if (null != pageName) {
            String simName = pageName.getSimpleName();
            MobclickAgent.onPageStart(simName);
        }
    }

    public static void onPageEnd(Class pageName) {
        if (null != pageName) {
            String simName = pageName.getSimpleName();
            MobclickAgent.onPageEnd(simName);
        }
    }

    public static void onResume(Context context) {
        if (null != context) {
            MobclickAgent.onResume(context);
        }
    }

    public static void onPause(Context context) {
        if (null != context) {
            MobclickAgent.onPause(context);
        }
    }

    public static void initAnalytics(boolean debugMode) {
        // 关闭 Activity 自动统计，页面由 onPageStart/onPageEnd 手动统计
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setDebugMode(debugMode);
    }


}
