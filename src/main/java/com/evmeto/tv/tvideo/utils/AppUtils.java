/*
 * Checks whether a package is installed and starts it, both through the PackageManager of a
 * caller-supplied Context. The install check only sees packages that have a launcher activity,
 * because it scans the activities that answer a MAIN/LAUNCHER intent.
 */
package com.evmeto.tv.tvideo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

/**
 * App Utils
 */

public final class AppUtils {
    /**
     * 判断App是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true 或 false
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Stays false for a null context, an empty package name, or no matching launcher activity.
        boolean isAppInstalled = false;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            PackageManager pm = context.getPackageManager();
            // 获取所有已安装程序的包信息
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Lists every activity answering MAIN with the LAUNCHER category, so a package without
            // such an activity is reported as not installed even when present.
            List<ResolveInfo> mApps = pm.queryIntentActivities(intent, 0);
            if (mApps != null && mApps.size() > 0) {
                Iterator<ResolveInfo> it = mApps.iterator();
                while (it.hasNext()) {
                    // Compares the owning package of each entry and stops at the first match.
                    if (TextUtils.equals(it.next().activityInfo.packageName, packageName)) {
                        isAppInstalled = true;
                        break;
                    }
                }
            }
        }
        return isAppInstalled;
    }

    /**
     * 启动指定App
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static void launchApp(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            PackageManager pm = context.getPackageManager();
            // getLaunchIntentForPackage returns null when the package has no launcher entry; then
            // nothing is started.
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                // NEW_TASK is required when the context is not an Activity, for example the
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
