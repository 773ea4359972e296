package app.change.continuations

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * The fragment's view-model lazy: the owner comes from the supplier (the activity or the fragment
 * itself, by [FragmentActivitySupplier]) and the index picks the class, as in [ViewModelSupplier]:
 * 0, 3 and 9 ChangeViewModel, 1 and 4 TransferViewModel, 2 and 5 EditModeViewModel, the others
 * TabSwitchInsertAdViewModel.
 */
class LazyInitializer(
    private val fragment: Fragment,
    private val ownerSupplier: () -> Any,
    private val index: Int,
) : () -> Any {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        val owner = ownerSupplier() as ViewModelStoreOwner
        val extras: CreationExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        val viewModelClass = when (index) {
            0, 3, 9 -> ChangeViewModel::class
            1, 4 -> TransferViewModel::class
            2, 5 -> EditModeViewModel::class
            else -> TabSwitchInsertAdViewModel::class
        }
        return resolveViewModel(viewModelClass, owner.viewModelStore, extras = extras, scope = j7.e0_2.L(fragment as ComponentCallbacks))
    }
}
