package data

import android.content.Context
import app.media.query.FileItemQuery
import com.ralterix.android.filemanager.model.FileItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** File search over MediaStore: [database] is the context the queries run on. */
open class FileDao : KoinComponent {
    val database: Context get() = get()

    /** Files whose display name contains [query] (quotes already doubled by the caller). */
    fun query(sort: SortOrder, query: String): List<FileItem> {
        @Suppress("UNCHECKED_CAST")
        return FileItemQuery(arrayOf(sort), -1, -1, "_display_name LIKE '%$query%'").query(database) as List<FileItem>?
            ?: emptyList()
    }
}
