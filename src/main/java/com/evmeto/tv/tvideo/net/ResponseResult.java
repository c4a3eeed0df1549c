/*
 * Exposes the raw OkHttp Response behind a result through one accessor.
 */
package com.evmeto.tv.tvideo.net;

import okhttp3.Response;

public interface ResponseResult {

    /**
     * 获取okhttp 返回结果
     */
    public Response getResponse();
}
