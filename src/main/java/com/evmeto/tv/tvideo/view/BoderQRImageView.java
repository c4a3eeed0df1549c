/*
 * ImageView that, after drawing its image, strokes a thin rectangle along the canvas clip bounds
 * and heavier L-shaped marks on the four corners. Both paints are built once in the constructor,
 * with colors taken from resources. All widths and lengths are raw pixels and are not scaled by
 * screen density. Each corner mark starts at the outer edge of the border stroke and runs inward
 * along both sides.
 */
package com.evmeto.tv.tvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.evmeto.tv.tvideo.R;

/**
 * <p>
 * <b>功能说明：</b><br/>
 * <p>用于展示二维码的ImageView，加上边框，和四个角的实线
 * <br/>
 */

public class BoderQRImageView extends AppCompatImageView {
    public static final String TAG = BoderQRImageView.class.getSimpleName();
    public Context context;
    // 边框画笔
    private Paint borderPaint;
    /**
     * Stroke width in pixels; half of it is used to push the corner marks outward.
     */
    private int borderWidth = 2;

    // 四个角画笔
    private Paint cornerPaint;
    private int cornerWidth = 8;
    /**
     * Length in pixels of each arm of a corner mark.
     */
    private int cornerLength = 36;
    /**
     * Replaced on every draw with the current clip bounds.
     */
    private Rect clipRect;


    public BoderQRImageView(Context context) {
        // All constructors chain to the three-argument one, so paints are always initialised.
        this(context, null);
    }

    public BoderQRImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoderQRImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeJoin(Paint.Join.MITER);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(getResources().getColor(R.color.qr_boder_line_color));

        cornerPaint = new Paint();
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(cornerWidth);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setColor(getResources().getColor(R.color.qr_boder_conner_line_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clip bounds equal the view area unless a parent clips; the stroke is centred on this
        // rectangle, so half of it falls outside.
        clipRect = canvas.getClipBounds();
        canvas.drawRect(clipRect, borderPaint);

        // 画左上角
        int sx = clipRect.left - borderWidth / 2;
        int sy = clipRect.top - borderWidth / 2;
        // Example: with left and top at 0, sx and sy are -1, so the arms run from (-1,-1) to
        // (35,-1) and to (-1,35).
        canvas.drawLine(sx, sy, sx + cornerLength, sy, cornerPaint);
        canvas.drawLine(sx, sy, sx, sy + cornerLength, cornerPaint);

        // 画右上角
        sx = clipRect.right + borderWidth / 2;
        sy = clipRect.top - borderWidth / 2;
        // Right corners start at right plus 1 and run leftward.
        canvas.drawLine(sx, sy, sx - cornerLength, sy, cornerPaint);
        canvas.drawLine(sx, sy, sx, sy + cornerLength, cornerPaint);

        // 画右下角
        sx = clipRect.right + borderWidth / 2;
        sy = clipRect.bottom + borderWidth / 2;
        canvas.drawLine(sx, sy, sx - cornerLength, sy, cornerPaint);
        // Bottom corners start at bottom plus 1 and run upward.
        canvas.drawLine(sx, sy, sx, sy - cornerLength, cornerPaint);

        // 画左下角
        sx = clipRect.left - borderWidth / 2;
        sy = clipRect.bottom + borderWidth / 2;
        canvas.drawLine(sx, sy, sx + cornerLength, sy, cornerPaint);
        canvas.drawLine(sx, sy, sx, sy - cornerLength, cornerPaint);
    }


}
