package app.change.continuations

import androidx.lifecycle.lifecycleScope
import app.transfer.LoadTypeConfig
import com.zalvenor.kreplacement.ui.change.SelectAllFragment
import com.zalvenor.kreplacement.ui.transfer.TransferCodeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs when the selection is packed into the transfer list: shows "打包成功" and opens the QR code
 * page of the phone change (load type 0).
 */
class PackCallback(private val fragment: SelectAllFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val dialog = fragment.getDialog()
            dialog.showLoadingState("打包成功", 2131165424, 101)
            val companion: LoadTypeConfig = TransferCodeActivity.Companion
            companion.start(0, fragment.requireContext())
            dialog.dismissAnimated()
        }
    }
}
