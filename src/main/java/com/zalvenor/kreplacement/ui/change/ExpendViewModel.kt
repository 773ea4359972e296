package com.zalvenor.kreplacement.ui.change

import repository.RepositoryImpl
import androidx.lifecycle.ViewModel
import com.ralterix.android.filemanager.model.FileItem
import data.SortOrder
import data.Source
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import media.ExpandableMediaItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ExpendViewModel : ViewModel(), KoinComponent {

    private val fileRepository: Source = Source()

    fun getRepository(): Source = fileRepository

    /** The folder source as the media tree loader reads it. */
    @get:JvmName("repositoryImpl") val repository = RepositoryImpl(fileRepository)

    private val sortFlow = MutableStateFlow(SortOrder.DEFAULT)
    private val refreshCounter = MutableStateFlow(0)

    /**
     * Emits the current sort whenever sort or refreshCounter changes; the counter's value is
     * dropped and only forces a re-emission.
     */
    val combinedFlow = sortFlow.combine(refreshCounter) { sort, _ -> sort }

    @JvmField val triggerFlow = MutableStateFlow<Set<ExpandableMediaItem>>(emptySet())
    val triggerSource = triggerFlow.asStateFlow()

    @JvmField var expanded = false

    suspend fun loadChildren(group: Int, folderId: Int): MutableList<ExpandableMediaItem> {
        val results = mutableListOf<ExpandableMediaItem>()
        return try {
            // results stays empty until this query returns, so any throw gives an empty list.
            // The folder's files of the group's kind, as the category page loads them.
            val list: List<FileItem> = getRepository().getFolderFiles(group, folderId)
            // Ids come from list position ("child0", "child1", ...), so they are unique only
            // within one call and change when the order does.
            list.forEachIndexed { index, item ->
                results.add(
                    ExpandableMediaItem(
                        id = "child$index",
                        title = item.name,
                        groupType = 1,
                        mediaItem = item.copy(),
                        isExpanded = false,
                        children = null
                    )
                )
            }
            results
        } catch (e: Exception) {
            // a failed query keeps what was gathered so far
            results
        }
    }
}
