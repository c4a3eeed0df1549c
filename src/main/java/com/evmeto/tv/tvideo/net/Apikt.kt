package com.evmeto.tv.tvideo.net

import com.evmeto.tv.frame.net.RxSchedulers

class Apikt private constructor() {
    companion object {
        /**
         * Built on first access and reused after that. Both services share the TV host's Retrofit.
         */
        val PLAYER_SERVICE: PlayerService by lazy {
            RxSchedulers.getInstance()
                    .getRetrofit(APIHelper.HOST_URL_TV)
                    .create(PlayerService::class.java)
        }
        val VIDEO_SERVICE: VideoService by lazy {
            RxSchedulers.getInstance()
                    .getRetrofit(APIHelper.HOST_URL_TV)
                    .create(VideoService::class.java)
        }
    }
}
