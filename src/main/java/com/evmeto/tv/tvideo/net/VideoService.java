/*
 * Declares the Retrofit requests behind the video channel: category lists, home and
 * personal-center recommendations, followed-author feeds, follow and collect actions, author pages
 * and replay lists. Several endpoints appear twice, once returning a Call and once a Flowable,
 * usually marked by an Rx suffix. This lets the same request run through execute or enqueue, or
 * through subscription. Token-bearing follow and collect actions send the token as a query
 * parameter and the target id in the form body. Some paths are declared twice with different
 * return types, with or without the RawResponse tag.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.frame.net.converter.RawResponse;
import com.evmeto.tv.tvideo.bean.OmmAndLookBackInfo;
import com.evmeto.tv.tvideo.bean.VideoCollect;
import com.evmeto.tv.tvideo.bean.VideoRemindBean;
import com.evmeto.tv.tvideo.bean.VodRecomBean;
import com.evmeto.tv.tvideo.model.AnchorReplayDataModel;
import com.evmeto.tv.tvideo.model.AuthorShowListModel;
import com.evmeto.tv.tvideo.model.CancelFollowModel;
import com.evmeto.tv.tvideo.model.CatalogModel;
import com.evmeto.tv.tvideo.model.FollowVideoModel;
import com.evmeto.tv.tvideo.model.IsFollowModel;
import com.evmeto.tv.tvideo.model.MainBannerModel;
import com.evmeto.tv.tvideo.model.MainCateModel;
import com.evmeto.tv.tvideo.model.MainRecomCateModel;
import com.evmeto.tv.tvideo.model.UserFollowListModel;
import com.evmeto.tv.tvideo.model.UserLevelIconModle;
import com.evmeto.tv.tvideo.model.VideoAuthorModel;
import com.evmeto.tv.tvideo.model.VideoModel;
import com.evmeto.tv.tvideo.model.VideoRemindModel;
import com.evmeto.tv.tvideo.model.VodListModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Path letter case varies between endpoints, as with /Video, /video, /Videonc and /videonc, and
 * each is sent exactly as written, so keep the casing when editing. The Cache-Control header on
 * the category requests is a request header. max-age=300 caps the acceptable age of a cached
 * response at 300 seconds, about five minutes, so it only takes effect when the client has an
 * OkHttp cache.
 */
public interface VideoService {
    /**
     * 获取视频频道下所有类别
     * 5分钟缓存
     */
    @Headers("Cache-Control: public, max-age=300")
    @GET("/Video/cate/getVideoAllCate")
    Call<CatalogModel> getVideoAllCate();

    /**
     * 获取视频频道下所有类别
     * 5分钟缓存
     */
    @Headers("Cache-Control: public, max-age=300")
    @GET("/Video/cate/getVideoAllCate")
    Flowable<CatalogModel> getVideoAllCateRx();

    /**
     * cate2_id and action pass through unchanged as query values, and limit and offset page the
     * list as in the home recommendation methods. This request carries no cache header, so each
     * call reaches the network.
     */
    @GET("/Video/caterecom/getVideoCateList")
    Call<VideoModel> getVideoCateList(@Query("cate2_id") String cate2Id, @Query("action") String action,
                                   @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Unlike the per-category list above, this request carries the 300-second cache header. OkHttp
     * keys its cache by full URL, so repeated calls with the same action, limit and offset can be
     * answered from cache, while a new offset makes a new request.
     */
    @Headers("Cache-Control: public, max-age=300")
    @GET("/video/caterecom/getAllCateVideoList")
    Call<VideoModel> getAllCateVideoList(@Query("action") String action, @Query("limit") int limit,
                                      @Query("offset") int offset);

    /**
     * Returns org.json's JSONObject, so the Retrofit instance needs a converter that can produce
     * that type. The three ids go out as separate query parameters, and Retrofit omits any that
     * are null.
     */
    @GET("/Video/videoinfo/getOmnOrLiveVod")
    Call<JSONObject> getOmnOrLiveVod(@Query("vid") String vid, @Query("up_id") String upId, @Query("show_id") String showId);

    /**
     * Same endpoint and parameters as getOmnOrLiveVod, but tagged RawResponse and typed as
     * OmmAndLookBackInfo, so callers receive a model instead of a JSON object.
     */
    @RawResponse
    @GET("/Video/videoinfo/getOmnOrLiveVod")
    Call<OmmAndLookBackInfo> getOmnOrLiveVodData(@Query("vid") String vid, @Query("up_id") String upId, @Query("show_id") String showId);


    /**
     * The return type is parameterized, so the converter receives the full List<VodRecomBean> type
     * rather than just the element class and must build a list.
     */
    @GET("/video/video/getPlayRecom")
    @RawResponse
    Call<List<VodRecomBean>> getPlayRecom(@Query("vid") String vid);

    /**
     * 推荐分类列表
     */
    @GET("/video/caterecom/getRecCateList")
    Call<MainCateModel> getRecCateList();

    /**
     * 获取首页顶部推荐列表
     *
     * @param limit 每页数据条数
     */
    @GET("/videonc/home/getRecCate")
    Call<MainRecomCateModel> getMainRecomCate(@Query("limit") int limit);

    /**
     * 热门推荐视频
     *
     * @param limit  每页数据条数
     * @param offset 偏移量
     */
    @GET("/videonc/home/getRecVideoList")
    Call<VideoModel> getMainRecomVideo(@Query("bizCode") String bizCode,
                                       @Query("limit") int limit, @Query("offset") int offset);

    /**
     * 个人中心推荐视频列表(无token)
     *
     * @param limit  每页数据条数
     * @param offset 偏移量
     */
    @GET("/videonc/home/getRecVideoList")
    Call<VideoModel> getRecVideoList(
            @Query("limit") int limit, @Query("offset") int offset);


    /**
     * 个人中心推荐视频列表(形参中有token)
     * @param limit  每页数据条数
     * @param offset 偏移量
     */
    @GET("/videonc/home/getRecVideoList")
    Call<VideoModel> getRecVideoList(@Query("token") String token,
                                  @Query("limit") int limit, @Query("offset") int offset);

    /**
     * 个人中心推荐视频列表(形参中有token)
     * @param limit  每页数据条数
     * @param offset 偏移量
     */
    @GET("/videonc/home/getRecVideoList")
    Flowable<VideoModel> getRecVideoListRx(@Query("token") String token,
                                    @Query("limit") int limit, @Query("offset") int offset);

    //channel
    /**
     * 获取频道主推广列表（推荐分类）
     */
    @GET("/lapi/interact/tv/top")
    Call<MainBannerModel> getCateRecomBannerList();

    //follow module接口

    /**
     * 用户关注的所有主播录播信息
     */
    @GET("/videonc/Myfollow/getSubRecordVodList")
    Call<FollowVideoModel> getSubRecordVodList(@QueryMap Map<String, String> params);

    /**
     * 获取关注主播是否有动态短视频
     */
    @GET("/videonc/Myfollow/getSubDynamicVodList")
    Call<FollowVideoModel> getSubDynamicVodList(@QueryMap Map<String, String> params);

    //dynamic vodlist

    /**
     * 用户关注的所有主播短视频信息
     */
    @GET("/videonc/Myfollow/getSubUpList")
    Call<UserFollowListModel> getUserFollowData(@QueryMap Map<String, String> params);


    /**
     * 个人中心用户的等级图标
     */
    @GET("/live/src/getLevelIcon")
    Call<UserLevelIconModle> getLevelIcon(@Query("level") int level, @Query("type") int type);

    //follow up 短视频用户接口

    /**
     * 添加关注
     */
    @RawResponse
    @FormUrlEncoded
    @POST("/videonc/myfollow/addFollowRemind")
    Call<VideoRemindBean> vodUpAddSub(@Query("token") String token, @Field("up_id") String upId);

    //主动模式
    @FormUrlEncoded
    @POST("/videonc/myfollow/addFollowRemind")
    Flowable<VideoRemindModel> vodUpAddSubRx(@Query("token") String token, @Field("up_id") String upId);


    /**
     * 取消关注
     */
    @RawResponse
    @FormUrlEncoded
    @POST("/Videonc/Myfollow/cancelFollow")
    Call<String> cancelUpSub(@Query("token") String token, @Field("up_id") String upId);

    //主动模式
    @FormUrlEncoded
    @POST("/Videonc/Myfollow/cancelFollow")
    Flowable<CancelFollowModel> cancelUpSubRx(@Query("token") String token, @Field("up_id") String upId);


    /**
     * 判断是否已关注
     */
    @RawResponse
    @FormUrlEncoded
    @POST("/Videonc/Myfollow/isFollow")
    Call<IsFollowModel.Status> vodUpIsSubed(@Query("token") String token, @Field("up_id") String upId);

    //主动模式
    @FormUrlEncoded
    @POST("/Videonc/Myfollow/isFollow")
    Flowable<IsFollowModel> vodUpIsSubedRx(@Query("token") String token, @Field("up_id") String upId);


    /**
     * 收藏视频
     */
    @FormUrlEncoded
    @POST("/Videonc/MyVideo/collectVideo")
    Call<VideoCollect> collect(@Query("token") String token, @Field("point_id") String pointId,@Field("option") String option);

    //======================================================================

    //get author info

    /**
     * 获取用户信息
     */
    @GET("/video/auth/getInfo")
    Flowable<VideoAuthorModel> getAuthorInfo(@Query("up_id") String upId);

    /**
     * get author recommend video list
     */
    @GET("/video/videoroomlist/getAuthorRecVideoList")
    Flowable<VodListModel> getAuthorRecVideoList(@Query("up_id") String upId, @Query("offset") String offset,
                                          @Query("limit") String limit, @Query("sort") String action);


    /**
     * get author hot video list
     */
    @GET("/video/auth/getAuhorListByView")
    Flowable<VodListModel> getAuthorHotVideoList(@Query("up_id") String upId, @Query("offset") String offset,
                                          @Query("limit") String limit, @Query("useNew") String action);


    /**
     * get author new video list
     */
    @GET("/video/VideoRoomList/getAuthorVidList")
    Flowable<VodListModel> getAuthorNewVideoList(@Query("up_id") String upId, @Query("offset") String offset,
                                          @Query("limit") String limit, @Query("useNew") String action);

    /**
     * 获取所有直播回放的列表
     */
    @GET("/video/auth/getAuthorShowList")
    Flowable<AuthorShowListModel> getAuthorShowList(@Query("up_id") String upId, @Query("offset") int offset,
                                             @Query("limit") int limit);

    /**
     * Hits the same path and query names as getAuthorShowList but parses the reply into
     * AnchorReplayDataModel. Offset and limit are ints here, while the other author list methods
     * take strings, but both encode to the same query text: offset 0 becomes "0".
     */
    @GET("/video/auth/getAuthorShowList")
    Flowable<AnchorReplayDataModel> getAnchorReplayList(@Query("up_id") String upId, @Query("offset") int offset,
                                                 @Query("limit") int limit);
}
