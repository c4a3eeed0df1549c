package master.flame.danmaku.danmaku.model.android;

/**
 * Stand-in for DanmakuFlameMaster 0.3.x's DanmakuGlobalConfig: the shared drawing settings; the
 * stand-in DanmakuView reads the transparency.
 */
public class DanmakuGlobalConfig {
    public static final DanmakuGlobalConfig DEFAULT = new DanmakuGlobalConfig();

    /** 0 (invisible) to 1 (opaque). */
    public float transparency = 1f;

    public DanmakuGlobalConfig setDanmakuTransparency(float p) {
        transparency = p;
        return this;
    }
}
