/*
 * Request body wrapper that passes the wrapped body's bytes through a counting sink as they are
 * written, so listeners get upload progress and are told of write failures, which are then
 * rethrown.
 */
package com.evmeto.tv.frame.net.progress;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 进度监听扩展类
 */
public class ProgressRequestBody extends RequestBody {

    private RequestBody body;

    private Set<WeakReference<ProgressListener>> listeners;

    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody body, Set<WeakReference<ProgressListener>> listeners) {
        this.body = body;
        this.listeners = listeners;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is built for every write, so each call counts from zero into the
        // sink it was given.
        bufferedSink = Okio.buffer(new CountingSink(sink));
        try {
            body.writeTo(bufferedSink);
            // The okio buffer holds bytes until flushed; flushing pushes the tail through
            // CountingSink, so the last progress call reports the full amount before writeTo
            // returns.
            bufferedSink.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // 通知进度失败
            ProgressManager.notifyError(listeners, e);
            throw e;
        }
    }

    @Override
    public long contentLength() {
        // -1 is OkHttp's value for an unknown length and is also returned when the wrapped body
        // throws.
        long length = -1;
        try {
            length = body.contentLength();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return length;
    }


    final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;
        private long totalLength = -1;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // A failed write throws on to writeTo, which tells the listeners.
            super.write(source, byteCount);
            // The total is fetched on the first write and fetched again on later writes while it
            // is still -1. Example: a 20000-byte body written in chunks of 8192, 8192 and 3616
            // reports 8192/20000, 16384/20000 and 20000/20000.
            if (totalLength < 0) {
                totalLength = contentLength();
            }
            bytesWritten += byteCount;
            ProgressManager.notifyProgress(listeners, bytesWritten, totalLength);
        }
    }
}
