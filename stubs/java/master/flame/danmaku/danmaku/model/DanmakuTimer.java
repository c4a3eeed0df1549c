package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster 0.3.x's DanmakuTimer: the danmaku clock in milliseconds.
 */
public class DanmakuTimer {
    public long currMillisecond;
}
