/*
 * Playback callbacks a player forwards for start, pause, stop, errors, buffering and source
 * changes.
 */
package com.evmeto.tv.tvideo.dot;

public interface PlayerEventListener {

    void onPause();

    void onStart(String roomId);

    void onError(String roomId, int errorCode);

    void onStop();

    void onSourceClosed(String url);

    void onBufferStart();

    void setUrl(String url);

    void onBufferEnd();
}
