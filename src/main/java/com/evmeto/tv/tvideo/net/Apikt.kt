package com.evmeto.tv.tvideo.net

import com.evmeto.tv.frame.net.RxSchedulers

class Apikt private constructor() {
    companion object {
        /**
         * Built on first access and reused after that. Both services share the TV host and pass
         * null as the second argument.
         */
        val PLAYER_SERVICE: PlayerService by lazy {
            RxSchedulers.instance
                    .createPublicRetrofit(APIHelper.HOST_URL_TV, null)
                    .create(PlayerService::class.java)
        }
        val VIDEO_SERVICE: VideoService by lazy {
            RxSchedulers.instance
                    .createPublicRetrofit(APIHelper.HOST_URL_TV, null)
                    .create(VideoService::class.java)
        }
    }
}
