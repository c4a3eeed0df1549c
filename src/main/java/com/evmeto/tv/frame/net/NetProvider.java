package com.evmeto.tv.frame.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The app's network settings, registered with RxSchedulers.registerProvider. A timeout of 0 keeps
 * OkHttp's default.
 */
public interface NetProvider {

    Interceptor[] configInterceptors();

    void configHttps(OkHttpClient.Builder builder);

    boolean configLogEnable();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    long configWriteTimeoutMills();

    CookieJar configCookie();

    NetHandler configHandler();

    /**
     * Returns true when the error is handled here, so the callback's onFail is not called.
     */
    boolean handleError(NetError error);

    boolean dispatchProgressEnable();
}
