package folder

import com.ralterix.android.filemanager.model.FileItem

/** A media folder (MediaStore bucket): id, name, total bytes, file count and a cover file. */
class FolderEntry(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val count: Int,
    @JvmField val cover: FileItem,
) : Comparable<FolderEntry> {
    /** The tree loader keeps a folder with at least one file: its depth is its file count. */
    val depth: Int get() = count

    override fun compareTo(other: FolderEntry): Int = name.compareTo(other.name, ignoreCase = true)
}
