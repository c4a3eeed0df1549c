/*
 * Declares one GET that fetches the app-info model from a full URL passed at call time.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.tvideo.model.AppInfoModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 使用@Url组合完整地址请求数据
 */

public interface UserService {

    @GET
    Call<AppInfoModel> getAppInfo(@Url String url);
}
