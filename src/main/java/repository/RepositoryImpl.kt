package repository

import app.repository.FileCategory
import data.Source
import folder.FolderEntry

/** The media folders of one source, as the media picker's tree loader asks for them. */
class RepositoryImpl(private val source: Source) {
    /** The folders holding files of [key]'s media kind. */
    fun getFolders(key: SortKey): List<FolderEntry> = source.getFolders(key.category)
}

/** The media kind the tree loader asks folders for, in the picker's load-type order (1 to 4). */
enum class SortKey(val category: FileCategory) { Name(FileCategory.IMAGE), Size(FileCategory.VIDEO), Date(FileCategory.AUDIO), Type(FileCategory.DOCUMENT) }
