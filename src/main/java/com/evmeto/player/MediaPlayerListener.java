/*
 * Callbacks that MediaPlayerManager forwards on the main thread, one per IjkMediaPlayer event,
 * each receiving the player and the event's integer arguments unchanged.
 */
package com.evmeto.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface MediaPlayerListener
{

    void onBufferingUpdate(IMediaPlayer mediaPlayer, int i);

    void onCompletion(IMediaPlayer mediaPlayer);

    void onError(IMediaPlayer mediaPlayer, int i, int i2);

    void onInfo(IMediaPlayer mediaPlayer, int in, int in2);

    void onPrepared(IMediaPlayer mediaPlayer);

    void onSeekComplete(IMediaPlayer mediaPlayer);

    void onVideoSizeChanged(IMediaPlayer mediaPlayer, int i, int i2, int i3, int i4);
}
