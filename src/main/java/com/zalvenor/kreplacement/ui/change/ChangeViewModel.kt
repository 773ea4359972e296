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
import media.ExpandableMediaItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Capacity hint only; tabs never put read back as false through get's default.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChangeViewModel : ViewModel(), KoinComponent {

    private val databaseLazy: FileDao by inject()

    private val fileRepository: Source by inject()

    val cacheLazy: Source by inject()

    val sourceLazy: Source by inject()

    fun getRepository(): Source = fileRepository

    val tabFlows = mutableMapOf<Int, StateFlow<List<FileItem>>>()

    private val refreshCounter = MutableStateFlow(0)
    val isLoading = MutableStateFlow(false)

    val pendingItems = mutableListOf<FileItem>()

    private val tab0Trigger = MutableStateFlow<Set<ExpandableMediaItem>>(emptySet())
    private val tab1Trigger = MutableStateFlow<Set<FileItem>>(emptySet())
    private val tab2Trigger = MutableStateFlow<Set<FileItem>>(emptySet())
    private val tab3Trigger = MutableStateFlow<Set<FileItem>>(emptySet())
    private val tab4Trigger = MutableStateFlow<Set<FileItem>>(emptySet())
    private val tab5Trigger = MutableStateFlow<Set<FileItem>>(emptySet())

    private val checkedStates = SparseBooleanArray(6).apply {
        clear()
    }

    /**
     * With force the state is written and refresh() fires even when nothing changed; otherwise
     * both happen only when the value actually flips.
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
     * Only 2, 3 and 4 have their own set; 0, 5 and any other index fall back to tab1Trigger.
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
        // mapLatest drops a count still running when a newer refresh arrives; flowOn moves the
        // counting upstream onto IO.
        countFlow1 = refreshCounter.mapLatest { countSelected(2) }.flowOn(Dispatchers.IO)
        countFlow2 = refreshCounter.mapLatest { countSelected(3) }.flowOn(Dispatchers.IO)
        countFlow3 = refreshCounter.mapLatest { countSelected(4) }.flowOn(Dispatchers.IO)
    }

    fun refresh() {
        // StateFlow skips equal values, so a fresh number is needed for every call to reach
        // collectors.
        refreshCounter.update { it + 1 }
    }

    private fun countSelected(tabIndex: Int): Int {
        val triggers = flowForTab(tabIndex).value
        return triggers.size
    }

    suspend fun loadFiles(group: Int, query: String): MutableList<FileItem> {
        val results = mutableListOf<FileItem>()
        val sortField = SortOrder.DEFAULT
        // quotes are doubled for the SQL selection
        val safeQuery = query.replace("'", "''")
        return try {
            // results gets nothing until this whole query returns, so a throw here, including a
            // failed FileDao cast, yields an empty list.
            val list: List<FileItem> = when (group) {

                // Group 1 matches paths starting with the query, 3 paths containing it, 5 display
                // names containing it; 2, 4 and others go to query().
                1 -> com.bumptech.glide.e_2.k0(
                    (getRepository() as FileDao).database,
                    arrayOf(sortField)
                ) { "_data LIKE '$safeQuery%'" }

                2 -> (getRepository() as FileDao).query(sortField, safeQuery)

                3 -> com.bumptech.glide.e_2.k0(
                    (getRepository() as FileDao).database,
                    arrayOf(sortField)
                ) { "_data LIKE '%$safeQuery%'" }

                5 -> com.bumptech.glide.e_2.k0(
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
