package tasks

import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferFragment

/**
 * Runs before the permission prompt of the file tab's receive (0) and send (1) buttons: marks the
 * tab-switch ad as handled, so coming back from the system dialog shows no interstitial.
 */
class TransferClickAction(private val fragment: TransferFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (fragment.`viewModel$delegate`.value as TabSwitchInsertAdViewModel).adLoaded = true
    }
}
