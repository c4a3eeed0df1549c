package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's MediaInfo: the player and decoder names the app reads.
 */
public class MediaInfo {
    public String mMediaPlayerName;
    public String mVideoDecoderImpl;
    public String mAudioDecoderImpl;
}
