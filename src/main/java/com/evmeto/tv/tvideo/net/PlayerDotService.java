/*
 * Declares a Retrofit form POST that sends three string fields to vodStream.do and parses the
 * reply into the dot-post model.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.tvideo.model.DotPostModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlayerDotService {

    /**
     * No leading slash, so the path resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("vodStream.do")
    Call<DotPostModel> postPlayerDot(@Field("isRoom") String isRoom, @Field("v") String v, @Field("multi") String multi);

}
