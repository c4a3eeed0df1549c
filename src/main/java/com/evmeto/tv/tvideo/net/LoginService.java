/*
 * Declares a Retrofit call that posts a long token and a business type as form fields and parses
 * the short-token model.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.tvideo.model.SsoTokenModle;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 和登录验证请求相关接口
 */
public interface LoginService {

    /**
     * The leading slash resolves the path from the base URL's host root.
     */
    @FormUrlEncoded
    @POST("/app/getShortToken")
    Call<SsoTokenModle> getShortToken(@Field("long_token") String longToken, @Field("biz_type") String bizType);

}
