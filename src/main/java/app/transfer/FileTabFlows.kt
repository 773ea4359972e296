package app.transfer

import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

// The file tab jobs' names for the shared view models' members.

/** What the file pages query from: one pass per collection (a page re-queries when it is recreated). */
val TransferViewModel.itemsFlow: Flow<Unit> get() = flowOf(Unit)

/** The image page's selected folder titles. */
val EditModeViewModel.selectionState: MutableStateFlow<Set<String>> get() = selectedGroups

/** The selected files of one file page type. */
fun EditModeViewModel.observeByType(type: Int): MutableStateFlow<*> = selectionFlowByType(type)

fun EditModeViewModel.selectedItems(type: Int): MutableStateFlow<*> = selectionFlowByType(type)

val TransferImageFragment.loadType8: Int get() = loadType
