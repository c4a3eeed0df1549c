/*
 * Exposes the Throwable behind a failed result through a single accessor.
 */
package com.evmeto.tv.tvideo.net;

public interface ErrorResult {

    /**
     * 获取exception
     */
    public Throwable getException();
}
