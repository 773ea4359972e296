/*
 * Wraps the activity's default ViewModel factory in a no-argument function, the factory-producer
 * shape ViewModelLazy accepts.
 */
package app.ad.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Retrieves default ViewModel factory from activity. */
internal class ActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call, not cached.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
