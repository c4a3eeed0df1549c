/*
 * Runs doInBackground on an executor and delivers its result on the main thread, like Android's
 * AsyncTask but with a Priority attached to the submitted runnable. executeOnExecutor calls
 * onPreExecute on the caller's thread, then wraps a FutureTask around the worker callable in a
 * PriorityRunnable and submits it. The worker posts its own result through a shared main-looper
 * handler. The FutureTask's done hook posts only when the worker never started, so a result is not
 * posted twice. In finish, the cancelled flag chooses whether onCancelled or onPostExecute
 * receives the result.
 */
package com.evmeto.lib.okserver.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.evmeto.lib.okserver.download.DownloadExecutor;
import com.evmeto.tv.frame.log.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PriorityAsyncTask<Params, Progress, Result> {
    /**
     * Created once when the class loads and shared by every task that is submitted to it.
     */
    public static final Executor DEFAULT_EXECUTOR = new DownloadExecutor().getExecutor();

    /**
     * A single static handler serves every instance, because each message carries its own task
     * reference.
     */
    private static final ResultHandler resultHandler = new ResultHandler();
    /**
     * Guards executeOnExecutor so each instance is submitted at most once.
     */
    private volatile boolean executed = false;
    /**
     * Set by cancel and read in finish on the main thread to route the result to onCancelled.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * Becomes true as soon as the worker starts, which tells done() that the worker owns result
     * delivery.
     */
    private final AtomicBoolean taskInvoked = new AtomicBoolean();
    /**
     * Read only when executeOnExecutor builds the runnable, so it must be set before that call.
     */
    private Priority priority;
    private PriorityRunnable runnable;

    private final WorkerCallable<Params, Result> worker = new WorkerCallable<Params, Result>() {
        @Override
        public Result call() {
            // This is set before doInBackground runs. A cancel that arrives while the task is
            // running therefore still leaves result delivery to this worker.
            taskInvoked.set(true);
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // The result is posted here, on the pool thread, before the FutureTask completes and
            // calls done().
            return postResult(doInBackground(params));
        }
    };

    /**
     * done() runs when the callable completes, throws, or is cancelled, whichever happens first.
     */
    private final FutureTask<Result> future = new FutureTask<Result>(worker) {
        @Override
        protected void done() {
            try {
                postResultIfNotCancelled(get());
            } catch (InterruptedException e) {
                Logger.info("AsyncTask", e.getMessage());
            } catch (ExecutionException e) {
                // An exception from doInBackground is rethrown, wrapping its original cause, on
                // the thread that completes the future, and no result is posted.
                throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
            } catch (CancellationException e) {
                // Example: if cancel runs before a worker picks the task up, the callable never
                // starts and taskInvoked stays false. done() then posts null, and finish calls
                // onCancelled(null).
                postResultIfNotCancelled(null);
            }
        }
    };

    private void postResultIfNotCancelled(Result result) {
        // This skips delivery whenever the worker already ran, because the worker has posted the
        // result itself.
        if (!taskInvoked.get()) {
            postResult(result);
        }
    }

    /**
     * The result is wrapped as a one-element data array, which handleMessage reads back as
     * data[0], even when the result is null.
     */
    private Result postResult(Result result) {
        @SuppressWarnings("unchecked")
        Message message = resultHandler.obtainMessage(MESSAGE_POST_RESULT, new TaskMessage<Result>(this, result));
        message.sendToTarget();
        return result;
    }

    /**
     * Runs on the main thread. A task cancelled while running still gets its computed result, but
     * through onCancelled.
     */
    private void finish(Result result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
    }

    /**
     * The check and set of executed are not one atomic step, so a second call from another thread
     * is not guaranteed to be refused.
     */
    public final PriorityAsyncTask<Params, Progress, Result> executeOnExecutor(Executor executor, Params... params) {
        if (executed)
            throw new IllegalStateException("Cannot execute task:"
                    + " the task is already executed.");
        executed = true;
        // Runs synchronously on the calling thread, before the work is submitted.
        onPreExecute();
        worker.params = params;
        // The runnable captures the priority as it is now; later setPriority calls do not change
        // it.
        runnable = new PriorityRunnable(priority, future);
        executor.execute(runnable);
        return this;
    }

    @SuppressWarnings("unused")
    protected abstract Result doInBackground(Params... params);

    /**
     * This has effect only when it is called before executeOnExecutor; a null priority becomes
     * Priority.DEFAULT in PrioritizedItem.
     */
    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    @SuppressWarnings("unused")
    protected void onPreExecute() {
    }

    @SuppressWarnings("unused")
    protected void onPostExecute(Result result) {
    }

    @SuppressWarnings("unused")
    protected void onProgressUpdate(Progress... values) {
    }

    /**
     * The default calls onCancelCompleted; an override that skips super skips that call too.
     */
    @SuppressWarnings("unused")
    protected void onCancelled(Result result) {
        onCancelCompleted();
    }

    @SuppressWarnings("unused")
    protected void onCancelCompleted() {
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

    @SuppressWarnings("unused")
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set before the future is cancelled, so any result that is delivered
        // afterwards is routed to onCancelled. The return value is that of FutureTask.cancel,
        // which is false once the task has already completed.
        cancelled.set(true);
        return future.cancel(mayInterruptIfRunning);
    }

    /**
     * This returns null until executeOnExecutor has run.
     */
    public Runnable getRunnable() {
        return runnable;
    }

    private abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        /**
         * Assigned by executeOnExecutor just before submission, then read by call() on the pool
         * thread.
         */
        Params[] params;
    }

    private final static int MESSAGE_POST_RESULT = 0x1;
    private final static int MESSAGE_POST_PROGRESS = 0x2;

    private static class ResultHandler extends Handler {
        private ResultHandler() {
            super(Looper.getMainLooper());
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public void handleMessage(Message msg) {
            TaskMessage message = (TaskMessage) msg.obj;
            switch (msg.what) {
                case MESSAGE_POST_RESULT:
                    // A result message carries one element, the value that is passed to finish.
                    message.task.finish(message.data[0]);
                    break;
                case MESSAGE_POST_PROGRESS:
                    // A progress message passes its whole data array as the varargs values.
                    message.task.onProgressUpdate(message.data);
                    break;
            }
        }
    }

    private static class TaskMessage<Data> {
        final PriorityAsyncTask task;
        final Data[] data;

        TaskMessage(PriorityAsyncTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }
}
