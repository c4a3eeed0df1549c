/*
 * Declares one RxJava GET for user follow data, with the full URL and query map supplied at call
 * time.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.tvideo.bean.UserFollowBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 用户Follow相关接口
 */

public interface UserFollowService {

    @GET
    Flowable<UserFollowBean> getUserFollowData(@Url String url, @QueryMap Map<String, String> queryMap);

}
