package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's AndroidMediaPlayer (the system player behind the IMediaPlayer API): plays
 * on the clock of {@link AbstractMediaPlayer} like the IjkMediaPlayer stand-in.
 */
public class AndroidMediaPlayer extends AbstractMediaPlayer {
}
