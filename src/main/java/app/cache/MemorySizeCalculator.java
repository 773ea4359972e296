/*
 * Collects the context, the ActivityManager and a display-based dispatcher used for memory sizing.
 * It also picks a size multiplier from the platform level: 4 before Android O, 1 from O on, and 0
 * on low-RAM devices from O on.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.mediation.bridge.KindDispatcher;

public final class MemorySizeCalculator {
    public static final int DEFAULT_SIZE_MULTIPLIER = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
            ? 4 : 1;

    public final Context context;
    public final KindDispatcher screenSizeCalculator;
    public final ActivityManager activityManager;
    public float sizeMultiplier = DEFAULT_SIZE_MULTIPLIER;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        activityManager=(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        screenSizeCalculator=new KindDispatcher(context.getResources().getDisplayMetrics(),6);
        // isLowRamDevice is only consulted from O on, so an older low-RAM device keeps multiplier
        // 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            sizeMultiplier = 0; // 0f
        }
    }
}
