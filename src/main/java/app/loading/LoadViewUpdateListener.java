/*
 * Animator update listener that applies one of three effects to a LoadView, chosen by the int.
 * Mode 0 rotates the image. Mode 1 and any other mode scale currentHeight by the animated fraction
 * and redraw, and mode 1 also logs each value.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.util.Log;

public final class LoadViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  public final LoadView view;

  public LoadViewUpdateListener(LoadView loadView, int i) {
    this.mode = i;
    this.view = loadView;
  }

  @Override // android.animation.ValueAnimator.AnimatorUpdateListener
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    LoadView loadView = this.view;

    switch (this.mode) {
      case 0:
        // Each integer step adds 30 degrees around the drawable's centre, so the 0 to 12 animator
        // makes one full turn and 12 lands back on 0.
        float intValue = (float) (((Integer) valueAnimator.getAnimatedValue()).intValue() * 30);
        loadView.rotateMatrix.setRotate(intValue, (float) loadView.centerX, (float) loadView.centerY);
        loadView.setImageMatrix(loadView.rotateMatrix);
        return;
      case 1:
        loadView.currentHeight = loadView.targetHeight * ((Float) valueAnimator.getAnimatedValue());
        Log.i("LOADVIEW", "onAnimationUpdate: " + loadView.currentHeight);
        loadView.invalidate();
        return;
      default:
        loadView.currentHeight = loadView.targetHeight * ((Float) valueAnimator.getAnimatedValue());
        loadView.invalidate();
        return;
    }
  }
}
