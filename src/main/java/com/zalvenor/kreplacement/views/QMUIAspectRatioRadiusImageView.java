/*
 * A rounded image view that takes its height from its width, using a ratio read from XML
 * attributes. Without attributes the ratio stays zero and measuring is left to the parent class.
 */
package com.zalvenor.kreplacement.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.zalvenor.kreplacement.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import kotlin.jvm.internal.Intrinsics;

public final class QMUIAspectRatioRadiusImageView extends QMUIRadiusImageView {

   public float aspectRatio;

   /**
    * Delegates with defStyle 0, so both constructors read the same attributes.
    */
   public QMUIAspectRatioRadiusImageView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      float ratio = this.aspectRatio;
      if (ratio <= 0.0F) {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         return;
      }
      int size = View.MeasureSpec.getSize(widthMeasureSpec);
      int measureWidth = size;
      int mode = MeasureSpec.EXACTLY;
      int modeWidth = View.MeasureSpec.makeMeasureSpec(measureWidth, mode);
      // Example: a ratio of 16/9 and a width of 900 give 900 / 1.777… = 506.25, truncated to 506.
      int height = (int) ((float) size / ratio);
      int modeHeight = MeasureSpec.EXACTLY;
      int modeHeight2 = View.MeasureSpec.makeMeasureSpec(height, modeHeight);
      super.onMeasure(modeWidth, modeHeight2);
   }

   public QMUIAspectRatioRadiusImageView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      if (attrs != null) {
         TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.QMUIAspectRatioRadiusImageView);
         Intrinsics.checkNotNullExpressionValue(attr, "obtainStyledAttributes(...)");
         // Attribute index 1 is the width part and index 0 the height part. Each defaults to 1, so
         // if both are missing the ratio is 1 and the view is square.
         float inW = attr.getFloat(1, 1.0f);
         float inH = attr.getFloat(0, 1.0f);
         float f = inW / inH;
         aspectRatio = f;
         attr.recycle();
      }
   }
}
