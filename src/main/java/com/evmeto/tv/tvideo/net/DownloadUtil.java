/*
 * Wraps one lazily created OkHttpClient, separate from the Retrofit client, that streams a URL's
 * body into a local file. download enqueues the call and returns at once. OkHttp's callback thread
 * then writes the file and calls the listener, so a listener that touches views has to switch to
 * the main thread itself.
 */
package com.evmeto.tv.tvideo.net;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into a file on OkHttp's background thread and reports to the listener from
 * there: progress in percent while the bytes arrive, then success or failure.
 */
public class DownloadUtil {

    /**
     * Created on the first get; the synchronized get keeps it to one instance.
     */
    private static DownloadUtil downloadUtil;

    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Writes the body to savePath, creating its folder; a failed request, a non-2xx reply or a
     * write error report onDownloadFailed.
     */
    public void download(String url, final String savePath, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection, DNS and timeout failures, and cancellation, end here, and the
                // listener gets no reason.
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A 404 or 500 reply also counts as a failure; the response is closed first so
                // that its connection is released.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File file = new File(savePath);
                File dir = file.getParentFile();
                // The result of mkdirs is not checked: if the folder still does not exist,
                // FileOutputStream throws below and the failure path runs.
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                byte[] buf = new byte[8192];
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = body.byteStream();
                    os = new FileOutputStream(file);
                    // -1 when the server sends no length, as with a chunked reply.
                    long total = body.contentLength();
                    long sum = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        sum += len;
                        // Without a known length, no progress is reported, only the final success
                        // or failure.
                        if (total > 0) {
                            // Multiplying first keeps whole percents: 3000 of 12000 bytes gives
                            // 300000 / 12000 = 25. A report follows every read, so the same
                            // percent can repeat.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    os.flush();
                } catch (IOException e) {
                    // On a read or write error, both streams are closed before the failure is
                    // reported, and the partly written file stays at savePath.
                    close(is);
                    close(os);
                    listener.onDownloadFailed();
                    return;
                }
                close(is);
                close(os);
                listener.onDownloadSuccess();
            }
        });
    }

    /**
     * Closes quietly, so an error while closing never changes the result that was reported.
     */
    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public interface OnDownloadListener {

        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
