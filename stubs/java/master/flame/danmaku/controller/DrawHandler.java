package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.DanmakuTimer;

/**
 * Stand-in for DanmakuFlameMaster 0.3.x's DrawHandler (the drawing loop of DanmakuView): only its
 * Callback, which the stand-in DanmakuView calls.
 */
public class DrawHandler {

    public interface Callback {
        /** The view is ready to start drawing. */
        void prepared();

        /** Called on each frame with the view's clock. */
        void updateTimer(DanmakuTimer timer);
    }
}
