/*
 * A vertical index bar that draws a list of letters in equal rows and reports the letter under the
 * finger. Measuring fixes the width, the total height and startY, the top of the first row.
 * Drawing and touch handling both convert a row index to a y position using startY and itemHeight,
 * which keeps them aligned. Touching updates selectedIndex and tells the listener a y position
 * derived from the row, along with its letter; lifting or cancelling clears the selection.
 * setLetters replaces the list and resizes the layout height to fit it.
 */
package com.zalvenor.kreplacement.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalvenor.kreplacement.R;

import i2.SideBarListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SideBarView extends View {
   public final int textNormalColor;

   public final int textSelectedColor;

   public final int selectedDotColor;

   public final int textSize;

   public final int itemHeight;

   /**
    * Starts at 10 and is overwritten from the attributes in the constructor. It feeds itemHeight,
    * the preferred height and startY.
    */
   public int paddingTop;

   /**
    * The y of the first row's top inside the view. It is set in onMeasure, so any touch or draw
    * before the first measure uses zero.
    */
   public float startY;

   public final Paint textPaint;

   public final Paint circlePaint;

   /**
    * -1 means no selection. A touch sets it to a row index, and up or cancel resets it.
    */
   public int selectedIndex;

   /**
    * The width chosen in onMeasure, used to centre each letter horizontally.
    */
   public int viewWidth;

   public List letters;

   public SideBarListener listener;

   /**
    * Stores the index and, if a listener is set, reports a y in the parent's coordinates with the
    * row's letter. Example: startY 5, itemHeight 23 and position 2 give 5 + 46 = 51, minus 23 / 2
    * = 11 (integer division) = 40, and getY() is then added. Callers must pass an index that is
    * inside letters.
    */
   private final void setSelectPosition(int position) {
      selectedIndex = position;
      float contentMidY = startY;
      int dotIndex = position;
      int height = itemHeight;
      float dotCenterY = contentMidY + dotIndex * height;
      int topOffsetted = itemHeight / 2;
      float f = dotCenterY - topOffsetted;
      float y = getY();
      float position_y = y + f;
      if (listener != null) {
         String letter = (String) letters.get(selectedIndex);
         SideBarListener listener = this.listener;
         Intrinsics.checkNotNull(listener);
         listener.onPositionChanged(position_y, letter);
      }
   }

   /**
    * Attribute indexes: 0 item height, 1 padding top, 2 dot color, 3 selected text color, 4 normal
    * text color, 5 text size. itemHeight is read after textSize and paddingTop because it depends
    * on both.
    */
   public SideBarView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      paddingTop = 10;
      letters = new ArrayList<>();
      selectedIndex = -1;
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBarView);
      Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
      textSelectedColor = typedArray.getColor(3, -7829368);
      selectedDotColor = typedArray.getColor(2, 0);
      textNormalColor = typedArray.getColor(4, -16777216);
      paddingTop = typedArray.getDimensionPixelOffset(1, 10);
      textSize = typedArray.getDimensionPixelOffset(5, 13);
      // each row is the configured item height plus the vertical padding
      itemHeight = typedArray.getDimensionPixelOffset(0, textSize) + paddingTop;
      typedArray.recycle();
      textPaint = new Paint();
      textPaint.setTextSize(textSize);
      Paint paint = textPaint;
      Intrinsics.checkNotNull(paint);
      paint.setDither(true);
      Paint paint1 = textPaint;
      Intrinsics.checkNotNull(paint1);
      paint1.setAntiAlias(true);
      Paint paint2 = textPaint;
      Intrinsics.checkNotNull(paint2);
      paint2.setColor(textNormalColor);
      circlePaint = new Paint();
      circlePaint.setAntiAlias(true);
      Paint circle1 = circlePaint;
      Intrinsics.checkNotNull(circle1);
      circle1.setDither(true);
      Paint circle2 = circlePaint;
      Intrinsics.checkNotNull(circle2);
      circle2.setStyle(Paint.Style.FILL);
   }

   /**
    * The result of getLayoutParams is used directly, so the view must already be in a layout when
    * this is called.
    */
   public final void setLetters(List letters) {
      Intrinsics.checkNotNullParameter(letters, "letters");
      this.letters = letters;
      ViewGroup.LayoutParams layoutParams = getLayoutParams();
      int size = this.letters.size();
      int size_list = size;
      int coe_weight = 1;
      size_list += coe_weight;
      // The height is one row more than the letter count. For example, 26 letters at an itemHeight
      // of 23 give 27 × 23 = 621 px.
      size =  itemHeight * size_list;
      layoutParams.height = size;
      setLayoutParams(layoutParams);
      postInvalidate();
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
      Intrinsics.checkNotNullParameter(motionEvent, "event");
      float y = motionEvent.getY();
      int i = motionEvent.getAction();
      int index2 = selectedIndex;
      float delta = y - startY;
      float itemCenterY = itemHeight;
      // The row under the finger. The cast truncates toward zero, so with startY 5 and itemHeight
      // 23, a y of 53 gives (53 − 5) / 23 = 2.08, which is row 2. A y slightly above startY also
      // gives row 0.
      int index = (int) (delta / itemCenterY);

      int leaveCode = MotionEvent.ACTION_CANCEL;

      int upCode = MotionEvent.ACTION_UP;

      // Any action other than up or cancel, including down and move, is treated as part of an
      // ongoing drag.
      if (i != upCode && i != leaveCode) {
         if (i == MotionEvent.ACTION_DOWN) {
            SideBarListener listener = this.listener;
            if (listener != null) {
               listener.onTouchStateChanged(true);
            }
         }
         // Work happens only when the row changes. An out-of-range row still triggers a redraw but
         // leaves the selection and the listener untouched.
         if (index2 != index) {
            if (index >= 0 && index < letters.size()) {
               setSelectPosition(index);
            }
            invalidate();
         }
      } else {
         selectedIndex = -1;
         SideBarListener listener = this.listener;
         if (listener != null) {
            listener.onTouchStateChanged(false);
         }
         invalidate();
      }
      // Returns true for every event and does not call super, so the bar consumes every touch it
      // receives.
      return true;
   }

   /**
    * One text paint is shared across all rows, so its color is set on every row, whether selected
    * or not.
    */
   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      int size = letters.size();
      int i = 0;
      for (; i < size; i++) {
         String letter = (String) letters.get(i);
         Paint paint = textPaint;
         Intrinsics.checkNotNull(paint);
         float textWidth = paint.measureText(letter);
         // Centres the letter horizontally within the width chosen during measuring.
         float x = ((float) viewWidth - textWidth) * 0.5F;
         Paint extra_var = textPaint;
         Intrinsics.checkNotNull(extra_var);
         float widthTop =  Math.abs(extra_var.ascent());
         Paint extra_var_1 = textPaint;
         Intrinsics.checkNotNull(extra_var_1);
         float widthBottom =  extra_var_1.descent();
         // Half the gap between ascent and descent; it shifts the baseline so the glyph sits
         // centred on the middle of the row.
         float textOffsetY = (widthTop - widthBottom) / 2;
         int int_itemHeight  = this.itemHeight;

         float coeff_weight  = 0.5F;
         float center_bias  = (float) int_itemHeight * coeff_weight;
         // The baseline of row i is half a row, plus i full rows, plus the centring offset, below
         // startY. For example, itemHeight 23, startY 5 and i 1 give 11.5 + 23 + 5 = 39.5, plus
         // the offset.
         float centerY = center_bias + int_itemHeight * i + textOffsetY + startY;
         if (i == selectedIndex) {
            Paint textPaint_ = textPaint;
            Intrinsics.checkNotNull(textPaint_);
            textPaint_.setColor(textSelectedColor);
            Paint extra_var_2 = circlePaint;
            Intrinsics.checkNotNull(extra_var_2);
            extra_var_2.setColor(selectedDotColor);
            int dia  = textSize;
            float bias = 0.2F;
            // textSize / 2 is integer division, so a textSize of 13 gives a radius of 2.6 + 6 =
            // 8.6 px.
            float radius  = dia * bias + dia / 2;
            float circleCenterX = (float) (textWidth * 0.5 + x);
            Paint extra_var_3 = circlePaint;
            Intrinsics.checkNotNull(extra_var_3);
            // Subtracting the offset puts the circle's centre on the middle of the row rather than
            // on the baseline, behind the letter drawn next.
            canvas.drawCircle(circleCenterX, centerY - textOffsetY, radius, extra_var_3);
         } else {
            Paint extra_var_4 = textPaint;
            Intrinsics.checkNotNull(extra_var_4);
            extra_var_4.setColor(textNormalColor);
         }
         Paint extra_var_5 = textPaint;
         Intrinsics.checkNotNull(extra_var_5);
         canvas.drawText(letter, x, centerY, extra_var_5);
      }
   }

   /**
    * With an EXACTLY spec the view takes the given width. With AT_MOST, 75 is capped at the limit,
    * and with UNSPECIFIED the width stays 75.
    */
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // default width in pixels when the parent does not fix it
      int width = 75;
      int i = MeasureSpec.getMode(widthMeasureSpec);
      if (MeasureSpec.EXACTLY == i) {
         width = MeasureSpec.getSize(widthMeasureSpec);
      } else {
         int at_most_code = MeasureSpec.AT_MOST;
         if (at_most_code == i) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
         }
      }
      viewWidth = width;

      int height_left = this.paddingTop;
      int height_move = this.itemHeight * this.letters.size();
      // The preferred height is all the rows plus paddingTop. An exact spec overrides it, and an
      // at-most spec can only make it smaller.
      int height = height_move + height_left;
      int mode = MeasureSpec.getMode(heightMeasureSpec);
      int EXACTLY_Mode = MeasureSpec.EXACTLY;
      if (EXACTLY_Mode == mode) {
         height = MeasureSpec.getSize(heightMeasureSpec);
      } else {
         int AT_MOST_Mode = MeasureSpec.AT_MOST;
         if (AT_MOST_Mode == mode) {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (height > heightSize) {
               height = MeasureSpec.getSize(heightMeasureSpec);
            }
         }
      }

      int inWidth = width;
      int inHeight = height;
      this.setMeasuredDimension(inWidth, inHeight);
      float top_pos = (float) getTop();
      float pad_height = (float) paddingTop;
      float paddingHalf = 0.5F;
      // startY is half the top padding, in the view's own coordinates. It is recomputed on
      // every measure.
      startY = pad_height * paddingHalf;
   }
}
