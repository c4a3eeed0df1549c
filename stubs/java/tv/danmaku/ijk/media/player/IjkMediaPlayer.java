package tv.danmaku.ijk.media.player;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the project's fork of ijkplayer's IjkMediaPlayer (native, not served): the members the
 * app calls. Playback is the clock of {@link AbstractMediaPlayer}; options, the log level, the sync
 * time and the mute flag are only kept, and the caches always hold the rest of the fetched file.
 */
public final class IjkMediaPlayer extends AbstractMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public static final int IJK_LOG_DEBUG = 3;
    public static final int IJK_LOG_SILENT = 8;

    private static int logLevel = IJK_LOG_SILENT;

    private final Map<String, Object> options = new HashMap<>();
    private long stdTime;
    private boolean muted;

    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    /**
     * The audio/video server's clock, for synchronising; kept only.
     */
    public void setStdTime(long timestamp) {
        stdTime = timestamp;
    }

    /**
     * Switches the source without a new prepare: the position stays, the new URL's duration applies.
     */
    public void updateVideoPath(String path) {
        setDataSource(path);
    }

    /**
     * Probes a live stream's key; the stand-in plays no live streams and reports 0.
     */
    public int probe_live_pk(String encryptedId) {
        return 0;
    }

    /**
     * Writes the player's cache to a file; the stand-in keeps no cache, so nothing is written.
     */
    public void captureCache(String filePath) {
    }

    public void setMute(boolean mute) {
        muted = mute;
    }

    public long getVideoCachedDuration() {
        return getDuration() - getCurrentPosition();
    }

    public long getAudioCachedDuration() {
        return getDuration() - getCurrentPosition();
    }

    public long getPlayableDuration() {
        return getDuration();
    }

    public MediaInfo getMediaInfo() {
        MediaInfo info = new MediaInfo();
        info.mMediaPlayerName = "ijkplayer";
        info.mVideoDecoderImpl = "clock";
        info.mAudioDecoderImpl = "clock";
        return info;
    }

    public PlayerQoS getCurrentPlayerQoS() {
        return new PlayerQoS();
    }
}
