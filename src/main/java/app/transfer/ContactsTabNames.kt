package app.transfer

import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment
import kotlinx.coroutines.flow.MutableStateFlow

// The contacts page jobs' names for the page's and the selection model's members.

typealias TransferContactsListUpdater = ContactsListUpdate

fun TransferContactsFragment.Companion.editModeViewModel(fragment: TransferContactsFragment) = fragment.editModeViewModel

fun TransferContactsFragment.Companion.fileType(fragment: TransferContactsFragment) = fragment.loadType

/** The selected contacts (the entries of the folder selection). */
val EditModeViewModel.selection: MutableStateFlow<Set<Any>> get() = selectedFolders

/** Select-all toggle of the contacts page. */
fun EditModeViewModel.selectAll(type: Int, items: List<*>) = replaceFolderSelection(type, items)
