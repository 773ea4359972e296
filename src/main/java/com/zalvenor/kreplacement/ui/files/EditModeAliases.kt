package com.zalvenor.kreplacement.ui.files

import com.ralterix.android.filemanager.model.FileItem

// FileListFragment's names for selecting one file of a type.

fun EditModeViewModel.addSelectedFile(file: FileItem, type: Int) = selectItem(file, type)

fun EditModeViewModel.removeSelectedFile(file: FileItem, type: Int) = deselectItem(file, type)
