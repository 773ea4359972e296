package app.dispatch

import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment

// The file tab's select-all buttons (kinds 17-19) under the names DispatchLambda calls them by.

fun TransferAppFragment.Companion.getEditModeViewModel(fragment: TransferAppFragment) = fragment.editModeViewModel

fun TransferAppFragment.Companion.getFileType(fragment: TransferAppFragment) = fragment.loadType

fun TransferImageFragment.getEditModeViewModel() = editViewModel

fun TransferImageFragment.getFileType() = loadType

fun TransferMediaFragment.getEditModeViewModel() = editModeViewModel

fun TransferMediaFragment.getFileType() = loadType

/** Select-all toggle of a file page (images, videos, audio). */
fun EditModeViewModel.selectAll(type: Int, items: List<*>) = replaceSelection(type, items)

/** Select-all toggle of the apps page. */
fun EditModeViewModel.selectAllApps(type: Int, items: List<*>) = replaceFileSelection(type, items)
