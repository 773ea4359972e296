package app.change.continuations

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.apkinfo.ApkInfo
import app.apkinfo.ContentItem
import com.ralterix.android.filemanager.model.FileItem
import com.zalvenor.kreplacement.R
import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding
import com.zalvenor.kreplacement.ui.change.ChangeAppFragment
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import com.zalvenor.kreplacement.ui.change.ExpendViewModel
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import contact.ContactEntry
import data.SortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.ExpandableMediaItem

// The change screens' Kotlin callers run the coroutine bodies of this package as `Job(args).run()`
// and name their view models' members in their own words; these hand each on to the body or member.

/** A coroutine body (a suspend lambda of a scope) run in the caller's coroutine. */
class JobRun(private val job: Any) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = coroutineScope { (job as suspend CoroutineScope.() -> Any?).invoke(this) }
}

fun ClearSelectionJob(viewModel: ExpendViewModel) = JobRun(ClearSelectionJob(viewModel, null))

fun FlattenSelectionJob(viewModel: ExpendViewModel, items: List<*>) = JobRun(FlattenSelectionJob(viewModel, items, null))

fun UpdateTabSelectionContinuation(viewModel: ChangeViewModel, loadType: Int, fileItems: List<FileItem>) =
    JobRun(UpdateTabSelectionContinuation(viewModel, loadType, fileItems, null))

fun SelectMediaItemsContinuation(viewModel: ChangeViewModel, selectedItems: List<*>) =
    JobRun(SelectMediaItemsContinuation(viewModel, selectedItems, null))

fun ChangeAppRefreshJob(fragment: ChangeAppFragment) = JobRun(ChangeAppRefreshJob(fragment, null))

fun SyncSelectionJob(fragment: ChangeMediaFragment, items: Set<*>) = JobRun(SyncSelectionJob(fragment, items, null))

fun DeselectItemJob(viewModel: ExpendViewModel, item: ExpandableMediaItem) = JobRun(DeselectItemJob(viewModel, item, null))

fun UpdateSelectionTextJob(fragment: ChangeMediaFragment, children: List<*>, groups: List<*>) =
    JobRun(UpdateSelectionTextJob(fragment, children, groups, null))

/** Each emitted contact selection goes to the contacts screen's selection body. */
@Suppress("UNCHECKED_CAST")
fun SelectedItemsUiContinuation(fragment: ChangeContactsFragment): FlowCollector<Any?> =
    FlowCollector { value -> (SelectedItemsUiContinuation(fragment, null) as suspend (Any?) -> Any?).invoke(value) }

/** Contacts picker "next": the chosen contacts become the contacts category's selection. */
fun DeleteSelectedJob(viewModel: ChangeViewModel, list: List<Any?>): suspend CoroutineScope.() -> Unit = {
    viewModel.tab5Trigger.value = list.filterIsInstance<ContactEntry>().toSet()
    viewModel.refresh()
}

/** Contacts picker sort: after the list is reversed, the list is scrolled back to its top. */
fun LoadContactsJob(fragment: ChangeContactsFragment): suspend CoroutineScope.() -> Unit = {
    kotlinx.coroutines.delay(100L)
    withContext(Dispatchers.Main) { fragment.binding?.let { (it as FragmentSelectApkBinding).recyclerView.scrollToPosition(0) } }
}

/** The contacts screen's selection flow starts 200 ms after the screen. */
class DelayedContactsCollect(private val fragment: ChangeContactsFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (scope as CoroutineScope).launch { fragment.delayedContactsCollect() }
        return Unit
    }
}

/** The apps picker's lifecycle body, in the (owner, completion) form the screen builds it with. */
@Suppress("UNCHECKED_CAST")
fun AppLifecycleCoroutine(fragment: ChangeAppFragment, @Suppress("UNUSED_PARAMETER") completion: Any?): Function2<Any?, Any?, Any?> =
    AppLifecycleCoroutine(fragment) as Function2<Any?, Any?, Any?>

/** While the apps picker lives: the app list of the shared view model fills it. */
fun AppLifecycleBlock(fragment: ChangeAppFragment): suspend CoroutineScope.() -> Unit = {
    TransferObserverCoroutine(fragment).invoke(this)
}

/** Each emitted app selection checks its rows and sets the title and the select-all label. */
fun AppListBlock(fragment: ChangeAppFragment, rows: List<Any>): suspend (Set<ApkInfo>) -> Unit = { selected ->
    withContext(Dispatchers.Main) {
        val adapter = fragment.adapter
        adapter.selectedItems.clear()
        adapter.selectedItems.addAll(selected)
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
        val total = rows.count { it is ContentItem }
        val binding = fragment.binding as FragmentSelectApkBinding? ?: return@withContext
        binding.btnAll.text = if (selected.isEmpty() || selected.size != total) "全选" else "取消全选"
        binding.tvTitle.text = "应用(" + selected.size + "/" + total + ")"
    }
}

fun ChangeAppFragment.getEditModeViewModel(): EditModeViewModel = obtainEditModeViewModel()

/** The app selection of the picker's edit-mode view model. */
val EditModeViewModel.editModeState: MutableStateFlow<Set<ApkInfo>> get() = selectedApks

/** The contact selection of the picker's edit-mode view model. */
fun EditModeViewModel.getSelectedItems(): MutableStateFlow<Set<Any>> = selectedFolders

/** Select all: picks (or, when all are picked, clears) the contacts of the list. */
fun EditModeViewModel.setSelection(type: Int, items: List<*>) = replaceFolderSelection(type, items)

/** The apps picker's edit-mode lazy, as its click handler calls it. */
fun Lazy<Any>.setAll(type: Int, items: List<*>) = (value as EditModeViewModel).replaceFileSelection(type, items)

val Lazy<Any>.items: MutableStateFlow<Set<ApkInfo>> get() = (value as EditModeViewModel).selectedApks

operator fun Lazy<Any>.invoke(): EditModeViewModel = value as EditModeViewModel

/** The picker's media kind (1 images, 2 videos, 3 audio, 4 documents), from its arguments. */
fun ChangeMediaFragment.getLoadType2(): Int = requireArguments().getInt("loadType")

@get:JvmName("loadType2Value")
val ChangeMediaFragment.loadType2: Int get() = getLoadType2()

/** For each sort the tree of folders of the picker's media kind. */
fun LoadFileTreeSuspend(loadType: Int, viewModel: ExpendViewModel): suspend (SortOrder) -> Flow<List<ExpandableMediaItem>> = {
    flow { loadFileTree(viewModel, loadType, this) }
}

/** A loaded folder tree fills the media picker, ends its loading message and syncs the current selection with it. */
fun MediaLoadBlock(fragment: ChangeMediaFragment): suspend (List<ExpandableMediaItem>) -> Unit = { list ->
    withContext(Dispatchers.Main) {
        fragment.adapter.submitList(list)
        fragment.selectedMedia.clear()
        fragment.selectedMedia.addAll(list)
        fragment.loadTypeValue = list.sumOf { it.children.size }
        fragment.dialog.dismissAnimated()
    }
    // The selection handed over at opening was synced before these folders were in the adapter. As in the
    // selection's collector, a newer selection (the folders this pass adds) ends the pass; the collector syncs it.
    val selection = fragment.expendViewModel.triggerSource
    val opened = selection.value
    selection.mapLatest { if (it == opened) ChangeMediaSelectionSync(fragment).sync(it) }.first()
}

/** While the media picker lives: its tree loads and its selection is kept in step. */
fun MediaLifecycleBlock(fragment: ChangeMediaFragment): suspend CoroutineScope.() -> Unit = {
    launch { MediaLoadCoroutine(fragment).invoke(this) }
    launch { collectChangeMediaSelection(fragment) }
}
