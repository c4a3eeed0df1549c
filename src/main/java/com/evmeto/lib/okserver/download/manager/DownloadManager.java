/*
 * Downloads HTTP responses into files in a target folder, with one PriorityAsyncTask per task key,
 * all run on one DownloadExecutor pool. The public methods add, restart, remove or cancel tasks
 * while holding the manager's monitor. Each background run makes the call with the shared
 * OkHttpClient, copies the body to disk and records state and progress in its DownloadInfo.
 * Reports go as messages to a DownloadHandler built on the main looper. The same monitor also
 * guards the moment a run opens its file, so a cancel cannot fall between the cancel check and the
 * file's creation.
 */
package com.evmeto.lib.okserver.download.manager;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;

import com.evmeto.lib.okserver.download.DownloadExecutor;
import com.evmeto.lib.okserver.download.DownloadHandler;
import com.evmeto.lib.okserver.download.DownloadInfo;
import com.evmeto.lib.okserver.listener.DownloadListener;
import com.evmeto.lib.okserver.task.CallbackPoolExecutor;
import com.evmeto.lib.okserver.task.PriorityAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs downloads on its own priority thread pool and reports them through a DownloadHandler on
 * the main thread. Tasks are kept by task key until removed.
 */
public class DownloadManager {

    private static DownloadManager instance;

    /**
     * Maps each task key to its current task and is guarded by this manager's monitor. Entries
     * stay after a task finishes, pauses or fails, and only removeTask takes them out.
     */
    private final Map<String, DownloadTask> tasks = new HashMap<>();
    private final DownloadExecutor threadPool = new DownloadExecutor();
    private final DownloadHandler handler = new DownloadHandler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Read again at each use, when a run starts and when a task is removed, so a change affects
     * only later runs and deletions.
     */
    private volatile String targetFolder = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "download";

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public String getTargetFolder() {
        return targetFolder;
    }

    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
    }

    public CallbackPoolExecutor getThreadPool() {
        return threadPool.getExecutor();
    }

    /**
     * Queues a download of request into the target folder as fileName. A task key already added
     * is left as it is.
     */
    public synchronized void addTask(String fileName, String taskKey, Request request, DownloadListener listener) {
        // Duplicate keys are ignored even when the earlier task has finished, paused or failed;
        // running that key again takes restartTask, or removeTask followed by addTask.
        if (!tasks.containsKey(taskKey)) {
            start(new DownloadInfo(taskKey, fileName, request, listener));
        }
    }

    public synchronized DownloadInfo getDownloadInfo(String taskKey) {
        DownloadTask task = tasks.get(taskKey);
        return task == null ? null : task.info;
    }

    /**
     * Stops the task if it runs and downloads its file again from the start.
     */
    public synchronized void restartTask(String taskKey) {
        DownloadTask task = tasks.get(taskKey);
        if (task != null) {
            // Cancel comes first, so the old run stops copying and ends as PAUSE if it was still
            // running; start then overwrites the map entry for the same key.
            task.cancel(true);
            // A new info, so late reports of the stopped run cannot change the new one's state.
            DownloadInfo info = task.info;
            start(new DownloadInfo(taskKey, info.getFileName(), info.getRequest(), info.getListener()));
        }
    }

    /**
     * Stops the task, forgets it and deletes its file.
     */
    public synchronized void removeTask(String taskKey) {
        DownloadTask task = tasks.remove(taskKey);
        if (task != null) {
            task.cancel(true);
            // The file is deleted while the lock is held, after the cancel. A run that has not yet
            // opened its file sees the cancel inside the same lock and never creates it again.
            new File(targetFolder, task.info.getFileName()).delete();
        }
    }

    /**
     * Cancels every task but keeps each in the map, so addTask still ignores their keys and
     * restartTask can run one again from the start.
     */
    public synchronized void stopAllTask() {
        for (DownloadTask task : tasks.values()) {
            task.cancel(true);
        }
    }

    /**
     * The caller must hold the manager's monitor, as each caller here does. The map entry is in
     * place before the task is queued, and the state stays WAITING until a pool thread runs it.
     */
    private void start(DownloadInfo info) {
        info.setState(DownloadInfo.WAITING);
        DownloadTask task = new DownloadTask(info);
        tasks.put(info.getTaskKey(), task);
        task.executeOnExecutor(getThreadPool());
    }

    private class DownloadTask extends PriorityAsyncTask<Void, Void, DownloadInfo> {
        final DownloadInfo info;

        DownloadTask(DownloadInfo info) {
            this.info = info;
        }

        @Override
        protected DownloadInfo doInBackground(Void... params) {
            info.setState(DownloadInfo.DOWNLOADING);
            post(0, null, null);
            File file = new File(targetFolder, info.getFileName());
            try {
                Response response = client.newCall(info.getRequest()).execute();
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                // This is -1 when no length is sent, and progress then stays 0 during the copy.
                // Example: a total of 2,000,000 with 500,000 bytes done gives 0.25.
                long total = body.contentLength();
                OutputStream out;
                // This block uses the same monitor as removeTask and restartTask. Either the
                // cancel comes first and this run stops here without touching the file, or the
                // file is opened first and a later removeTask deletes it.
                synchronized (DownloadManager.this) {
                    try {
                        if (isCancelled()) {
                            throw new IOException("Canceled");
                        }
                        file.getParentFile().mkdirs();
                        // A stopped run of the same file may still hold the old one open.
                        file.delete();
                        out = new FileOutputStream(file);
                    } catch (IOException e) {
                        body.close();
                        throw e;
                    }
                }
                InputStream in = body.byteStream();
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    long lastPost = 0;
                    int length;
                    // Cancellation is checked before each read, so once cancelled the run writes
                    // at most the chunk it already holds.
                    while (!isCancelled() && (length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                        done += length;
                        if (total > 0) {
                            info.setProgress((float) done / total);
                        }
                        // lastPost starts at 0, so the first chunk is reported at once; after
                        // that, code 2 goes out at most once per 300 ms of uptime, however small
                        // the chunks are.
                        if (SystemClock.uptimeMillis() - lastPost >= 300) {
                            lastPost = SystemClock.uptimeMillis();
                            post(2, null, null);
                        }
                    }
                } finally {
                    out.close();
                    body.close();
                }
                // A cancel that lands after the last read still ends as PAUSE. Otherwise progress
                // is forced to 1, which also covers a body of unknown length.
                if (isCancelled()) {
                    info.setState(DownloadInfo.PAUSE);
                } else {
                    info.setProgress(1);
                    info.setState(DownloadInfo.FINISH);
                }
                post(1, null, null);
            } catch (Exception e) {
                // A failure is a pause whenever the task was cancelled, even one the cancel itself
                // caused. Only failures without a cancel become ERROR and carry the exception and
                // its message.
                info.setState(isCancelled() ? DownloadInfo.PAUSE : DownloadInfo.ERROR);
                post(1, e.getMessage(), e);
            }
            return info;
        }

        /**
         * The message holds the shared info rather than a copy, so the handler sees the state and
         * progress as they stand when it handles the message. The error text is carried in the
         * message's key field.
         */
        private void post(int what, String errorMsg, Exception error) {
            DownloadHandler.DownloadMessage message = new DownloadHandler.DownloadMessage();
            message.info = info;
            message.key = errorMsg;
            message.error = error;
            handler.obtainMessage(what, message).sendToTarget();
        }
    }
}
