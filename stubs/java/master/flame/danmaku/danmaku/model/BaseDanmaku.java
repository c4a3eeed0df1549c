package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster 0.3.x's BaseDanmaku: one comment with the fields the app sets.
 */
public class BaseDanmaku {
    /** When it appears, on the view's clock (ms). */
    public long time;
    public CharSequence text;
    public int textColor;
    public int textShadowColor;
    public float textSize;
    /** 0 draws no border. */
    public int borderColor;

    @Override
    public String toString() {
        return time + ":" + text;
    }
}
