package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import kotlinx.coroutines.flow.collectLatest

class CollectImageTransferState(private val fragment: TransferImageFragment) {

    suspend operator fun invoke() {
        // A newer emission for loadType8 cancels the ImageSelectionUpdate run still in progress.
        fragment.editViewModel.observeByType(fragment.loadType8)
            .collectLatest(ImageSelectionUpdate(fragment))
    }
}
