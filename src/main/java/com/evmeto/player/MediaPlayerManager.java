/*
 * Wraps one IjkMediaPlayer behind a background HandlerThread. Playback commands (prepare, start,
 * pause, stop, surface, mute and cache capture) are posted as numbered messages, and PlayerHandler
 * runs them one at a time in the order sent. Queries and a few direct calls, such as seek, run on
 * the caller's thread under this object's monitor. A prepare message releases any current player,
 * builds a fresh one from the stored flags and the request's options, registers this object for
 * every player callback and starts asynchronous preparation. Player callbacks record the video
 * size and are re-posted to the main looper, where a weakly held MediaPlayerListener receives
 * them.
 */
package com.evmeto.player;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.evmeto.tv.frame.log.Logger;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaInfo;
import tv.danmaku.ijk.media.player.PlayerQoS;

public class MediaPlayerManager implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener
{
    public static String TAG = "MediaPlayerManager";
    /**
     * Shared instance for getInstance(); it is never cleared once set.
     */
    private static MediaPlayerManager instance = null;
    /**
     * Held weakly so that registering a listener does not keep it alive; once the listener is
     * collected, posted events find null and are dropped.
     */
    private WeakReference<MediaPlayerListener> listener;
    /**
     * Read only when a prepare message runs, so a change affects the next prepared stream, not the
     * current one.
     */
    private boolean audioOnly;
    private int cacheMode;
    /**
     * URL of the latest prepare request; stopFor() compares against it.
     */
    private String dataSource;
    /**
     * Read each time a prepare message runs, to choose the process-wide native log level.
     */
    private boolean logEnabled;
    public int rotation;
    /**
     * Reset to 0 at each prepare and refreshed from the player in onPrepared and
     * onVideoSizeChanged, so both read 0 until the new stream reports a size.
     */
    public int videoWidth = 0, videoHeight = 0;
    /**
     * Stays -1 until setTrackIndex is called.
     */
    public int trackIndex = -1;
    /**
     * Replaced and nulled on the handler thread while synchronized methods read it from other
     * threads. Volatile makes the new reference visible, and the releases in prepare, stop and
     * case 5 happen under this object's monitor, so a synchronized call cannot run against a
     * player in the middle of release().
     */
    private volatile IjkMediaPlayer mediaPlayer;
    private HandlerThread handlerThread;
    private PlayerHandler handler;
    private Handler mainHandler;
    /**
     * Kept so that every player created by a later prepare receives the last value passed to
     * setLooping.
     */
    private boolean looping = false;

    /**
     * Creates a player at once, so the synchronized calls have something to act on before the
     * first prepare. The thread is started before getLooper(), which waits for that thread's
     * looper to exist.
     */
    private MediaPlayerManager()
    {
        mediaPlayer = new IjkMediaPlayer();
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new PlayerHandler(handlerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the shared manager lazily on first call, and later calls return the same object.
     * newInstance() instead gives an independent manager with its own player and thread.
     */
    public static MediaPlayerManager getInstance()
    {
        if (instance == null)
        {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    public static MediaPlayerManager newInstance()
    {
        return new MediaPlayerManager();
    }

    private MediaPlayerListener getListener()
    {
        return listener != null ? listener.get() : null;
    }

    public void setTrackIndex(int trackIndex)
    {
        this.trackIndex = trackIndex;
    }

    /**
     * Acts directly on the caller's thread instead of going through the handler, so it does not
     * wait for queued commands such as a pending prepare to run first.
     */
    public synchronized void seek(long msec)
    {
        if (mediaPlayer != null)
        {
            mediaPlayer.seekTo(msec);
        }
    }

    /**
     * Queues a prepare command carrying the URL, the hardware-decode flag and the option map; a
     * null uri queues nothing. The map is stored by reference and read later on the handler
     * thread.
     */
    public void prepare(Uri uri, boolean highDengDing, Map<String, String> options)
    {
        if (uri != null)
        {
            Message message = handler.obtainMessage(0);
            message.obj = new PlayRequest(uri.toString(), highDengDing, options);
            handler.sendMessage(message);
        }
    }

    /**
     * A null surface detaches the player. A non-null surface that is no longer valid when the
     * message runs is ignored.
     */
    public void setSurface(Surface surface)
    {
        Message message = handler.obtainMessage(11);
        message.obj = surface;
        handler.sendMessage(message);
    }

    public void setListener(MediaPlayerListener listener)
    {
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Queues a stop only if urlOwner equals the URL of the latest prepare, so a caller whose
     * stream has been replaced does not stop the newer one; TextUtils.equals treats two nulls as
     * equal.
     */
    public void stopFor(String urlOwner)
    {
        if (TextUtils.equals(this.dataSource, urlOwner))
        {
            Message message = handler.obtainMessage(4);
            handler.sendMessage(message);
        }
    }

    public void setLogEnabled(boolean logEnabled)
    {
        this.logEnabled = logEnabled;
    }

    public void setRotation(int rotation)
    {
        this.rotation = rotation;
    }

    public synchronized void setSyncTime(long timeMs)
    {
        if (mediaPlayer != null)
        {
            mediaPlayer.setStdTime(timeMs);
        }
    }

    public void captureCache(String filePath)
    {
        Message message = handler.obtainMessage(6);
        message.obj = filePath;
        handler.sendMessage(message);
    }

    public void setAudioOnly(boolean audioOnly)
    {
        this.audioOnly = audioOnly;
    }

    /**
     * Only queues the start, which does nothing if no player exists when it runs (before any
     * prepare or after a stop). Since start-on-prepared is set to 0, this call is what begins
     * playback.
     */
    public void start()
    {
        Message message = handler.obtainMessage(2);
        handler.sendMessage(message);
    }

    public void setCacheMode(int cacheMode)
    {
        this.cacheMode = cacheMode;
    }

    public synchronized void setVideoPath(String path)
    {
        if (mediaPlayer != null)
        {
            mediaPlayer.updateVideoPath(path);
        }
    }

    /**
     * The flag travels as a boxed Boolean and is unboxed when case 7 runs.
     */
    public void setMute(boolean mute)
    {
        Message message = handler.obtainMessage(7);
        message.obj = mute;
        handler.sendMessage(message);
    }

    /**
     * Returns 0 when no player exists.
     */
    public synchronized int probeLivePk(String encryId)
    {
        if (mediaPlayer != null)
        {
            return mediaPlayer.probe_live_pk(encryId);
        } else
        {
            return 0;
        }
    }

    public void pause()
    {
        Message message = handler.obtainMessage(3);
        handler.sendMessage(message);
    }

    /**
     * Applies the flag to the current player and stores it so the next prepare applies it to the
     * new player too.
     */
    public synchronized void setLooping(boolean looping)
    {
        this.looping = looping;
        if (mediaPlayer != null)
        {
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * The queued stop releases the player and sets it to null, after which the getters return 0,
     * false or null until a new prepare runs.
     */
    public void stop()
    {
        Message message = handler.obtainMessage(4);
        handler.sendMessage(message);
    }

    /**
     * Stops the player, then ends the handler thread once the queued commands have run. For a
     * manager from newInstance(); the shared instance lives as long as the process.
     */
    public void release()
    {
        stop();
        handlerThread.quitSafely();
    }

    public synchronized boolean isPlaying()
    {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Like the other synchronized getters, this returns a default of 0 when no player exists, for
     * example once a stop has run.
     */
    public synchronized long getDuration()
    {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public synchronized long getCurrentPosition()
    {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getTrackIndex()
    {
        return trackIndex;
    }

    /**
     * Unsynchronized read of the volatile field; queued commands that have not yet run can change
     * the answer.
     */
    public boolean hasPlayer()
    {
        return mediaPlayer != null;
    }

    public int getVideoWidth()
    {
        return videoWidth;
    }

    public int getVideoHeight()
    {
        return videoHeight;
    }

    public synchronized long getVideoCachedDuration()
    {
        return mediaPlayer != null ? mediaPlayer.getVideoCachedDuration() : 0;
    }

    public synchronized long getAudioCachedDuration()
    {
        return mediaPlayer != null ? mediaPlayer.getAudioCachedDuration() : 0;
    }

    public synchronized long getPlayableDuration()
    {
        return mediaPlayer != null ? mediaPlayer.getPlayableDuration() : 0;
    }

    /**
     * Whatever thread the player calls this on, the event is re-posted to the main looper. The
     * listener is looked up only when the posted task runs, so a listener set or collected in the
     * meantime is honoured.
     */
    @Override
    public void onBufferingUpdate(final IMediaPlayer mp, final int percent)
    {
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                MediaPlayerListener listener = getListener();
                if (listener != null)
                {
                    listener.onBufferingUpdate(mp, percent);
                }
            }
        });
    }

    @Override
    public void onCompletion(final IMediaPlayer mediaPlayer)
    {
        // Logged on the calling thread before the post, so the duration is read from the player at
        // the time of completion.
        Logger.debug(TAG, "Singlee onCompletion duration--->"+mediaPlayer.getDuration());
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                MediaPlayerListener listener = getListener();
                if (listener != null)
                {
                    listener.onCompletion(mediaPlayer);
                }
            }
        });
    }

    @Override
    public boolean onError(final IMediaPlayer mediaPlayer, final int what, final int extra)
    {
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                MediaPlayerListener listener = getListener();
                if (listener != null)
                {
                    listener.onError(mediaPlayer, what, extra);
                }
            }
        });

        // Returning true reports the error to the player as handled; the listener is told
        // asynchronously on the main thread.
        return true;
    }

    @Override
    public boolean onInfo(final IMediaPlayer mediaPlayer, final int what, final int extra)
    {
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                MediaPlayerListener listener = getListener();
                if (listener != null)
                {
                    listener.onInfo(mediaPlayer, what, extra);
                }
            }
        });

        // Returning false leaves the info event unhandled as far as the player is concerned; the
        // listener still receives it.
        return false;
    }

    @Override
    public void onPrepared(final IMediaPlayer mediaPlayer)
    {

        // Stored before posting, so getVideoWidth() and getVideoHeight() already hold the prepared
        // size when the listener's onPrepared runs.
        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();

        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                MediaPlayerListener listener = getListener();
                if (listener != null)
                {
                    listener.onPrepared(mediaPlayer);
                }
            }
        });
    }

    @Override
    public void onSeekComplete(final IMediaPlayer mediaPlayer)
    {

        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                MediaPlayerListener listener = getListener();
                if (listener != null)
                {
                    listener.onSeekComplete(mediaPlayer);
                }
            }
        });
    }

    @Override
    public void onVideoSizeChanged(final IMediaPlayer mediaPlayer, final int width, final int height, final int i2, final int i3)
    {
        // The size fields are refreshed from the player's own getters, while the callback's width,
        // height and two further values are forwarded to the listener as received.
        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                MediaPlayerListener listener = getListener();
                if (listener != null)
                {
                    listener.onVideoSizeChanged(mediaPlayer, width, height, i2, i3);
                }
            }
        });
    }

    public synchronized MediaInfo getMediaInfo()
    {
        if (mediaPlayer != null)
        {
            return mediaPlayer.getMediaInfo();
        }
        return null;
    }

    public synchronized PlayerQoS getPlayerQoS()
    {
        return mediaPlayer != null ? mediaPlayer.getCurrentPlayerQoS() : null;

    }

    /**
     * Bundles the arguments of one prepare() call so they can cross to the handler thread in a
     * single message.
     */
    private class PlayRequest
    {
        String url;
        boolean hardwareDecode;
        Map<String, String> options;

        PlayRequest(String url, boolean hardwareDecode, Map<String, String> options)
        {
            this.url = url;
            this.hardwareDecode = hardwareDecode;
            this.options = options;
        }
    }

    /**
     * Runs every queued command on the HandlerThread's looper. Codes not listed fall to default
     * and are ignored.
     */
    private class PlayerHandler extends Handler
    {

        private PlayerHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 0:
                    Logger.verbose(TAG, "prepare");
                    try
                    {
                        // Cleared first so the previous stream's size is never reported for the
                        // new one.
                        videoWidth = 0;
                        videoHeight = 0;
                        // The old player is released under the monitor so synchronized callers
                        // cannot use it during release; dataSource is cleared along with it.
                        synchronized (MediaPlayerManager.this)
                        {
                            if (mediaPlayer != null)
                            {
                                dataSource = null;
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                        }
                        PlayRequest request = (PlayRequest) msg.obj;

                        dataSource = request.url;
                        mediaPlayer = new IjkMediaPlayer();
                        // The log level is set through a static call, so it applies process-wide
                        // and follows logEnabled as read when this prepare runs.
                        if (logEnabled)
                        {
                            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
                        } else
                        {
                            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
                        }

                        // audio-only-media follows the audioOnly flag at the moment this message
                        // runs, so setAudioOnly must be called before the prepare is handled.
                        if (!audioOnly)
                        {
                            Logger.debug(TAG, "Singlee MediaPlayerManager 视频播放");
                            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "audio-only-media", 0);
                        }
                        else{
                            Logger.debug(TAG, "Singlee MediaPlayerManager 音频播放");
                            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "audio-only-media", 1);
                        }

                        // Hardware decoding enables mediacodec and mediacodec-hevc with
                        // auto-rotation off; software decoding disables both codec options.
                        if (request.hardwareDecode)
                        {
                            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
                            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1);
                            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
                        }
                        else
                        {
                            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
                            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 0);
                        }

                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);

                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);

                        // Setting start-on-prepared to 0 keeps the player idle after preparation
                        // until a start message arrives.
                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
                        // Recognised keys are mapped to player or format options, and other keys
                        // are ignored. A null key, or a null value for video-caching, throws here;
                        // the outer catch reports this as onError(1, 0).
                        if (request.options != null)
                        {
                            Iterator<String> keys = request.options.keySet().iterator();
                            Logger.error(TAG, "Singlee options: " + request.options.toString());
                            while (keys.hasNext())
                            {
                                String key = keys.next();
                                String value = request.options.get(key);
                                if (key.equals("last_playtime"))
                                {
                                    try
                                    {
                                        // For example, "15000" sets start_time to 15000, "0" or a
                                        // negative value sets nothing, and "abc" throws
                                        // NumberFormatException. That exception is caught here, so
                                        // the remaining options still apply.
                                        long startOffset = Long.parseLong(value);
                                        if (startOffset > 0)
                                        {
                                            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "start_time", startOffset);
                                        }
                                    } catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                } else if (key.equals("video-caching"))
                                {
                                    // Only the exact string "true" enables caching; any other
                                    // value writes 0.
                                    if (value.equals("true"))
                                    {
                                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "video-caching", 1);
                                    } else
                                    {
                                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "video-caching", 0);
                                    }
                                } else if ("accel-cache".equals(key))
                                {
                                    // Only "1" sets accel-cache. Other values leave the option
                                    // unset instead of writing 0.
                                    if ("1".equals(value))
                                    {
                                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "accel-cache", 1);
                                    }
                                } else if ("cache_filename".equals(key))
                                {
                                    // Null or empty file names are skipped.
                                    if (!TextUtils.isEmpty(value))
                                    {
                                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "cache_filename", value);
                                    }
                                } else if ("high-bitrate".equals(key))
                                {
                                    // TextUtils.equals accepts null, so a missing value writes 0
                                    // instead of throwing.
                                    if(TextUtils.equals(value, "1")) {
                                        Logger.error(TAG, "set hight bitrate true");
                                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "high-bitrate", 1);
                                    } else {
                                        Logger.error(TAG, "set hight bitrate false");
                                        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "high-bitrate", 0);
                                    }
                                }
                            }
                        }
                        // Reapplies the stored looping flag, since setLooping() may have been
                        // called while an earlier player existed.
                        mediaPlayer.setLooping(looping);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                        mediaPlayer.setDataSource(request.url);
                        // Every callback is registered before prepareAsync, so onPrepared and any
                        // early error reach this object and then the listener.
                        mediaPlayer.setOnPreparedListener(MediaPlayerManager.this);
                        mediaPlayer.setOnCompletionListener(MediaPlayerManager.this);
                        mediaPlayer.setOnBufferingUpdateListener(MediaPlayerManager.this);
                        mediaPlayer.setScreenOnWhilePlaying(true);
                        mediaPlayer.setOnSeekCompleteListener(MediaPlayerManager.this);
                        mediaPlayer.setOnErrorListener(MediaPlayerManager.this);
                        mediaPlayer.setOnInfoListener(MediaPlayerManager.this);
                        mediaPlayer.setOnVideoSizeChangedListener(MediaPlayerManager.this);
                        mediaPlayer.prepareAsync();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        // Any failure while building the player is reported as what 1, extra 0
                        // through onError, which posts it to the listener on the main thread with
                        // whatever mediaPlayer holds at that point.
                        onError(mediaPlayer, 1, 0);
                    }
                    break;
                case 1:
                    // Attaches a SurfaceHolder through setDisplay, or clears the surface when the
                    // message carries null; nothing happens if there is no player.
                    if (mediaPlayer != null)
                    {
                        if (msg.obj == null)
                        {
                            mediaPlayer.setSurface(null);
                            Logger.verbose(TAG, "set setDisplay null");
                        } else
                        {
                            SurfaceHolder surfaceHolder = (SurfaceHolder) msg.obj;
                            Logger.verbose(TAG, "set setDisplay");
                            mediaPlayer.setDisplay(surfaceHolder);
                        }
                    }
                    break;
                case 2:
                    if (mediaPlayer != null)
                    {
                        Logger.verbose(TAG, "start");
                        mediaPlayer.start();
                    }
                    break;
                case 3:
                    // Pauses only while playing, so pausing a player that is still preparing or
                    // already paused does nothing.
                    if (mediaPlayer != null && mediaPlayer.isPlaying())
                    {
                        Logger.verbose(TAG, "pause");
                        mediaPlayer.pause();
                    }
                    break;
                case 4:
                    // Detaches the surface before stopping and releasing. The player is then null,
                    // so every later command except prepare does nothing until a new prepare runs.
                    if (mediaPlayer != null)
                    {
                        Logger.verbose(TAG, "stop");
                        synchronized (MediaPlayerManager.this)
                        {
                            mediaPlayer.setSurface(null);
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }
                    break;
                // Works like stop, but resets the player instead of stopping it before the
                // release.
                case 5:
                    if (mediaPlayer != null)
                    {
                        Logger.verbose(TAG, "release");
                        synchronized (MediaPlayerManager.this)
                        {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }
                    break;
                case 6:
                    // The path is cast before the player check; with no player, the capture is
                    // skipped.
                    String filePath = (String) msg.obj;
                    if (mediaPlayer != null)
                    {
                        mediaPlayer.captureCache(filePath);
                    }
                    break;
                case 7:
                    // Unboxes the Boolean sent by setMute.
                    boolean mute = (boolean) msg.obj;
                    if (mediaPlayer != null)
                    {
                        mediaPlayer.setMute(mute);
                    }
                    break;
                case 11:
                    if (mediaPlayer != null)
                    {
                        if (msg.obj == null)
                        {
                            Logger.verbose(TAG, "set surface null");
                            mediaPlayer.setSurface(null);
                        } else
                        {
                            Surface surface = (Surface) msg.obj;
                            // A surface that is no longer valid is skipped, leaving the player's
                            // current surface in place.
                            if (surface.isValid())
                            {
                                Logger.verbose(TAG, "set surface");
                                mediaPlayer.setSurface(surface);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
