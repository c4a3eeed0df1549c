/*
 * Fetches a DouyuXLModel with a GET to whatever URL the caller passes.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.tvideo.model.DouyuXLModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DouyuXLService {

    @GET
    Call<DouyuXLModel> getAppInfo(@Url String url);
}
