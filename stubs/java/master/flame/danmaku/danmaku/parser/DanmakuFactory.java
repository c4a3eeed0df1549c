package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Stand-in for DanmakuFlameMaster 0.3.x's DanmakuFactory: creates a danmaku of a type.
 */
public class DanmakuFactory {
    /** Right-to-left scrolling, the one type the stand-in draws. */
    public static final int TYPE_SCROLL_RL = 1;

    /**
     * @return a new danmaku, or null for a type the stand-in does not draw
     */
    public static BaseDanmaku createDanmaku(int type) {
        return type == TYPE_SCROLL_RL ? new BaseDanmaku() : null;
    }
}
