package com.evmeto.tv.frame.net.progress;

/**
 * 进度监听器
 */
public interface ProgressListener {

    /**
     * 当前进度监听
     *
     * @param progress    当前进度
     * @param totalLength 总大小
     */
    void onProgress(long progress, long totalLength);

    /**
     * 出错
     *
     * @param throwable 抛出错误
     */
    void onError(Throwable throwable);
}
