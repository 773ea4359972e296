// Stand-in for the ViewfinderView library used by zxing-lite (not served here).
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ViewfinderView library (com.king.view.viewfinderview), which zxing-lite's scan
 * pages use and which is not served here: the scan frame over the camera preview. It dims the
 * area outside a centred square frame and, with the LINE laser style, draws a line across the
 * frame's middle.
 */
public class ViewfinderView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LaserStyle laserStyle = LaserStyle.LINE;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setLaserStyle(LaserStyle laserStyle) {
        this.laserStyle = laserStyle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int size = (int) (Math.min(width, height) * 0.625F);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        int right = left + size;
        int bottom = top + size;
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, width, bottom, maskPaint);
        canvas.drawRect(0, bottom, width, height, maskPaint);
        framePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, right, bottom, framePaint);
        if (laserStyle == LaserStyle.LINE) {
            int middle = (top + bottom) / 2;
            canvas.drawLine(left, middle, right, middle, framePaint);
        }
    }

    public enum LaserStyle {
        NONE, LINE, GRID, IMAGE
    }
}
