/*
 * Supplies the activity's default ViewModel creation extras as a no-argument function, the lazy
 * extras-producer shape ViewModelLazy accepts.
 */
package app.ad.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Provides default ViewModel creation extras from activity. */
internal class ActivityCreationExtras(
    private val kind: Int,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Reads the property on each call rather than caching it.
     */
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
