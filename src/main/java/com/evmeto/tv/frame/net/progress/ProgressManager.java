/*
 * Supplies one OkHttp interceptor that swaps in progress-reporting bodies for requests and
 * responses whose exact URL string has listeners in the per-direction maps. The wrapped bodies
 * report through the static notifyProgress and notifyError, which post each callback to the main
 * thread. Listeners are held through WeakReference, so a listener no longer referenced elsewhere
 * simply stops receiving callbacks.
 */
package com.evmeto.tv.frame.net.progress;

import android.os.Handler;
import android.os.Looper;

import com.evmeto.tv.tvideo.utils.CollectionUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 通过拦截器为已登记 url 的请求体和响应体包装进度监听 , 回调在主线程执行
 */
public class ProgressManager {

    /**
     * Bound to the main looper, so every callback posted here runs on the UI thread whatever
     * thread performs the network I/O.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by the full URL string, query included; a request only matches when the toString of
     * its URL equals the key.
     */
    private final Map<String, Set<WeakReference<ProgressListener>>> requestListeners = new WeakHashMap<>();
    private final Map<String, Set<WeakReference<ProgressListener>>> responseListeners = new WeakHashMap<>();
    private Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The request body is wrapped before proceed so upload bytes are counted as the chain
            // writes them; the response body is wrapped afterwards so download bytes are counted
            // as the caller reads them.
            return wrapResponse(chain.proceed(wrapNetworkResponse(chain.request())));
        }
    };

    private ProgressManager() {

    }

    public static ProgressManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Response wrapResponse(Response response) {
        if (response != null && response.body() != null) {
            String url = response.request().url().toString();
            if (responseListeners.containsKey(url)) {
                Set<WeakReference<ProgressListener>> listeners = responseListeners.get(url);
                response = response.newBuilder()
                        .body(new ProgressResponseBody(response.body(), listeners))
                        .build();
            }
        }
        return response;
    }

    private Request wrapNetworkResponse(Request request) {
        // Requests without a body, such as GET, pass through unchanged.
        if (request != null && request.body() != null) {
            String url = request.url().toString();
            if (requestListeners.containsKey(url)) {
                Set<WeakReference<ProgressListener>> listeners = requestListeners.get(url);
                request = request.newBuilder()
                        .method(request.method(), new ProgressRequestBody(request.body(), listeners))
                        .build();
            }
        }
        return request;
    }

    public static void notifyProgress(final Set<WeakReference<ProgressListener>> listeners, final long bytesRead, final long totalLength) {
        if (CollectionUtils.size(listeners) > 0) {
            for (final WeakReference<ProgressListener> listener : listeners) {
                if (listener.get() != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The reference is read again when the Runnable runs, because the
                            // listener may have been collected between posting and running.
                            ProgressListener progressListener = listener.get();
                            if (progressListener != null) {
                                progressListener.onProgress(bytesRead, totalLength);
                            }
                        }
                    });
                }
            }
        }
    }

    public static void notifyError(final Set<WeakReference<ProgressListener>> listeners, final Throwable throwable) {
        if (CollectionUtils.size(listeners) > 0) {
            for (final WeakReference<ProgressListener> listener : listeners) {
                if (listener.get() != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ProgressListener progressListener = listener.get();
                            if (progressListener != null) {
                                progressListener.onError(throwable);
                            }
                        }
                    });
                }
            }
        }
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily,
     * and JVM class initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static ProgressManager INSTANCE = new ProgressManager();
    }
}
