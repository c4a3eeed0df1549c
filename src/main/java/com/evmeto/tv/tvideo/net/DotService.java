/*
 * Posts one form-encoded request to fish2 under ApiFactory's HOST_DOT base, sending fields v and
 * multi, and parses the reply as DotPostModel.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.tvideo.model.DotPostModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DotService {

    @FormUrlEncoded
    @POST(value = "fish2")
    Call<DotPostModel> postDot(@Field("v") String v, @Field("multi") String multi);
}
