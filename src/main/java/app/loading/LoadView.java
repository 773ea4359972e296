/*
 * The view sizes and paints a loading state: the icon, with the state's message centred below it.
 * The image matrix turns the icon. A null state or a null message leaves only the icon.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The loading overlay's view (LoadingController): the state's icon, turned by the controller's
 * rotation animator through the image matrix, with the state's message below it; an extended view
 * (mode 107 with more than two items) grows by currentHeight.
 */
public final class LoadView extends AppCompatImageView {
    public com.bumptech.glide.d_2[] items;
    public float density;
    public LoadViewState state;
    public LoadingController controller;
    public int mode;
    public boolean extended;
    public ValueAnimator rotateAnimator;
    public Matrix rotateMatrix;
    public int centerX;
    public int centerY;
    public float targetHeight;
    public float currentHeight;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadView(Context context) {
        super(context);
        // With the MATRIX scale type the drawable is drawn through the image matrix, which is what
        // lets a rotation matrix turn the icon.
        setScaleType(ImageView.ScaleType.MATRIX);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is 14 scaled by display density, for example 14 × 3.0 = 42 px on a
        // density-3 screen.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable icon = getDrawable();
        int iconWidth = icon == null ? 0 : icon.getMinimumWidth();
        int iconHeight = icon == null ? 0 : icon.getMinimumHeight();
        String message = state == null ? null : state.message;
        int textWidth = message == null ? 0 : (int) textPaint.measureText(message);
        int textHeight = message == null ? 0 : (int) (textPaint.getTextSize() * 2);
        // The incoming specs are ignored. Height stacks the icon, two text sizes of room for the
        // message, and currentHeight. For example, a 48 px icon with 42 px text and currentHeight
        // 0 gives 132.
        setMeasuredDimension(Math.max(iconWidth, textWidth), iconHeight + textHeight + (int) currentHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass draws the icon first, so the text is painted after it.
        super.onDraw(canvas);
        String message = state == null ? null : state.message;
        if (message != null && !message.isEmpty()) {
            Drawable icon = getDrawable();
            float top = icon == null ? 0 : icon.getMinimumHeight();
            // With CENTER alignment, x at half the width centres the text. A baseline 1.5 text
            // sizes below the icon keeps it inside the measured band.
            canvas.drawText(message, getWidth() / 2f, top + textPaint.getTextSize() * 1.5f, textPaint);
        }
    }
}
