/*
 * Supplies API calls with a lazily built network stack and the Rx operators they are composed
 * with. getRetrofit caches one Retrofit per base URL, and all of them share one OkHttpClient. That
 * client's timeouts, cookies, HTTPS setup and interceptor chain are read from the static provider
 * when it is first built, so later provider changes do not reach a client that already exists.
 * ApiCallback reads the same provider to intercept errors. The static factories return Transformer
 * objects that add an optional ApiResult auth check and optional subscribeOn and observeOn
 * schedulers, and each works on both Observable and Flowable.
 */
package com.evmeto.tv.frame.net;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.net.converter.GsonConverterFactory;
import com.evmeto.tv.frame.net.converter.JsonObjectConverterFactory;
import com.evmeto.tv.frame.net.converter.SafeTypeAdapterFactory;
import com.evmeto.tv.frame.net.converter.StringConverterFactory;
import com.evmeto.tv.frame.net.model.WrapperModel;
import com.evmeto.tv.frame.net.progress.ProgressManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.reactivestreams.Publisher;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds one Retrofit per base URL on an OkHttpClient configured by the registered NetProvider,
 * and holds the Rx transformers the API calls are composed with.
 */
public class RxSchedulers {

    private static final String TAG = "RxSchedulers";

    /**
     * Eager singleton, so every caller shares the Gson, the client and the Retrofit cache held
     * below.
     */
    private static final RxSchedulers INSTANCE = new RxSchedulers();

    /**
     * Package-private so ApiCallback can read it; it stays null until registerProvider runs.
     */
    static NetProvider provider;

    /**
     * Guarded by the synchronized getRetrofit, and keyed by the exact string, so "a" and "a/" make
     * two entries that still share one client.
     */
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    /**
     * SafeTypeAdapterFactory covers every type, while WrapperModel gets its own deserializer; this
     * Gson is used only by the Gson converter.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new SafeTypeAdapterFactory())
            .registerTypeAdapter(WrapperModel.class, new WrapperModel.WrapperModelDeserializer())
            .create();

    private OkHttpClient client;

    public static RxSchedulers getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before the first getRetrofit, which builds the shared client from it.
     */
    public static void registerProvider(NetProvider netProvider) {
        provider = netProvider;
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            // String and JSONObject results first: the Gson factory accepts every type.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(StringConverterFactory.getInstance())
                    .addConverterFactory(JsonObjectConverterFactory.getInstance())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private OkHttpClient getClient() {
        // Reached only from the synchronized getRetrofit, so the client is built once, and every
        // Retrofit after the first reuses it.
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Each timeout is applied only when it is positive, so 0 or a negative value keeps
            // OkHttp's default; each getter is called twice.
            if (provider.configConnectTimeoutMills() > 0) {
                builder.connectTimeout(provider.configConnectTimeoutMills(), TimeUnit.MILLISECONDS);
            }
            if (provider.configReadTimeoutMills() > 0) {
                builder.readTimeout(provider.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
            }
            if (provider.configWriteTimeoutMills() > 0) {
                builder.writeTimeout(provider.configWriteTimeoutMills(), TimeUnit.MILLISECONDS);
            }
            CookieJar cookieJar = provider.configCookie();
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
            // configHttps receives the builder itself after the timeouts and cookies are set, so
            // it can still change any of them.
            provider.configHttps(builder);
            // The handler runs first, so the provider's interceptors see the request it prepared.
            final NetHandler handler = provider.configHandler();
            if (handler != null) {
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The request returned by onBeforeRequest, not the original one, goes down
                        // the rest of the chain, and an IOException from later interceptors or the
                        // network propagates out of this interceptor.
                        Response response = chain.proceed(handler.onBeforeRequest(chain.request(), chain));
                        Response handled = handler.onAfterRequest(response, chain);
                        return handled != null ? handled : response;
                    }
                });
            }
            // Added in array order after the handler, so they run inside it: with interceptors (A,
            // B), a request passes the handler, then A, then B, then the progress and log
            // interceptors.
            Interceptor[] interceptors = provider.configInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            // Added only when the provider asks for it, after all app interceptors.
            if (provider.dispatchProgressEnable()) {
                builder.addInterceptor(ProgressManager.getInstance().getInterceptor());
            }
            // Added last among the application interceptors, so its timing covers the network and
            // OkHttp's own steps, not the interceptors above; it logs nothing while Logger is
            // disabled.
            if (provider.configLogEnable()) {
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        long start = System.currentTimeMillis();
                        Response response = chain.proceed(request);
                        // A line reads like "GET <url> -> 200 (35 ms)", at DEBUG under this
                        // class's tag.
                        Logger.debug(TAG, request.method() + " " + request.url() + " -> " + response.code()
                                + " (" + (System.currentTimeMillis() - start) + " ms)");
                        return response;
                    }
                });
            }
            client = builder.build();
        }
        return client;
    }

    /**
     * Fails the stream with an AUTH_ERROR NetError when an ApiResult reports an auth error.
     */
    public static <T> Transformer<T> getApiTransformer() {
        // No schedulers are set, so the check runs on whatever thread the item arrives on;
        // getScheduler must be composed as well for threading.
        return new Transformer<>(null, null, true);
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> Transformer<T> getScheduler() {
        return new Transformer<>(Schedulers.io(), AndroidSchedulers.mainThread(), false);
    }

    /**
     * Only subscribeOn is set, so results are also delivered on the io thread.
     */
    public static <T> Transformer<T> io() {
        return new Transformer<>(Schedulers.io(), null, false);
    }

    /**
     * Only observeOn is set, so the call itself runs on the thread where it is subscribed.
     */
    public static <T> Transformer<T> mainThread() {
        return new Transformer<>(null, AndroidSchedulers.mainThread(), false);
    }

    /**
     * One transformer for both Observable and Flowable calls.
     */
    public static final class Transformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T> {

        private final Scheduler subscribeOn;
        private final Scheduler observeOn;
        /**
         * When true, every item passes through apiCheck before any scheduler is applied.
         */
        private final boolean checkApi;

        Transformer(Scheduler subscribeOn, Scheduler observeOn, boolean checkApi) {
            this.subscribeOn = subscribeOn;
            this.observeOn = observeOn;
            this.checkApi = checkApi;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            if (checkApi) {
                // The map sits upstream of subscribeOn, so the check runs on that scheduler, and a
                // thrown NetError reaches onError through observeOn like any other failure.
                upstream = upstream.map(apiCheck());
            }
            if (subscribeOn != null) {
                upstream = upstream.subscribeOn(subscribeOn);
            }
            // observeOn goes last, so only delivery to downstream moves to its thread.
            return observeOn != null ? upstream.observeOn(observeOn) : upstream;
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            if (checkApi) {
                upstream = upstream.map(apiCheck());
            }
            if (subscribeOn != null) {
                upstream = upstream.subscribeOn(subscribeOn);
            }
            return observeOn != null ? upstream.observeOn(observeOn) : upstream;
        }

        private Function<T, T> apiCheck() {
            return new Function<T, T>() {
                @Override
                public T apply(T result) throws NetError {
                    // Only isAuthError is tested: items that are not ApiResult, and results whose
                    // isNull is true, pass through unchanged.
                    if (result instanceof ApiResult && ((ApiResult) result).isAuthError()) {
                        // The exception has code -1 and keeps its AUTH_ERROR type in ApiCallback,
                        // which does not rewrap a NetError.
                        throw new NetError(((ApiResult) result).getErrorMsg(), NetError.AUTH_ERROR);
                    }
                    return result;
                }
            };
        }
    }
}
