/*
 * Lazily builds one shared CallbackPoolExecutor for each DownloadExecutor instance, using
 * double-checked locking on the class object.
 */
package com.evmeto.lib.okserver.download;

import com.evmeto.lib.okserver.task.PriorityBlockingQueue;
import com.evmeto.lib.okserver.task.CallbackPoolExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：初始化线程池
 */
public class DownloadExecutor {

    private static final TimeUnit keepAliveUnit = TimeUnit.HOURS;
    private int maxThreads = 3;
    private CallbackPoolExecutor executor;

    public CallbackPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (DownloadExecutor.class) {
                if (executor == null) {
                    // Core size comes from maxThreads (3), the maximum pool size is 5, and idle
                    // threads above the core are kept for 1 hour. Tasks wait in the package's
                    // PriorityBlockingQueue, and AbortPolicy throws RejectedExecutionException for
                    // any task the pool refuses.
                    executor = new CallbackPoolExecutor(maxThreads, 5, 1L, keepAliveUnit,
                            new PriorityBlockingQueue<Runnable>(),
                            Executors.defaultThreadFactory(),
                            new ThreadPoolExecutor.AbortPolicy());
                }
            }
        }
        return executor;
    }
}
