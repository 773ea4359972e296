// Stand-in for QMUI's arch module (not served here).
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch: SwipeBackLayout), which is not served
 * here: the layout that a swipe-back gesture drags; here a plain frame (the stand-in QMUIActivity
 * has no swipe-back).
 */
public class SwipeBackLayout extends FrameLayout {
    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
