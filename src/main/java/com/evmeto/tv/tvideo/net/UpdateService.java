/*
 * Declares update-related Retrofit calls that take the full URL at call time: two app-info POSTs
 * and a streamed file download.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.tvideo.model.AppInfoModel;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpdateService {

    @POST
    Call<AppInfoModel> getAppInfo(@Url String url);

    /**
     * This overload sends each map entry as a form-encoded field.
     */
    @FormUrlEncoded
    @POST
    Call<AppInfoModel> getAppInfo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Streaming leaves the body unbuffered, so the caller reads the ResponseBody and must close
     * it.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

}
