/*
 * Resolves the record view model through Koin in the view-model store of whatever owner the
 * supplier returns, so callers that pass the same owner share one instance.
 */
package suppliers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalvenor.kreplacement.ui.record.RecordViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/** The records tab's view-model lazy: the record view model of the owner the supplier gives. */
class ViewModelSupplier(private val fragment: Fragment, private val ownerSupplier: () -> Any, private val index: Int) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // The supplier must return a ViewModelStoreOwner, or this cast throws.
        val owner = ownerSupplier() as ViewModelStoreOwner
        // Owners without a default factory get empty creation extras.
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        return resolveViewModel(RecordViewModel::class, owner.viewModelStore, extras = extras, scope = j7.e0_2.L(fragment))
    }
}
