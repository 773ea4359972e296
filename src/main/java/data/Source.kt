package data

import android.content.Context
import app.media.query.FileItemQuery
import app.media.query.FolderQuery
import app.repository.FileCategory
import com.ralterix.android.filemanager.model.FileItem
import folder.FolderEntry
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The media folders and files of the device, read from MediaStore through the media queries. */
class Source : FileDao() {
    private val context: Context get() = database

    fun getFolders(category: FileCategory): List<FolderEntry> {
        @Suppress("UNCHECKED_CAST")
        return FolderQuery(context, category.selection).query(context) as List<FolderEntry>? ?: emptyList()
    }

    /** The files of one folder; type 1 images, 2 videos, 3 audio, 5 documents. */
    fun getFolderFiles(type: Int, folderId: Int): List<FileItem> {
        val category = when (type) {
            1 -> FileCategory.IMAGE
            2 -> FileCategory.VIDEO
            3 -> FileCategory.AUDIO
            else -> FileCategory.DOCUMENT
        }
        val selection = "bucket_id = $folderId AND ${category.selection}"
        @Suppress("UNCHECKED_CAST")
        return FileItemQuery(arrayOf(SortOrder.DEFAULT), -1, -1, selection).query(context) as List<FileItem>? ?: emptyList()
    }
}
