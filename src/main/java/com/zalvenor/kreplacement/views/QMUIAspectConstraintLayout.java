/*
 * A constraint layout that, when aspectRatio is positive, measures to an exact size whose height
 * is the incoming width divided by the ratio; with the default of zero it measures normally.
 * Nothing in this class assigns aspectRatio.
 */
package com.zalvenor.kreplacement.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class QMUIAspectConstraintLayout extends QMUIConstraintLayout {

   public float aspectRatio;

   public QMUIAspectConstraintLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      float ratioW = aspectRatio;
      if (ratioW > 0.0F) {
         int width = View.MeasureSpec.getSize(widthMeasureSpec);
         // Example: a width of 1080 and a ratio of 1.5 give a height of 720; the cast drops any
         // fraction.
         int height = (int) ((float) width / ratioW);
         int modeWidth = MeasureSpec.EXACTLY;
         int measureWidth = View.MeasureSpec.makeMeasureSpec(width, modeWidth);
         int modeHeight = MeasureSpec.EXACTLY;
         int measureHeight = View.MeasureSpec.makeMeasureSpec(height, modeHeight);
         super.onMeasure(measureWidth, measureHeight);
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
   }
}
