/*
 * Plays no media: prepareAsync downloads the whole URL with a GET before reporting prepared, and
 * the position then runs on SystemClock.uptimeMillis up to a duration taken from the URL's query,
 * whereas ijkplayer opens and decodes the stream and reads duration, size and buffering from it.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for ijkplayer's AbstractMediaPlayer, the base of its players. Nothing is decoded: the
 * player opens the URL it is given and then plays on a clock.
 * <ul>
 * <li>setDataSource keeps the URL. The media's duration is the URL's {@code duration} query
 * parameter in seconds ({@code http://host/media/1.mp4?duration=90}); without it, 60 s.</li>
 * <li>prepareAsync fetches the URL with an HTTP GET on its own thread: a refused connection, a bad URL
 * or a non-2xx status gives onError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO), else onPrepared.</li>
 * <li>start, pause and seekTo move the position along SystemClock.uptimeMillis (so Robolectric's
 * clock drives it); the first start reports MEDIA_INFO_VIDEO_RENDERING_START, and playback that
 * reaches the duration reports onCompletion (or starts over when looping).</li>
 * </ul>
 * Every callback arrives on the main looper. Picture and sound calls (surface, volume, stream type)
 * are accepted and have no effect, as nothing is drawn or heard; the video size reads 0 x 0.
 */
public abstract class AbstractMediaPlayer implements IMediaPlayer {
    private static final long DEFAULT_DURATION_MS = 60000;

    private final Handler eventHandler = new Handler(Looper.getMainLooper());
    private final Runnable completionTask = new Runnable() {
        @Override
        public void run() {
            onClockEnd();
        }
    };

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    private String dataSource;
    private Map<String, String> headers;
    private long durationMs = DEFAULT_DURATION_MS;
    /** Counts opens; a reset or release makes a pending open's result stale. */
    private int openId;
    private boolean prepared;
    private boolean playing;
    private boolean looping;
    private boolean renderingStarted;
    /** Position when the clock last started or stopped. */
    private long positionMs;
    private long startedAt;

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        setDataSource(uri.toString());
        this.headers = headers;
    }

    @Override
    public synchronized void setDataSource(String path) {
        dataSource = path;
        durationMs = durationOf(path);
        if (playing) {
            positionMs = Math.min(currentPosition(), durationMs);
            startClock();
        }
    }

    private static long durationOf(String path) {
        try {
            String seconds = path == null ? null : Uri.parse(path).getQueryParameter("duration");
            if (seconds != null) {
                return (long) (Double.parseDouble(seconds) * 1000);
            }
        } catch (RuntimeException e) {
            // not a number: the default below
        }
        return DEFAULT_DURATION_MS;
    }

    @Override
    public void prepareAsync() {
        final String url;
        final Map<String, String> requestHeaders;
        final int id;
        synchronized (this) {
            url = dataSource;
            requestHeaders = headers;
            id = ++openId;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean opened = open(url, requestHeaders);
                eventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onOpened(id, opened);
                    }
                });
            }
        }, "player-open").start();
    }

    private static boolean open(String url, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return false;
            }
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // the whole file is fetched, so all of it is playable
            }
            in.close();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void onOpened(int id, boolean opened) {
        synchronized (this) {
            if (id != openId) {
                return;
            }
            prepared = opened;
            positionMs = 0;
        }
        if (opened) {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
            // the whole file was fetched
            if (onBufferingUpdateListener != null) {
                // The buffered percent is reported once, as 100, right after prepare, while
                // ijkplayer reports it step by step as data arrives.
                onBufferingUpdateListener.onBufferingUpdate(this, 100);
            }
        } else {
            notifyError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
        }
    }

    @Override
    public void start() {
        boolean firstFrame;
        synchronized (this) {
            if (!prepared || playing) {
                return;
            }
            if (positionMs >= durationMs) {
                positionMs = 0;
            }
            playing = true;
            startClock();
            firstFrame = !renderingStarted;
            renderingStarted = true;
        }
        if (firstFrame) {
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (onInfoListener != null) {
                        onInfoListener.onInfo(AbstractMediaPlayer.this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                    }
                }
            });
        }
    }

    private void startClock() {
        startedAt = SystemClock.uptimeMillis();
        eventHandler.removeCallbacks(completionTask);
        eventHandler.postDelayed(completionTask, durationMs - positionMs);
    }

    private long currentPosition() {
        if (!playing) {
            return positionMs;
        }
        return Math.min(durationMs, positionMs + SystemClock.uptimeMillis() - startedAt);
    }

    @Override
    public synchronized void pause() {
        if (playing) {
            positionMs = currentPosition();
            playing = false;
            eventHandler.removeCallbacks(completionTask);
        }
    }

    @Override
    public synchronized void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void seekTo(long msec) {
        synchronized (this) {
            if (!prepared) {
                return;
            }
            positionMs = Math.max(0, Math.min(msec, durationMs));
            if (playing) {
                startClock();
            }
        }
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete(AbstractMediaPlayer.this);
                }
            }
        });
    }

    private void onClockEnd() {
        synchronized (this) {
            if (!playing) {
                return;
            }
            if (looping) {
                positionMs = 0;
                startClock();
                return;
            }
            positionMs = durationMs;
            playing = false;
        }
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    private void notifyError(int what, int extra) {
        if (onErrorListener != null) {
            // The listener's return value is ignored here, whereas ijkplayer calls the completion
            // listener when onError returns false.
            onErrorListener.onError(this, what, extra);
        }
    }

    @Override
    public synchronized void reset() {
        eventHandler.removeCallbacks(completionTask);
        openId++;
        prepared = false;
        playing = false;
        renderingStarted = false;
        positionMs = 0;
        dataSource = null;
        headers = null;
    }

    @Override
    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    @Override
    public synchronized long getCurrentPosition() {
        return prepared ? currentPosition() : 0;
    }

    @Override
    public synchronized long getDuration() {
        return prepared ? durationMs : 0;
    }

    @Override
    public int getVideoWidth() {
        // Fixed at 0 here because nothing is decoded; ijkplayer reports the width and height of
        // the decoded video.
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public synchronized void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * This setter and the four after it ignore their arguments, while ijkplayer hands the surface
     * to its renderer and applies volume, stream type and the screen-on flag.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void setAudioStreamType(int streamType) {
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    /**
     * The listener is dropped, while ijkplayer's base class stores it and calls it when the video
     * size changes.
     */
    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        // no picture, so no size is ever reported
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
