/*
 * Generic Retrofit interface whose calls take their target from the caller through @Url instead of
 * fixed paths. Each operation is offered both as a Call and as an RxJava Observable, with replies
 * converted to WrapperModel or JSONObject.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.frame.net.model.WrapperModel;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CustomService {

    @GET
    Call<WrapperModel> getData(@Url String url);

    @GET
    Observable<WrapperModel> getDataRx(@Url String url);

    @GET
    Call<WrapperModel> getData(@Url String url, @QueryMap Map<String, String> args);

    @GET
    Observable<WrapperModel> getDataRx(@Url String url, @QueryMap Map<String, String> args);

    @GET
    Call<JSONObject> getDataJson(@Url String url);

    /**
     * Asks for a response that may be served from an HTTP cache if it is no older than 300
     * seconds, that is, five minutes.
     */
    @GET
    @Headers("Cache-Control: public, max-age=300")
    Call<WrapperModel> getCacheData(@Url String url, @QueryMap Map<String, String> args);

    @POST
    Call<WrapperModel> postData(@Url String url);

    @POST
    Observable<WrapperModel> postDataRx(@Url String url);

    /**
     * Fields are sent as a form-encoded FormBody, the body type that DYNetProvider's signing reads
     * field by field.
     */
    @FormUrlEncoded
    @POST
    Call<WrapperModel> postTask(@Url String url, @FieldMap Map<String, String> args);

    @FormUrlEncoded
    @POST
    Observable<WrapperModel> postTaskRx(@Url String url, @FieldMap Map<String, String> args);

    @FormUrlEncoded
    @POST
    Call<WrapperModel> postTask(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> args);

    @FormUrlEncoded
    @POST
    Observable<WrapperModel> postTaskRx(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> args);



}
