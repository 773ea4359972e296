package com.zalvenor.kreplacement.ui.change

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.apkinfo.ApkInfo
import app.change.continuations.AlphabetIndexProvider
import app.change.continuations.MediaExpandHelper
import com.ralterix.android.filemanager.model.FileItem
import com.zalvenor.kreplacement.ui.main.BaseFragment
import kotlinx.coroutines.launch
import media.ExpandableMediaItem

// Names the change screens call that the classes beside them hold under other names.

/** The binding of a shown screen. */
fun <T : ViewBinding> BaseFragment<T>.requireBinding(): T = binding!!

/** An app's name, as the side bar indexes it. */
val ApkInfo.label: String get() = apkName

/** A file's time (MediaStore date_modified), as the media picker compares selected files. */
val FileItem.time: Long get() = lastModified

/** The side bar letters of the apps and the contacts pickers ("#", A-Z). */
val AlphabetIndexProvider.Companion.APPS: AlphabetIndexProvider get() = alphabetIndex
val AlphabetIndexProvider.Companion.CONTACTS: AlphabetIndexProvider get() = alphabetIndexAlt

fun ChangeMediaFragment.getExpendViewModel(): ExpendViewModel = expendViewModel

/** The media picker opens with the files its category already holds selected. */
fun ExpendViewModel.buildItem(files: List<FileItem>) {
    triggerFlow.value = files.mapIndexed { i, file -> ExpandableMediaItem("child$i", file.name, 1, file) }.toSet()
}

/** The media picker's observers, started once its views exist. */
class MediaObservers(private val owner: ChangeMediaFragment) {
    fun setupMediaLoadObservers() {
        owner.viewLifecycleOwner.lifecycleScope.launch { app.change.continuations.MediaLifecycleCoroutine(owner).invoke(this) }
    }

    /** The selection is observed by the lifecycle body together with the tree. */
    fun setupExpendListObserver() {}

    fun setupActivityResultLauncher() {}

    fun setupChildItemsJob() {}
}

fun MediaLifecycleCoroutine(owner: ChangeMediaFragment) = MediaObservers(owner)

// The rows of the media picker reach its fragment through the helper.

/** The picker's selected rows (the adapter's set), changed in place by a group's checkbox. */
val MediaExpandHelper.selectedItems: LinkedHashSet<ExpandableMediaItem> get() = fragment.adapter.selectedItems

/** Publishes the changed selection; the fragment's collector redraws the rows and the title. */
fun MediaExpandHelper.onSelect() {
    fragment.expendViewModel.triggerFlow.value = LinkedHashSet(selectedItems)
}

/** Opens or closes the group with [id]. */
fun MediaExpandHelper.onExpendItem(id: String) {
    val position = fragment.adapter.currentList.indexOfFirst { it.isParent && it.id == id }
    if (position >= 0) toggleExpanded(fragment.adapter.currentList[position], position)
}

/** A tap on a group's name picks all its files, or clears them when all are picked. */
fun MediaExpandHelper.onGetSelectMedias(data: ExpandableMediaItem) {
    if (data.children.all { selectedItems.contains(it) }) {
        data.children.forEach { selectedItems.remove(it) }
        selectedItems.remove(data)
    } else {
        selectedItems.addAll(data.children)
    }
    onSelect()
}

/** A tap on an open group's count closes it. */
fun MediaExpandHelper.onOpenAlbum(data: ExpandableMediaItem) = onExpendItem(data.id)

/** A tap on a closed group's count opens it. */
fun MediaExpandHelper.onOpenCallback(data: ExpandableMediaItem) = onExpendItem(data.id)
