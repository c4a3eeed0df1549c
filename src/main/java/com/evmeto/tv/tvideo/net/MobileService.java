/*
 * Declares one deprecated GET for the TV top banner model; VideoService declares the same path.
 */
package com.evmeto.tv.tvideo.net;

import com.evmeto.tv.tvideo.model.MainBannerModel;

import retrofit2.Call;
import retrofit2.http.GET;

@Deprecated
public interface MobileService {

    @Deprecated
    @GET("/lapi/interact/tv/top")
    Call<MainBannerModel> getCateRecomBannerList();

}
