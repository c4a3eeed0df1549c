/*
 * Delivers download events, carried as DownloadMessage objects in Message.obj, to listeners on the
 * handler's Looper thread. handleMessage switches on msg.what: 0 reports a start, 2 reports
 * progress, and 1 dispatches through notifyListener by the DownloadInfo's state. Each event goes
 * first to the handler-wide listener and then to the listener attached to the DownloadInfo,
 * skipping either when null. A null message object is only logged.
 */
package com.evmeto.lib.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evmeto.lib.okserver.listener.DownloadListener;
import com.evmeto.tv.frame.log.Logger;

public class DownloadHandler extends Handler {
    /**
     * Payload for Message.obj. key and error are read only for messages with what 1, where a state
     * of 5 passes them to onError.
     */
    public static class DownloadMessage {
        public DownloadInfo info;
        public String key;
        public Exception error;
    }

    /**
     * Handler-wide listener, notified before each info's own listener. While it is null, only the
     * per-info listener hears events.
     */
    private DownloadListener listener;

    public DownloadHandler() {
    }

    public DownloadHandler(Looper loop) {
        super(loop);
    }

    /**
     * Maps the DownloadInfo state code to callbacks: 2 gives progress, 4 gives a final progress
     * and then finish, 3 gives pause, and 5 gives error. Any other state triggers nothing. For
     * example, state 4 calls onProgress and then onFinish, in that order.
     */
    private void notifyListener(DownloadListener listener, DownloadInfo downloadInfo, String key, Exception error) {
        switch (downloadInfo.getState()) {
            case 2:
                listener.onProgress(downloadInfo);
                break;
            case 4:
                listener.onProgress(downloadInfo);
                listener.onFinish(downloadInfo);
                break;
            case 3:
                listener.onPause(downloadInfo);
                break;
            case 5:
                listener.onError(downloadInfo, key, error);
                break;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) //按下载状态分发
        {
            // The cast expects obj to be a DownloadMessage, and info must be non-null, because
            // getState and getListener are called on it without a check.
            DownloadMessage message = (DownloadMessage) msg.obj;
            if (message != null) {
                DownloadInfo downloadInfo = message.info;
                String key = message.key;
                Exception error = message.error;

                //更新全局的监听
                if (listener != null) {
                    notifyListener(listener, downloadInfo, key, error);
                }
                //更新下载信息中的监听
                DownloadListener downloadListener = downloadInfo.getListener();
                if (downloadListener != null) {
                    notifyListener(downloadListener, downloadInfo, key, error);
                }
            } else {
                Logger.debug("DownloadUIHandler DownloadInfo null");
            }
        } else if (msg.what == 0) //刚开始下载
        {
            DownloadMessage message = (DownloadMessage) msg.obj;
            if (message != null) {
                DownloadInfo downloadInfo = null;
                downloadInfo = message.info;

                //更新全局的监听
                if (listener != null) {
                    listener.onStart(downloadInfo);
                }
                //更新下载信息中的监听
                DownloadListener downloadListener = downloadInfo.getListener();
                if (downloadListener != null) {
                    downloadListener.onStart(downloadInfo);
                }
            } else {
                Logger.debug("DownloadUIHandler DownloadInfo null");
            }
        } else if (msg.what == 2) //正在下载
        {
            DownloadMessage message = (DownloadMessage) msg.obj;
            if (message != null) {
                DownloadInfo downloadInfo = null;
                downloadInfo = message.info;

                //更新全局的监听
                if (listener != null) {
                    listener.onProgress(downloadInfo);
                }
                //更新下载信息中的监听
                DownloadListener downloadListener = downloadInfo.getListener();
                if (downloadListener != null) {
                    downloadListener.onProgress(downloadInfo);
                }
            } else {
                Logger.debug("DownloadUIHandler DownloadInfo null");
            }
        }
    }
}
