/*
 * Response body wrapper whose source counts bytes as the caller reads them, reporting cumulative
 * download progress and read errors to the listeners; length and content type come from the
 * wrapped body.
 */
package com.evmeto.tv.frame.net.progress;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 扩展类 , 下载进度监听
 */
public class ProgressResponseBody extends ResponseBody {

    private ResponseBody body;

    private BufferedSource bufferedSource;

    private Set<WeakReference<ProgressListener>> listeners;

    public ProgressResponseBody(ResponseBody body, Set<WeakReference<ProgressListener>> listeners) {
        this.body = body;
        this.listeners = listeners;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is created once and cached, so repeated source() calls share one
        // CountingSource and the running total is not reset.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new CountingSource(body.source()));
        }
        return bufferedSource;
    }

    final class CountingSource extends ForwardingSource {
        private long bytesRead = 0;
        private long totalLength = -1;

        public CountingSource(Source source) {
            super(source);
        }

        @SuppressWarnings("ResultOfMethodCallIgnored")
        @Override
        public long read(Buffer sink, long bytesRead) throws IOException {
            try {
                long iBytesRead = super.read(sink, bytesRead);
                if (totalLength < 0) {
                    totalLength = contentLength();
                }
                // The parameter bytesRead hides the field, hence this.bytesRead. At end of stream
                // read returns -1, which adds nothing, yet listeners still get one last call with
                // the final total; totalLength stays -1 when the server sent no length.
                this.bytesRead += iBytesRead != -1 ? iBytesRead : 0;
                ProgressManager.notifyProgress(listeners, this.bytesRead, totalLength);
                return iBytesRead;
            } catch (IOException e) {
                ProgressManager.notifyError(listeners, e);
                throw e;
            }
        }
    }
}
