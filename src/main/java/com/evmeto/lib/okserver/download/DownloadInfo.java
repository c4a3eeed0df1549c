package com.evmeto.lib.okserver.download;

import com.evmeto.lib.okserver.listener.DownloadListener;

import okhttp3.Request;

/**
 * State of one download task, keyed by its task key; the file is saved as fileName in the
 * manager's target folder.
 */
public class DownloadInfo {
    public static final int WAITING = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSE = 3;
    public static final int FINISH = 4;
    public static final int ERROR = 5;

    private final String taskKey;
    private final String fileName;
    private final Request request;
    private final DownloadListener listener;
    private volatile int state;
    private volatile float progress;

    public DownloadInfo(String taskKey, String fileName, Request request, DownloadListener listener) {
        this.taskKey = taskKey;
        this.fileName = fileName;
        this.request = request;
        this.listener = listener;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public String getFileName() {
        return fileName;
    }

    public Request getRequest() {
        return request;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * From 0 to 1; stays 0 while the length is unknown.
     */
    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
