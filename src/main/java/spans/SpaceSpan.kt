package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Takes the place of its text: draws nothing and has no width, but raises its line by [size] px,
 * which leaves a gap of that height above the line.
 */
class SpaceSpan(private val size: Int) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val metrics = paint.fontMetricsInt
            fm.ascent = metrics.ascent - size
            fm.top = metrics.top - size
            fm.descent = metrics.descent
            fm.bottom = metrics.bottom
        }
        return 0
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }
}
