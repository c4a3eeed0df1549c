/*
 * A stateless singleton size-change listener that only logs each change under VideoActivity's tag.
 */
package com.evmeto.tv.tvideo.activity

import com.orhanobut.logger.Logger
import tv.danmaku.ijk.media.player.IMediaPlayer

internal object VideoSizeListener : IMediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mp: IMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int) {
        Logger.e(VideoActivity.logTag, "onVideoSizeChanged()")
    }
}
