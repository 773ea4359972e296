/*
 * Supplies, through a no-argument function, a Koin-resolved view model picked by index and owned
 * by an activity's store.
 */
package app.change.continuations

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel
import com.zalvenor.kreplacement.ui.record.RecordViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class ViewModelSupplier(val activity: ComponentActivity, val index:Int) : () -> Any {

    // Resolves the view model picked by index against the activity's store, extras and scope
    @OptIn(KoinInternalApi::class)
    fun provideViewModel(): ViewModel {
        // Resolving against the activity's store returns the instance already held there on
        // repeated calls instead of a new one.
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val scope = j7.e0_2.L(activity)
        // Indices 0 to 4 each pick a class; any other, such as 7, falls back to TransferViewModel
        // like 1.
        val viewModelClass = when (index) {
            0 -> ChangeViewModel::class
            1 -> TransferViewModel::class
            2 -> EditModeViewModel::class
            3 -> TabSwitchInsertAdViewModel::class
            4 -> RecordViewModel::class
            else -> TransferViewModel::class
        }
        return resolveViewModel(viewModelClass, viewModelStore, extras = defaultViewModelCreationExtras, scope = scope)
    }

    override fun invoke(): Any {
        // The result is typed Any, so callers must cast it to the class picked.
        return provideViewModel()
    }
}
