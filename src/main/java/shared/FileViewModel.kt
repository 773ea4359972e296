package shared

import androidx.lifecycle.ViewModel
import app.item.ImageItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The file lists the finish screens show: the ones sent or exported and the ones received or imported. */
class FileViewModel : ViewModel() {
    val selectedPeers = ArrayList<ImageItem>()
    val remainingImportList = ArrayList<ImageItem>()
    /** The selection kept across the transfer pages; the finish screens clear it. */
    val keepSelected = MutableStateFlow<List<ImageItem>?>(null)
}
