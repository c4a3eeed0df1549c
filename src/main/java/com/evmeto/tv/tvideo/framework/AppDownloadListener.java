/*
 * Reacts to background download events for one app. It announces the first start with a toast and
 * restarts the task named by downloadKey after an error, up to three times. It logs progress as a
 * percentage and, on finish, opens the system package installer for the downloaded file. The retry
 * counter belongs to the listener and is never reset, so those three restarts are shared across
 * the listener's whole life. installApk builds the install intent differently from Android N on,
 * using a content URI from AppDownloadProvider instead of a file URI.
 */
package com.evmeto.tv.tvideo.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.evmeto.lib.okserver.download.DownloadInfo;
import com.evmeto.lib.okserver.download.manager.DownloadManager;
import com.evmeto.lib.okserver.listener.DownloadListener;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.framework.provider.AppDownloadProvider;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.frame.log.Logger;

import java.io.File;

/**
 * app下载监听器，负责监听后台下载app进度，app下载完成
 */
public class AppDownloadListener extends DownloadListener {

    private String appName;
    /**
     * Key of the download task in DownloadManager, used to restart that same task after an error.
     */
    private String downloadKey;


    public AppDownloadListener(String name, String key) {
        this.appName = name;
        this.downloadKey = key;
    }


    @Override
    public void onStart(DownloadInfo downloadInfo) {
        // retryCount stays 0 until the first error, so the toast appears only while no failure has
        // been recorded.
        if (retryCount == 0) {
            ToastUtils.show(appName + " 开始下载中，请耐心等待~");
        }
    }

    /**
     * 重试次数记录
     */
    private int retryCount = 0;

    @Override
    public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
        // The count is raised before the check: errors one to three give retryCount 1, 2 and 3 and
        // each restarts the task. From the fourth error on, nothing is logged or restarted and the
        // download is left failed.
        retryCount = retryCount + 1;
        if (retryCount <= 3) {
            Logger.debug("AppDownloadListener", errorMsg);
            if (e != null) {
                Logger.debug("AppDownloadListener", e.toString());
            }
            Logger.verbose("AppDownloadListener", "后台静默下载推广app，第" + retryCount + "次重试");
            DownloadManager.getInstance().restartTask(downloadKey);
        }
    }

    /**
     * 手动安装APK
     *
     * @param file APK文件
     */
    public void installApk(File file, Context ctx) {
        // With no context there is nothing to start the installer from, so the method returns
        // without trying.
        if (ctx == null) {
            return;
        }
        Uri filePath = Uri.fromFile(file);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //如果是7.0以上
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri contentUri = AppDownloadProvider.getUriForFile(ctx, "com.evmeto.tv.tvideo.AppDownloadProvider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

            } else {
                intent.setDataAndType(filePath, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // FLAG_ACTIVITY_NEW_TASK is set in both branches because ctx may be the application
            // context, which cannot start an activity without it.
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing installer activity is caught: it is logged and the install is
            // dropped.
            Logger.debug("AppDownloadListener", e.toString());
        }
    }

    @Override
    public void onProgress(DownloadInfo downloadInfo) {
        // The progress value is read as a 0 to 1 fraction: 0.456 becomes Math.round(45.6), so the
        // log shows 46 %.
        float progress = downloadInfo.getProgress();

        Logger.verbose("AppDownloadListener", "progress: " + Math.round(progress * 100) + " %");
    }

    @Override
    public void onFinish(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            // The path is rebuilt from the manager's target folder and the info's file name, so
            // folder dl and name a.apk give dl/a.apk. The application instance is the context, so
            // installing does not depend on any open activity.
            String filePath = DownloadManager.getInstance().getTargetFolder() + File.separator + downloadInfo.getFileName();
            installApk(new File(filePath), TVApplication.getInstance());
        }
    }


}
