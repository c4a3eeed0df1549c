package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Stand-in for DanmakuFlameMaster 0.3.x's DanmakuView: a plain view with its own clock that draws
 * each danmaku it was given scrolling right to left for {@link #SHOW_MILLIS} from its time, in
 * its colours, size, shadow and border, at the global transparency, and logs each one added (tag
 * "DanmakuView").
 * <ul>
 * <li>prepare(parser) takes the parser's danmakus and then calls Callback.prepared() on the main
 * looper.</li>
 * <li>start / start(position) run the clock from 0 / position; pause and resume stop and continue it;
 * stop stops it; getCurrentTime reads it (SystemClock.uptimeMillis, so Robolectric's clock drives
 * it).</li>
 * <li>clear drops the danmakus given so far; hide stops drawing; release does stop, clear and
 * forgets the callback.</li>
 * </ul>
 */
public class DanmakuView extends View {
    private static final String TAG = "DanmakuView";
    public static final long SHOW_MILLIS = 4000;
    private static final long FRAME_MILLIS = 40;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private boolean started;
    private boolean running;
    private boolean shown = true;
    /** Clock value when it last started or stopped. */
    private long position;
    private long startedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        setLayerType(enable ? LAYER_TYPE_SOFTWARE : LAYER_TYPE_NONE, null);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser) {
        danmakus.addAll(parser.getDanmakus().getCollection());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    public void start() {
        start(0);
    }

    public void start(long position) {
        this.position = position;
        startedAt = SystemClock.uptimeMillis();
        started = true;
        running = true;
        shown = true;
        invalidate();
    }

    public void pause() {
        position = getCurrentTime();
        running = false;
    }

    public void resume() {
        if (started && !running) {
            startedAt = SystemClock.uptimeMillis();
            running = true;
            invalidate();
        }
    }

    public void stop() {
        position = getCurrentTime();
        started = false;
        running = false;
    }

    public void clear() {
        danmakus.clear();
        invalidate();
    }

    public void hide() {
        shown = false;
        invalidate();
    }

    public void release() {
        stop();
        clear();
        callback = null;
    }

    public long getCurrentTime() {
        return running ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        Log.d(TAG, "addDanmaku " + danmaku);
        danmakus.add(danmaku);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (running && callback != null) {
            callback.updateTimer(timer);
        }
        int alpha = (int) (255 * DanmakuGlobalConfig.DEFAULT.transparency);
        float lineTop = 0;
        Iterator<BaseDanmaku> it = danmakus.iterator();
        while (it.hasNext()) {
            BaseDanmaku d = it.next();
            if (now >= d.time + SHOW_MILLIS) {
                it.remove();
                continue;
            }
            if (!shown || now < d.time || d.text == null) {
                continue;
            }
            paint.setTextSize(d.textSize > 0 ? d.textSize : 25);
            String text = d.text.toString();
            float width = paint.measureText(text);
            float x = getWidth() - (now - d.time) * (getWidth() + width) / SHOW_MILLIS;
            float lineHeight = paint.getFontSpacing();
            if (lineTop + lineHeight > getHeight()) {
                lineTop = 0;
            }
            float baseline = lineTop - paint.ascent();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(d.textColor);
            paint.setAlpha(alpha);
            paint.setShadowLayer(2, 1, 1, d.textShadowColor);
            canvas.drawText(text, x, baseline, paint);
            paint.clearShadowLayer();
            if (d.borderColor != 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(d.borderColor);
                paint.setAlpha(alpha);
                canvas.drawRect(x - 4, lineTop, x + width + 4, lineTop + lineHeight, paint);
            }
            lineTop += lineHeight;
        }
        if (running && !danmakus.isEmpty()) {
            postInvalidateDelayed(FRAME_MILLIS);
        }
    }
}
