package app.files

import com.ralterix.android.filemanager.model.FileItem
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import kotlinx.coroutines.flow.StateFlow

/** The selected files of one tab type (1 images, 2 videos, 3 audio), typed. */
@Suppress("UNCHECKED_CAST")
fun EditModeViewModel.selectedFiles(type: Int): StateFlow<Set<FileItem>> =
    selectionFlowByType(type) as StateFlow<Set<FileItem>>

/** The entries picked outside the file and app tabs (counted, carry no size). */
val EditModeViewModel.otherSelections: StateFlow<Set<Any>> get() = selectedFolders
