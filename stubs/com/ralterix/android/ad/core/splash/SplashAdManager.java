// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.core.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import splash.Idle;
import splash.ShowSplashCoroutine;

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the splash manager. It tracks the activity in front, and each time the app comes to the
 * foreground it runs the splash step (ShowSplashCoroutine), which decides from AdLocalCache
 * whether a splash ad is loaded.
 */
public final class SplashAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /** The activity in front. */
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
    /** Idle, Loading, Shown or Closed (splash package). */
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
    /** Each splash ad load result, as it comes. */
    public final AdLoadState adLoadState = new AdLoadState();

    @Override
    public void onStart(LifecycleOwner owner) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ShowSplashCoroutine(this, null));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityRef.get() == activity) {
            activityRef = new WeakReference<>(null);
        }
    }

    /** A live value that takes each load result from any thread. */
    public static final class AdLoadState extends MutableLiveData<Object> {
        public void post(Object value) {
            postValue(value);
        }
    }
}
