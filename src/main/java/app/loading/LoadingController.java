/*
 * Overlays a LoadView on an activity's content frame and animates it. showLoadingState shows a
 * caller-chosen icon and mode and restarts a one-second progress animator. showMessage shows a
 * spinning icon in mode 102 and ends that animator; if mode 102 is already showing, it only swaps
 * the text. Text and icon live in the shared LoadViewState singleton that the view reads.
 * dismissAnimated plays the hide animation and leaves removal to HideAnimationListener.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;

import app.actions.ProgressAnimatorListener;

/**
 * Shows a loading view on top of the content view of an activity. This class
 * must be instanced with a containing activity (used to access the root view).
 * The view is added to the root view when shown and removed when dismissed.
 */
public final class LoadingController {
    public final LoadView loadView;
    public final ViewGroup container;
    /**
     * Set from hideAnimSet by each show call and null before the first one, in which case
     * dismissAnimated detaches without animating.
     */
    public AnimationSet hideAnimation;
    public AnimationSet showAnimation;
    public ValueAnimator progressAnimator;
    /**
     * Raised by HideAnimationListener while the hide animation runs; detach and dismissAnimated do
     * nothing while it is true.
     */
    public boolean animating;
    public boolean attached;
    /**
     * Raised just before toggleProgress ends a running progress animator, so it is already true
     * when end() runs the end callbacks; cleared after a restart.
     */
    public boolean skipStart;
    public final InputMethodManager inputMethodManager;
    public final AlphaAnimation alphaAnimation;
    public final AnimationSet showAnimSet;
    public final AnimationSet hideAnimSet;
    public final AnimationSet alphaSet;

    public LoadingController(Activity activity) {
        LoadViewState loadViewState = LoadViewState.getInstance();
        // android.R.id.content is the frame that holds the activity's layout, so the loading view
        // is drawn over it.
        container = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        LoadView loadView = new LoadView(activity);
        // Starts with an empty item list, so mode 107 does not extend the view unless items is
        // replaced with more than two entries.
        loadView.items = new com.bumptech.glide.d_2[0];
        loadView.density = loadView.getResources().getDisplayMetrics().density;
        loadView.state = loadViewState;
        loadView.controller = this;
        this.loadView = loadView;
        int i = activity.getResources().getDisplayMetrics().widthPixels;
        int i2 = activity.getResources().getDisplayMetrics().heightPixels;
        AnimationSet animationSet = new AnimationSet(true);
        showAnimSet = animationSet;
        // Scales from twice size down to normal around a pivot at half the screen width and 45% of
        // its height, e.g. 540, 864 px on a 1080x1920 display, while fading in over 300 ms.
        animationSet.addAnimation(new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, ((float) i) * 0.5f, ((float) i2) * 0.45f));
        animationSet.addAnimation(new AlphaAnimation(0.0f, 1.0f));
        animationSet.setDuration(300);
        animationSet.setFillAfter(false);
        animationSet.setInterpolator(new DecelerateInterpolator());
        AnimationSet animationSet2 = new AnimationSet(true);
        hideAnimSet = animationSet2;
        // Mirrors the show set: it grows to twice size around the same pivot while fading out,
        // with acceleration.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, ((float) i) * 0.5f, ((float) i2) * 0.45f);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation2.setDuration(200);
        animationSet2.addAnimation(scaleAnimation);
        animationSet2.addAnimation(alphaAnimation2);
        animationSet2.setDuration(300);
        animationSet2.setFillAfter(false);
        animationSet2.setInterpolator(new AccelerateInterpolator());
        AlphaAnimation alphaAnimation3 = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, ((float) i) * 0.5f, ((float) i2) * 0.5f);
        AnimationSet animationSet3 = new AnimationSet(true);
        alphaSet = animationSet3;
        animationSet3.addAnimation(alphaAnimation3);
        animationSet3.addAnimation(scaleAnimation2);
        animationSet3.setDuration(300);
        animationSet3.setFillAfter(false);
        AlphaAnimation alphaAnimation4 = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation = alphaAnimation4;
        alphaAnimation4.setDuration(300);
        alphaAnimation4.setFillAfter(false);
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        new Handler();
    }

    /**
     * Shows icon resource i and message str in mode i2, resets any rotation and restarts the
     * progress animator.
     */
    public final void showLoadingState(String str, int i, int i2) {
        showAnimation = showAnimSet;
        hideAnimation = hideAnimSet;
        LoadViewState instance = LoadViewState.getInstance();
        instance.message = str;
        instance.iconRes = i;
        if (container != null) {
            inputMethodManager.hideSoftInputFromWindow(container.getWindowToken(), 0);
        }
        attach();
        if (attached) {
            if (loadView.state != instance) {
                loadView.state = instance;
            }
            loadView.mode = i2;
            if (i2 == 107) {
                loadView.extended = loadView.items.length > 2;
            } else {
                loadView.extended = false;
            }
            // A spinner left running by showMessage is ended so the new icon appears still.
            ValueAnimator valueAnimator = loadView.rotateAnimator;
            if (valueAnimator != null && valueAnimator.isRunning()) {
                loadView.rotateAnimator.end();
            }
            loadView.setImageDrawable(loadView.getResources().getDrawable(loadView.state.iconRes));
            // The rotation pivot is the drawable's centre, e.g. 24, 24 for a minimum size of
            // 48x48; integer division drops the half pixel of an odd size.
            loadView.centerX = loadView.getDrawable().getMinimumWidth() / 2;
            loadView.centerY = loadView.getDrawable().getMinimumHeight() / 2;
            Matrix matrix = loadView.rotateMatrix;
            if (matrix != null) {
                matrix.setRotate(0.0f, (float) loadView.centerX, (float) loadView.centerY);
                loadView.setImageMatrix(loadView.rotateMatrix);
            }
            if (loadView.extended) {
                loadView.state.getClass();
                loadView.state.getClass();
                // Target height in pixels is 19.5 dp plus 48 dp per item, e.g. 3 items at density
                // 2 give (19.5 + 144) * 2 = 327 px; currentHeight then grows from 0 to that value
                // over 300 ms.
                loadView.targetHeight = (13 * 1.5f + 48 * loadView.items.length) * loadView.density;
                Log.i("LOADVIEW", "showSomthing: " + loadView.targetHeight);
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.setDuration(300);
                ofFloat.addUpdateListener(new LoadViewUpdateListener(loadView, 1));
                ofFloat.start();
            }
            loadView.invalidate();
            // false restarts the 1000 ms progress animator from the beginning, ending a running
            // one first.
            toggleProgress(false);
        }
    }

    /**
     * Shows str beside a spinning icon in mode 102, or, when mode 102 is already attached, only
     * changes the text and redraws.
     */
    public final void showMessage(String str) {
        showAnimation = showAnimSet;
        hideAnimation = hideAnimSet;
        LoadView loadView = this.loadView;
        if (loadView.mode != 102 || !attached) {
            LoadViewState instance = LoadViewState.getInstance();
            instance.iconRes = 2131165423;
            instance.message = str;
            if (loadView.state != instance) {
                loadView.state = instance;
            }
            if (container != null) {
                inputMethodManager.hideSoftInputFromWindow(container.getWindowToken(), 0);
            }
            attach();
            // mode still holds the previous call's value here, since 102 is only assigned below.
            if (loadView.mode == 107) {
                loadView.extended = loadView.items.length > 2;
            } else {
                loadView.extended = false;
            }
            loadView.setImageDrawable(loadView.getResources().getDrawable(loadView.state.iconRes));
            loadView.centerX = loadView.getDrawable().getMinimumWidth() / 2;
            loadView.centerY = loadView.getDrawable().getMinimumHeight() / 2;
            // The matrix and rotation animator are created once and reused: twelve integer steps
            // over 960 ms, repeating without end, so each 30-degree step lasts 80 ms.
            if (loadView.rotateMatrix == null || loadView.rotateAnimator == null) {
                loadView.rotateMatrix = new Matrix();
                ValueAnimator ofInt = ValueAnimator.ofInt(0, 12);
                loadView.rotateAnimator = ofInt;
                ofInt.setDuration(960);
                loadView.rotateAnimator.setInterpolator(new LinearInterpolator());
                loadView.rotateAnimator.setRepeatCount(-1);
                loadView.rotateAnimator.addUpdateListener(new LoadViewUpdateListener(loadView, 0));
            }
            if (!loadView.rotateAnimator.isRunning()) {
                loadView.rotateAnimator.start();
            }
            loadView.mode = 102;
            // true ends a running progress animator without starting it again.
            toggleProgress(true);
            return;
        }
        loadView.state.message = str;
        loadView.invalidate();
    }

    /**
     * Adds loadView to container at most once, and plays showAnimation if a show call has set it.
     */
    public final void attach() {
        if (!attached) {
            container.addView(loadView);
            attached = true;
            loadView.state.getClass();
            AnimationSet animationSet = showAnimation;
            if (animationSet != null) {
                loadView.startAnimation(animationSet);
            }
        }
    }

    public final void detach() {
        if (attached && !animating) {
            container.removeView(loadView);
            attached = false;
        }
    }

    /**
     * Creates the one-second 0 to 1 animator on first use; on later calls a running one is ended.
     * false then starts it afresh, while true leaves it stopped.
     */
    public final void toggleProgress(boolean z) {
        ValueAnimator valueAnimator = progressAnimator;
        if (valueAnimator == null) {
            ValueAnimator ofInt = ValueAnimator.ofInt(0, 1);
            progressAnimator = ofInt;
            loadView.state.getClass();
            ofInt.setDuration(1000);
            progressAnimator.addListener(new ProgressAnimatorListener(this, 1));
        } else if (valueAnimator.isRunning()) {
            skipStart = true;
            progressAnimator.end();
        }
        if (!z) {
            progressAnimator.start();
            skipStart = false;
        }
    }

    /**
     * Stops the spinner and plays hideAnimation, collapsing the extended height to zero over 300
     * ms when the view is extended. HideAnimationListener then removes the view; without
     * hideAnimation the view is removed at once.
     */
    public final void dismissAnimated() {
        if (attached && !animating) {
            LoadView loadView = this.loadView;
            if (loadView.rotateAnimator != null && loadView.rotateAnimator.isRunning()) {
                loadView.rotateAnimator.end();
            }
            loadView.state.getClass();
            Animation animation = hideAnimation;
            if (animation != null) {
                if (loadView.mode == 102) {
                    loadView.state.getClass();
                    animation.setStartOffset(0);
                } else {
                    animation.setStartOffset(0);
                }
                // Mode 110 requires the current drawable to be an AnimationDrawable, because it is
                // cast to one to stop it.
                if (loadView.mode == 110) {
                    ((AnimationDrawable) loadView.getDrawable()).stop();
                }
                if (loadView.extended) {
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                    ofFloat.setDuration(300);
                    ofFloat.addUpdateListener(new LoadViewUpdateListener(loadView, 2));
                    ofFloat.start();
                }
                loadView.startAnimation(hideAnimation);
                hideAnimation.setAnimationListener(new HideAnimationListener(this));
                return;
            }
            detach();
        }
    }
}
