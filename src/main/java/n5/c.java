package n5;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Koin lookups merged into one class: the global Koin and the Koin of an Android component.
 */
public final class c {

    private c() {
    }

    public static Koin c() {
        return GlobalContext.INSTANCE.get();
    }

    public static Koin d(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
