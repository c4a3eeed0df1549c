/*
 * Replays a video's stored danmu in step with playback by grouping the danmu by whole second of
 * their time line and, on a background HandlerThread, dispatching each second's group to a
 * PlaybackListener as the player reaches that second. initDanmuData fills the per-second cache,
 * startDispatch and stopDispatch run or halt the once-per-second dispatchTask, and release tears
 * everything down. The cache is shared between the caller's thread and the handler thread, so
 * every read and write locks on danmuCache. The listener is held weakly, so a collected listener
 * simply stops receiving danmu and member info.
 */
package com.evmeto.tv.tvideo.manager.danmu;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.util.LongSparseArray;

import com.evmeto.lib.xdanmuku.bean.RoomBean;
import com.evmeto.lib.xdanmuku.bean.VideoMemberInfo;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.bean.HistoryDanmuBean;
import com.evmeto.tv.tvideo.utils.NumberUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VideoDanmuManager extends DanmuManager implements DanmuManager.DanmuCallback {

    /**
     * Implemented by the player side: dispatchTask polls getPlaybackPosition in milliseconds and
     * hands back each danmu with the delay at which it should appear within the current second.
     */
    public interface PlaybackListener {

        long getPlaybackPosition();

        void onVideoMemberInfo(VideoMemberInfo data);

        void dispatchDanmu(HistoryDanmuBean danmu, long delayMillis);

    }

    private static final String TAG = "VideoDanmuManager";
    /**
     * Null until setListener is called and again after release; each use checks both the reference
     * and its referent.
     */
    private WeakReference<PlaybackListener> listenerRef;
    /**
     * Keyed by playback second, each value holding the danmu of that second in the order
     * initDanmuData met them.
     */
    private final LongSparseArray<List<HistoryDanmuBean>> danmuCache = new LongSparseArray<>(0);
    /**
     * Last second whose danmu were dispatched, so a tick landing twice in the same second does not
     * repeat them; -1 means none yet.
     */
    private long lastSecond = -1;

    // Once per second, spreads the danmu of the current playback second evenly over that second.
    private Runnable dispatchTask = new Runnable() {
        @Override
        public void run() {
            synchronized (danmuCache) {
                if (null != listenerRef && null != listenerRef.get()) {
                    PlaybackListener listener = listenerRef.get();
                    long playbackPosition = listener.getPlaybackPosition();
                    // Truncating division maps, for example, 12750 ms to second 12, the same
                    // bucketing initDanmuData uses.
                    long second = playbackPosition / 1000L;
                    // Positions under one second give second 0 and are skipped.
                    if (second != lastSecond && second > 0) {
                        List<HistoryDanmuBean> list = danmuCache.get(second);
                        if (null != list && !list.isEmpty()) {
                            // Spreads the group over the second: 4 danmu give delay 250, so they
                            // go out at 0, 250, 500 and 750 ms; 3 give 333 and offsets 0, 333,
                            // 666.
                            long delay = 1000L / list.size();
                            for (int i = 0; i < list.size(); i++) {
                                HistoryDanmuBean danmu = list.get(i);
                                lastSecond = second;
                                listener.dispatchDanmu(danmu, delay * i);
                            }
                        }
                    }
                }
            }
            // Reschedules itself outside the lock, so the loop keeps ticking even when there is no
            // listener or nothing to show.
            handler2.postDelayed(this, 1000);
        }
    };
    private Handler handler2 = null;
    private Looper looper = null;

    /**
     * Starts a dedicated thread so the ticks, and therefore the listener's getPlaybackPosition and
     * dispatchDanmu calls, run off the caller's thread.
     */
    public VideoDanmuManager() {
        HandlerThread handlerThread = new HandlerThread("danmu handler");
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler2 = new Handler(looper);
        // Registers this object to receive its own connection, member-info and error events.
        setCallback(this);
    }

    @Override
    public ServerType getServerType() {
        return ServerType.VIDEO;
    }

    @Override
    public void onConnect(int msgType, RoomBean roomBean) {
        Logger.debug(TAG, "onConnect msgType: " + msgType + " roomBean: " + roomBean);
    }

    @Override
    public void onMemberInfo(VideoMemberInfo info) {
        Logger.debug(TAG, "onRcvVideoMemberInfo data : " + info);
        // Forwards member info to the listener only while it is still reachable; otherwise the
        // info is dropped after logging.
        if (null != listenerRef && null != listenerRef.get()) {
            listenerRef.get().onVideoMemberInfo(info);
        }
    }

    public void setListener(PlaybackListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onError(String s, String s1) {
        Logger.debug(TAG, "onError errorCode: " + s + " msg: " + s1);
    }

    /**
     * A null list leaves the existing cache untouched; any non-null list, even an empty one,
     * replaces it completely.
     */
    public void initDanmuData(List<HistoryDanmuBean> danmuList) {
        Logger.debug(TAG, "initDanmuData: " + danmuList);
        if (null != danmuList) {
            synchronized (danmuCache) {
                danmuCache.clear();
                for (HistoryDanmuBean bean : danmuList) {
                    // The time line is parsed to a long and then divided by 1000, so 12500 falls
                    // into bucket 12 alongside 12000 through 12999.
                    long second = NumberUtils.parseCeilLong(bean.getTimeLine()) / 1000L;
                    List<HistoryDanmuBean> danmuBeanList = danmuCache.get(second);
                    if (null == danmuBeanList) {
                        danmuBeanList = new ArrayList<>();
                    }
                    danmuBeanList.add(bean);
                    // Putting the list back is harmless for an existing bucket and needed for a
                    // new one.
                    danmuCache.put(second, danmuBeanList);
                }
            }
        }
    }

    public void startDispatch() {
        // Removing first keeps repeated calls from running several dispatch loops at once; the
        // first tick comes one second later.
        handler2.removeCallbacks(dispatchTask);
        handler2.postDelayed(dispatchTask, 1000);
    }

    public void stopDispatch() {
        handler2.removeCallbacks(dispatchTask);
    }

    /**
     * Drops the listener, stops the handler thread's looper and pending ticks, disconnects, and
     * resets lastSecond and the cache, so the instance is not meant to be restarted afterwards.
     */
    public void release() {
        listenerRef = null;
        looper.quit();
        stopDispatch();
        disconnect();
        lastSecond = -1;
        synchronized (danmuCache) {
            danmuCache.clear();
        }
    }

    public void clearDanmuCache() {
        synchronized (danmuCache) {
            danmuCache.clear();
        }
    }

    @Override
    public void onDisconnect() {
        Logger.debug(TAG, "onDisconnect");
    }

}
