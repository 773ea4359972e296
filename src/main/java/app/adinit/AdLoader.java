/*
 * Loads an ad for an Activity; the Continuation parameter lets Kotlin coroutines await the Object
 * result.
 */
package app.adinit;

import android.app.Activity;

import kotlin.coroutines.Continuation;

public interface AdLoader {
    Object loadAd(Activity activity, Continuation continuation);
}
