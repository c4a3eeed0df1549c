/*
 * Runs tasks on a standard ThreadPoolExecutor and, after each task, posts notifications to the
 * Android main thread. afterExecute first queues one onAfterExecute callback per registered
 * listener, carrying the finished Runnable. It then checks whether the pool has just gone idle
 * and, if so, queues the idle listeners. All listener callbacks share mainHandler, so they run
 * later on the UI thread in the order they were posted, never on the worker that finished the
 * task.
 */
package com.evmeto.lib.okserver.task;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CallbackPoolExecutor extends ThreadPoolExecutor {
    /**
     * Both listener lists are created lazily without locking, so add and remove listeners
     * from a single thread.
     */
    private List<IdleListener> idleListeners;
    private volatile List<AfterExecuteListener> afterExecuteListeners;
    /**
     * Bound to the main looper, so listener code runs only after afterExecute has returned and may
     * see a pool that has already picked up new work.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fired on the main thread when a task finishes while no other task is active and nothing is
     * queued.
     */
    public interface IdleListener {
        void onIdle();
    }

    /**
     * Receives the same Runnable object that was passed to execute, for example a
     * PriorityRunnable.
     */
    public interface AfterExecuteListener {
        void onAfterExecute(Runnable r);
    }

    public CallbackPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    public void addAfterExecuteListener(final AfterExecuteListener listener) {
        if (afterExecuteListeners == null) {
            afterExecuteListeners = new CopyOnWriteArrayList<>();
        }
        // CopyOnWriteArrayList accepts duplicates, so a listener added twice gets two callbacks
        // for each finished task.
        afterExecuteListeners.add(listener);
    }

    public void removeAfterExecuteListener(AfterExecuteListener listener) {
        // remove(Object) drops one occurrence only, so a listener added twice keeps getting one
        // callback per task.
        afterExecuteListeners.remove(listener);
    }

    @Override
    protected void afterExecute(final Runnable r, Throwable t) {
        // The base hook runs first, so listeners are queued only after it has returned.
        super.afterExecute(r, t);
        if (afterExecuteListeners != null && afterExecuteListeners.size() > 0) {
            // Iteration walks a snapshot of the copy-on-write list, so listeners added or removed
            // meanwhile cause no ConcurrentModificationException.
            for (final AfterExecuteListener listener : afterExecuteListeners) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAfterExecute(r);
                    }
                });
            }
        }
        // The worker running this hook is still counted by getActiveCount, so a count of 1 with an
        // empty queue means no other task is running or waiting.
        if (getActiveCount() == 1 && getQueue().size() == 0) {
            if (idleListeners != null && idleListeners.size() > 0) {
                for (final IdleListener listener : idleListeners) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onIdle();
                        }
                    });
                }
            }
        }
    }
}
