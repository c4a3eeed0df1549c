/*
 * Declares a Retrofit service that fetches paged data by type, count and page, offering one GET
 * endpoint both as a Call and as an RxJava Flowable.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.tvideo.model.ExampleResults;

import io.reactivex.Flowable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Demo 接口服务
 */
public interface ExampleService {
    /**
     * Each Path value fills its placeholder in the relative URL, so type "Android", number 10 and
     * page 1 give data/Android/10/1, resolved against the base URL's path because there is no
     * leading slash.
     */
    @GET("data/{type}/{number}/{page}")
    Call<ExampleResults> callGetGankData(@Path("type") String type,
                                            @Path("number") int number,
                                            @Path("page") int page);

    /**
     * Same request as above, but the Flowable runs it on subscription instead of through execute
     * or enqueue.
     */
    @GET("data/{type}/{number}/{page}")
    Flowable<ExampleResults> getGankData(@Path("type") String type,
                                        @Path("number") int number,
                                        @Path("page") int page);
}
