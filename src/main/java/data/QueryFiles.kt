package data

import android.content.Context
import app.media.query.FileItemQuery
import com.ralterix.android.filemanager.model.FileItem

/** The MediaStore files matching the selection [where] writes, in the given order. */
fun queryFiles(context: Context, sortOrders: Array<SortOrder>, where: () -> String): List<FileItem> {
    @Suppress("UNCHECKED_CAST")
    return FileItemQuery(sortOrders, -1, -1, where()).query(context) as List<FileItem>? ?: emptyList()
}
