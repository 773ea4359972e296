package com.zalvenor.kreplacement.ui.transfer

import androidx.lifecycle.viewModelScope
import app.files.SelectionToggler
import app.files.TransferMediaItem
import app.transfer.TransferFilterFlow
import app.transfer.data.TransferMediaQuery
import app.transfer.itemsFlow
import com.ralterix.android.filemanager.model.FileItem
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import filelist.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

// The file tab pages' names for the shared view models' members.

typealias TransferActivityViewModel = TransferViewModel

/** The image page's rows: folder titles, each followed by its images; resultMap holds the groups. */
@Suppress("UNCHECKED_CAST")
val TransferViewModel.signalImageList: Flow<List<ListItem>?>
    get() = TransferFilterFlow(
        itemsFlow.transformLatest(TransferMediaQuery(null, 1, this)).flowOn(Dispatchers.IO), 1, this
    ) as Flow<List<ListItem>?>

/** Every image row of the image page, read from the folder groups. */
@Suppress("UNCHECKED_CAST")
fun TransferViewModel.extractImageItems(): List<TransferMediaItem> =
    (resultMap as Map<String, List<FileItem>>).values.flatten().map { TransferMediaItem(it) }

fun EditModeViewModel.getSelectionState(file: FileItem): Boolean =
    (1..3).any { (selectionFlowByType(it).value as Set<*>).contains(file) }

fun EditModeViewModel.addSelection(file: FileItem, type: Int) = selectItem(file, type)

fun EditModeViewModel.removeSelection(file: FileItem, type: Int) = deselectItem(file, type)

fun EditModeViewModel.addSelected(file: FileItem, type: Int) = selectItem(file, type)

fun EditModeViewModel.removeSelected(file: FileItem, type: Int) = deselectItem(file, type)

/** Selects or clears every file of one folder group, and the group's mark. */
@Suppress("UNCHECKED_CAST")
fun EditModeViewModel.addAllSelection(title: String, groups: Map<*, *>, type: Int, selected: Boolean) {
    viewModelScope.launch(
        Dispatchers.IO,
        block = SelectionToggler(groups, title, this, type, selected, null) as suspend CoroutineScope.() -> Unit
    )
}
