package activitystack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * The app's open activities, oldest first, and the one in front; App creates the one instance at
 * start and registers it for the activity lifecycle.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    public static ActivityStack instance;

    public Stack<Activity> activities;
    public Activity current;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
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
        activities.remove(activity);
        if (current == activity) {
            current = null;
        }
    }
}
