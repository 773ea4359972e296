package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import kotlinx.coroutines.flow.collectLatest

class CollectImageTransferFlow(private val fragment: TransferImageFragment) {

    suspend operator fun invoke() {
        // Each new selectionState value cancels the previous ImageSelectionSync run.
        fragment.editViewModel.selectionState.collectLatest(ImageSelectionSync(fragment))
    }
}
