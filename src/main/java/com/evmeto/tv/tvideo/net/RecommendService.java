package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.tvideo.model.MainRecomCateModel;
import com.evmeto.tv.tvideo.model.VideoModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Recommend model
 * <p>
 *     model相关网络请求接口
 * </p>
 */
@Deprecated
public interface RecommendService {

    /**
     * 获取首页顶部推荐列表
     * @param limit 每页数据条数
     */
    @GET("/videonc/home/getRecCate")
    Call<MainRecomCateModel> getMainRecomCate(@Query("limit") int limit);

    /**
     * 热门推荐视频
     * @param limit 每页数据条数
     * @param offset 偏移量
     */
    @GET("/videonc/home/getRecVideoList")
    Call<VideoModel> getMainRecomVideo(@Query("bizCode") String bizcode, @Query("limit") int limit, @Query("offset") int offset);

}
