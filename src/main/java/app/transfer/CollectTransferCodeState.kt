package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished QrCodeVisibility run whenever the connection state emits
 * again.
 */
class CollectTransferCodeState(private val fragment: TransferCodeFragment) {

    suspend operator fun invoke() {
        fragment.appLabel.value.connectionState.collectLatest(QrCodeVisibility(fragment, null) as suspend (Boolean) -> Unit)
    }
}
