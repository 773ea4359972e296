/*
 * Keeps the user's picks across six categories: apps at index 0, files at 1 to 4 and contacts at
 * 5. Each pick is held in its own MutableStateFlow set, and each category also has a checked flag.
 * Callers edit the sets directly, then call refresh(); setChecked calls it too. Every derived flow
 * maps the refresh counter with mapLatest and reads the sets' current values, so counts, lists,
 * byte totals and checked indexes change only after a refresh. loadFiles searches the file source
 * with a match pattern chosen by group number.
 */
package com.zalvenor.kreplacement.ui.change

import android.util.SparseBooleanArray
import androidx.lifecycle.ViewModel
import com.ralterix.android.filemanager.model.FileItem
import data.FileDao
import data.SortOrder
import data.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import app.apkinfo.ApkInfo
import app.file.FileTypeItem
import app.transfer2.TransferState
import contact.ContactEntry
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@OptIn(ExperimentalCoroutinesApi::class)
class ChangeViewModel : ViewModel(), KoinComponent {

    private val databaseLazy: FileDao = FileDao()

    private val fileRepository: Source = Source()

    val cacheLazy: Source = fileRepository

    /**
     * Koin resolves this on the first read of value, not when the view model is built.
     */
    @JvmField val sourceLazy: Lazy<TransferState> = inject()

    fun getRepository(): Source = fileRepository

    val tabFlows = mutableMapOf<String, ArrayList<Any>>()

    /**
     * Only changes in the value matter: each new value makes the mapLatest flows recompute and
     * cancels any run still in progress.
     */
    private val refreshCounter = MutableStateFlow(0)
    val isLoading = MutableStateFlow(false)

    @JvmField val pendingItems = ArrayList<FileTypeItem>()

    @JvmField val tab0Trigger = MutableStateFlow<Set<ApkInfo>>(emptySet())
    @JvmField val tab1Trigger = MutableStateFlow<Set<FileItem>>(emptySet())
    @JvmField val tab2Trigger = MutableStateFlow<Set<FileItem>>(emptySet())
    @JvmField val tab3Trigger = MutableStateFlow<Set<FileItem>>(emptySet())
    @JvmField val tab4Trigger = MutableStateFlow<Set<FileItem>>(emptySet())
    @JvmField val tab5Trigger = MutableStateFlow<Set<ContactEntry>>(emptySet())

    @JvmField val checkedStates = SparseBooleanArray(6).apply {
        clear()
    }

    /**
     * With force false, the flag is written and refresh() called only when it differs from the
     * stored one, which defaults to false. For example, setting index 2 to false while it is unset
     * does nothing. With force true, it always writes and refreshes.
     */
    fun setChecked(tabIndex: Int, checked: Boolean, force: Boolean) {
        val current = checkedStates.get(tabIndex, false)
        if (force) {
            checkedStates.put(tabIndex, checked)
            refresh()
        } else if (current != checked) {
            checkedStates.put(tabIndex, checked)
            refresh()
        }
    }

    /**
     * Any index other than 2, 3 or 4 falls back to tab1Trigger, including 0, 5 or a negative one.
     */
    fun flowForTab(tabIndex: Int): MutableStateFlow<Set<FileItem>> {
        return when (tabIndex) {
            2 -> tab2Trigger
            3 -> tab3Trigger
            4 -> tab4Trigger
            else -> tab1Trigger
        }
    }

    val countFlow1: Flow<Int>
    val countFlow2: Flow<Int>
    val countFlow3: Flow<Int>

    init {
        // selection counts, recomputed on every refresh()
        refreshCounter.mapLatest { countSelected(1) }.flowOn(Dispatchers.IO)
        countFlow1 = refreshCounter.mapLatest { countSelected(2) }.flowOn(Dispatchers.IO)
        countFlow2 = refreshCounter.mapLatest { countSelected(3) }.flowOn(Dispatchers.IO)
        countFlow3 = refreshCounter.mapLatest { countSelected(4) }.flowOn(Dispatchers.IO)
    }

    fun refresh() {
        // The counter must change: StateFlow drops a value equal to its current one, so each call
        // needs a new number to reach collectors.
        refreshCounter.update { it + 1 }
    }

    private fun countSelected(tabIndex: Int): Int {
        // Reads the set at the moment the counter changes, so edits made without a refresh() are
        // not seen.
        val triggers = flowForTab(tabIndex).value
        return triggers.size
    }

    val selectedApps: StateFlow<Set<ApkInfo>> get() = tab0Trigger
    val selectedContacts: StateFlow<Set<ContactEntry>> get() = tab5Trigger
    val apkScanner = AppScanner
    val database = data.ContactStore

    fun loadFolderFiles(type: Int, folderId: Int): List<FileItem> = fileRepository.getFolderFiles(type, folderId)

    /** The categories with their selected items in the lists; total and size stay the category's. */
    val countFlow: Flow<List<FileTypeItem>> = refreshCounter.mapLatest {
        // Copies pendingItems first so the loop works on a snapshot. Apps go in the third
        // argument, files in the fourth and contacts in the fifth.
        pendingItems.toList().map { item ->
            when (item.id) {
                0 -> FileTypeItem(0, item.title, tab0Trigger.value.toList(), null, null, item.total, item.size)
                5 -> FileTypeItem(5, item.title, null, null, tab5Trigger.value.toList(), item.total, item.size)
                else -> FileTypeItem(item.id, item.title, null, flowForTab(item.id).value.toList(), null, item.total, item.size)
            }
        }
    }.flowOn(Dispatchers.IO)

    /** How many items are selected over all categories. */
    val selectedCount: Flow<Int> = refreshCounter.mapLatest {
        // Adds the sizes of all six sets. It has no flowOn, so it runs in the collector's context.
        tab0Trigger.value.size + tab1Trigger.value.size + tab2Trigger.value.size + tab3Trigger.value.size +
            tab4Trigger.value.size + tab5Trigger.value.size
    }

    /** Bytes of the selected apps and files. */
    fun getSelectAllSize(): Flow<Long> = refreshCounter.mapLatest {
        // The contact set is left out; only the app set and the four file sets are summed.
        tab0Trigger.value.sumOf { it.apkSize } + tab1Trigger.value.sumOf { it.size } + tab2Trigger.value.sumOf { it.size } +
            tab3Trigger.value.sumOf { it.size } + tab4Trigger.value.sumOf { it.size }
    }.flowOn(Dispatchers.IO)

    /** The indexes of the categories marked checked. */
    fun getSelectAllState(): Flow<Set<Int>> = refreshCounter.mapLatest {
        (0 until 6).filter { checkedStates.get(it, false) }.toSet()
    }

    /** The device's user apps, as [app.apkinfo.ApkScanner] lists them. */
    object AppScanner {
        @Suppress("UNCHECKED_CAST")
        fun listApks(context: android.content.Context): List<ApkInfo> = app.apkinfo.ApkScanner.listApks(context) as List<ApkInfo>
    }

    suspend fun loadFiles(group: Int, query: String): MutableList<FileItem> {
        val results = mutableListOf<FileItem>()
        val sortField = SortOrder.DEFAULT
        // quotes are doubled for the SQL selection
        val safeQuery = query.replace("'", "''")
        return try {
            val list: List<FileItem> = when (group) {

                // Group 1 matches paths that start with the query, group 3 paths that contain it,
                // and group 5 display names that contain it. Group 2 and any other group go
                // through query().
                1 -> data.queryFiles(
                    (getRepository() as FileDao).database,
                    arrayOf(sortField)
                ) { "_data LIKE '$safeQuery%'" }

                2 -> (getRepository() as FileDao).query(sortField, safeQuery)

                3 -> data.queryFiles(
                    (getRepository() as FileDao).database,
                    arrayOf(sortField)
                ) { "_data LIKE '%$safeQuery%'" }

                5 -> data.queryFiles(
                    (getRepository() as FileDao).database,
                    arrayOf(sortField)
                ) { "_display_name LIKE '%$safeQuery%'" }

                else -> (getRepository() as FileDao).query(sortField, safeQuery)
            }
            list.forEach { results.add(it) }
            results
        } catch (e: Exception) {
            // a failed query keeps what was gathered so far
            results
        }
    }
}
