/*
 * A web view whose extra top inset is the value e_2.H gives for a fixed attribute id in this
 * context, divided by the supplied ratio and truncated to an int.
 */
package com.zalvenor.kreplacement.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.e_2;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

@SuppressLint({"SetJavaScriptEnabled"})
public final class SimpleWebView extends QMUIWebView {

   @Override
   public final int getExtraInsetTop(float aspectRatio) {
      return (int) (e_2.H(2130904578, getContext()) / aspectRatio);
   }

   public SimpleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
