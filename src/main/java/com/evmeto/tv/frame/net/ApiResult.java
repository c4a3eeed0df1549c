package com.evmeto.tv.frame.net;

/**
 * An API response model, checked by RxSchedulers.getApiTransformer().
 */
public interface ApiResult {

    boolean isNull();

    boolean isAuthError();

    String getErrorMsg();
}
