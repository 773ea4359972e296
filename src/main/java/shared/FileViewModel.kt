package shared

import androidx.lifecycle.ViewModel
import app.item.ImageItem
import app.transfer2.TransferState
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The file lists the finish screens show: the ones sent or exported and the ones received or imported. */
class FileViewModel : ViewModel(), KoinComponent {
    /** What this phone sends (TransferState.peers), each item's success set as it moves. */
    val selectedPeers: List<ImageItem> get() = get<TransferState>().peers
    /** What this phone receives (TransferState.remaining), each item's success set as it arrives. */
    val remainingImportList: List<ImageItem> get() = get<TransferState>().remaining
    /** The selection kept across the transfer pages; the finish screens clear it. */
    val keepSelected = MutableStateFlow<List<ImageItem>?>(null)
}
