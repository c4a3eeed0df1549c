/*
 * Callbacks for a download's life: onStart and onPause default to doing nothing, while onProgress,
 * onFinish and onError must be implemented.
 */
package com.evmeto.lib.okserver.listener;

import com.evmeto.lib.okserver.download.DownloadInfo;

/**
 * Download callbacks, delivered on the main thread by DownloadHandler.
 */
public abstract class DownloadListener {

    public void onStart(DownloadInfo downloadInfo) {
    }

    public abstract void onProgress(DownloadInfo downloadInfo);

    public abstract void onFinish(DownloadInfo downloadInfo);

    public void onPause(DownloadInfo downloadInfo) {
    }

    public abstract void onError(DownloadInfo downloadInfo, String errorMsg, Exception e);
}
