// Stand-in for the SuperTextView library's shape widgets (not served here).
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.allen.library.data.AttributeSetData;

/**
 * Stand-in for the shape builder of the SuperTextView library (com.allen.library.helper), which is
 * not served here: draws a view's background from its shape data (rounded rectangle, fill, and a
 * 1 dp border).
 */
public final class ShapeBuilder {
    public void init(View targetView, AttributeSetData data) {
        float density = targetView.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(4 * density);
        drawable.setColor(data.buttonColor);
        drawable.setStroke(Math.round(density), data.buttonBorderColor);
        targetView.setBackground(drawable);
    }
}
