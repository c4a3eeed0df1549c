package tv.danmaku.ijk.media.player;

/**
 * Stand-in for the fork's PlayerQoS (playback quality figures); the app only passes it on, so it
 * carries no figures.
 */
public class PlayerQoS {
}
