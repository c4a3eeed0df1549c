/*
 * Declares Retrofit requests for video playback. One posts a video id and network type to fetch
 * the stream, and two use the id to get the video's info and its history danmu. Each method is
 * tagged with RawResponse from the frame converter package.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.frame.net.converter.RawResponse;
import com.evmeto.tv.tvideo.bean.HistoryDanmuRes;
import com.evmeto.tv.tvideo.data.VideoInfoResp;
import com.evmeto.tv.tvideo.data.VideoStreamResp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PlayerService {

    @RawResponse
    @FormUrlEncoded
    @POST("/videonc/Stream/getAppPlayer")
    Call<VideoStreamResp> getVideoStreamUrl(@Field("vid") String vid, @Field("nt") String nt);

    /**
     * Here vid travels as a query string, while the stream request sends it as a form field.
     */
    @RawResponse
    @GET("/video/videoinfo/getvidinfo2")
    Call<VideoInfoResp> getVideoInfo(@Query("vid") String vid);

    @RawResponse
    @GET("/video/videoinfo/getDanMu")
    Call<HistoryDanmuRes> getVideoDanmu(@Query("vid") String vid);
}
